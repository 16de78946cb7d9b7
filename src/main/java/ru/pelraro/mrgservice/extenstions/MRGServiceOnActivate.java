/*
 * Forwards activation to MRGService.instance().onStart, passing the activity taken from the call's
 * context; no arguments are read and null is returned.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGService;

public class MRGServiceOnActivate implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {

        Log.i("MRGS_ANE", "MRGServiceOnActivate");

        try {

            // Any exception here is printed and swallowed, so activation failures never reach
            // ActionScript.
            MRGService.instance().onStart(context.getActivity());
            
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
