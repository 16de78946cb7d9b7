/*
 * Bridges an ActionScript call to MRGSServerData.instance().loadData(), ignoring any arguments,
 * and always returns null whether the load succeeds or throws.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSServerData;

public class MRGServiceLoadDataFunction implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        this._context = context;
        FREObject result = null;

        Log.i("MRGS_ANE", "MRGServiceLoadDataFunction");

        // An exception from the singleton lookup or the load is printed and swallowed, so a failed
        // load looks the same to the caller as a successful one.
        try {
            MRGSServerData.instance().loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
