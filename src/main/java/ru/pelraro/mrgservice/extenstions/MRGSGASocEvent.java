/*
 * Sends a social interaction to MRGService.sendGASocEvent, using the network and action arguments
 * plus an optional third argument as the target.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGService;

public class MRGSGASocEvent implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs) {

        _context = context;
        FREObject result = null;

        try {

            // First argument is for network
            String network = passedArgs[0].getAsString();
            // Second argument is for action
            String action = passedArgs[1].getAsString();

            String target = null;
            // Get target if we have one
            if (passedArgs.length > 2) {
                target = passedArgs[2].getAsString();
            }

            // With only two arguments, target stays null and is passed on as null.
            MRGService.instance().sendGASocEvent(network, action, target);

        } catch (Exception e) {
            // A missing network or action, or a failed read, is logged and no event is sent.
            Log.e("MRGSGASocEvent", "Exeption - " + e.getMessage(), e);
        }

        return result;
    }

}
