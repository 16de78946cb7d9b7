/*
 * Releases a showcase or fullscreen ad on the last MRGSAdvertising instance, creating one from the
 * activity if none exists; other type strings, "interstitial" included, are ignored.
 */
package ru.pelraro.mrgservice.extenstions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSAdvertising;

public class MRGSAdmanReleaseFunction implements FREFunction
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
                advertising.releaseShowcase();
            }
            else if ("fullscreen".equals(type))
            {
                advertising.releaseFullscreen();
            }
        }
        catch (Exception e)
        {
            // Exceptions are only printed, and null is returned in every case.
            e.printStackTrace();
        }
        return null;
    }

}
