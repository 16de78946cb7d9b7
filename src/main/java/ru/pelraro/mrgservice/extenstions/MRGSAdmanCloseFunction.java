/*
 * Closes a showcase or fullscreen ad on the last MRGSAdvertising instance, creating one from the
 * activity when none exists; the first argument selects which kind.
 */
package ru.pelraro.mrgservice.extenstions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSAdvertising;

public class MRGSAdmanCloseFunction implements FREFunction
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
            // Any other type string, "interstitial" included, does nothing here; exceptions are
            // only printed, and null is returned in every case.
            if ("showcase".equals(type))
            {
                advertising.closeShowcase();
            }
            else if ("fullscreen".equals(type))
            {
                advertising.closeFullscreen();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
