/*
 * An AIR function that takes no arguments and asks the Samsung billing singleton to install or
 * update its IAP from the context's activity.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSSamsungBilling;

/**
 * Sends the user to install or update Samsung IAP and always returns null.
 */
public class MRGSSamsungInstallOrUpdateFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        Log.i("MRGS_ANE", "MRGSSamsungInstallOrUpdateFunction");

        // Any exception is printed and swallowed, so the runtime never sees it.
        try {
            MRGSSamsungBilling.instance().installOrUpdateIAP(context.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
