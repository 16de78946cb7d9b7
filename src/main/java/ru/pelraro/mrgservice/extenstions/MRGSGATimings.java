/*
 * Reports a timing to MRGService.sendGATimings. Category and an interval, read as an int and
 * widened to long, are required; name and label are optional.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGService;

public class MRGSGATimings implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs) {

        _context = context;
        FREObject result = null;

        try {
            // First argument is for category
            String category = passedArgs[0].getAsString();
            // Second argument is for interval
            long interval = passedArgs[1].getAsInt();

            String name = null;
            String label = null;
            // Get name if we have one
            if (passedArgs.length > 2) {
                name = passedArgs[2].getAsString();
            }
            // Get label if we have one
            if (passedArgs.length > 3) {
                // Optional arguments are positional, so a label can only be given together with a
                // name; for example, three arguments send a name with a null label.
                label = passedArgs[3].getAsString();
            }

            MRGService.instance().sendGATimings(category, interval, name, label);

        } catch (Exception e) {
            // A failure in any read or in the send is logged, and null is returned.
            Log.e("MRGSGATimings", "Exeption - " + e.getMessage(), e);
        }

        return result;
    }

}
