/*
 * Reports a screen view by passing the first argument's string to MRGService.sendGAScreen; null is
 * always returned.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGService;

public class MRGSGASendScreen implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs) {

        _context = context;
        FREObject result = null;

        try {
            // First argument is the screen name
            String screenName = passedArgs[0].getAsString();

            MRGService.instance().sendGAScreen(screenName);

        } catch (Exception e) {
            // If the argument is missing or is not a string, the exception is logged and nothing
            // is sent.
            Log.e("MRGSGASendScreen", "Exeption - " + e.getMessage(), e);
        }

        return result;
    }

}
