/*
 * Changes a setting on the last MRGSAdvertising instance, creating one from the context's activity
 * if none exists. The first argument is a key and the second a value, and only the key "_title"
 * has an effect: it sets the showcase title.
 */
package ru.pelraro.mrgservice.extenstions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSAdvertising;

public class MRGSAdmanChangeParamsFunction implements FREFunction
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

            String key = passedArgs[0].getAsString();
            String value = passedArgs[1].getAsString();
            // Any other key is silently ignored, and exceptions are only printed.
            if ("_title".equals(key))
            {
                advertising.setShowcaseTitle(value);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
