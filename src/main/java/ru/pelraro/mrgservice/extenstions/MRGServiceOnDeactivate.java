/*
 * Counterpart to MRGServiceOnActivate: hands the context's activity to
 * MRGService.instance().onStop and returns null.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGService;

public class MRGServiceOnDeactivate implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        this._context = context;
        FREObject result = null;

        Log.i("MRGS_ANE", "MRGServiceOnDeactivate");

        try {

            // Exceptions are printed and swallowed, so the caller gets null whether onStop
            // succeeded or not.
            MRGService.instance().onStop(context.getActivity());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
