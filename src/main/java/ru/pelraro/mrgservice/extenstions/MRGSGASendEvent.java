/*
 * Sends an analytics event through MRGService.sendGAEvent. Category and action are required; label
 * and an integer value are optional and positional.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGService;

public class MRGSGASendEvent implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs) {

        _context = context;
        FREObject result = null;

        try {

            // First argument is for category
            String category = passedArgs[0].getAsString();
            // Second argument is for action
            String action = passedArgs[1].getAsString();

            String label = null;
            // Get label if we have one
            if (passedArgs.length > 2) {
                label = passedArgs[2].getAsString();
            }

            // Get value if we have one
            Long value = null;
            if (passedArgs.length > 3) {
                // The int is widened and boxed as a Long, and absent optional arguments stay null;
                // for example, three arguments send a label with a null value.
                value = (long) passedArgs[3].getAsInt();
            }

            MRGService.instance().sendGAEvent(category, action, label, value);

        } catch (Exception e) {
            // A missing required argument or a failed read is logged, no event is sent, and null
            // is returned.
            Log.e("MRGSGASendEvent", "Exeption - " + e.getMessage(), e);
        }

        return result;
    }

}
