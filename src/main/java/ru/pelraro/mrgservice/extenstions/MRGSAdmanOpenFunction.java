/*
 * Shows an ad on the last MRGSAdvertising instance, or on one created from the activity when none
 * exists; the first argument picks showcase, fullscreen or interstitial, and any other value does
 * nothing.
 */
package ru.pelraro.mrgservice.extenstions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSAdvertising;

public class MRGSAdmanOpenFunction implements FREFunction
{

    @Override
    public FREObject call(FREContext freContext, FREObject[] passedArgs)
    {
        try
        {
            MRGSAdvertising advertising = MRGSAdvertising.getLastInstance();
            if (advertising == null)
            {
                advertising = MRGSAdvertising.createInstance(freContext.getActivity());
            }

            String type = passedArgs[0].getAsString();
            if ("showcase".equals(type))
            {
                advertising.openShowcase();
            }
            else if ("fullscreen".equals(type))
            {
                advertising.openFullscreen();
            }
            else if ("interstitial".equals(type))
            {
                advertising.openInterstitial();
            }
        }
        catch (Exception e)
        {
            // Failures, including a missing argument, are printed only, and the caller still gets
            // null.
            e.printStackTrace();
        }
        return null;
    }

}
