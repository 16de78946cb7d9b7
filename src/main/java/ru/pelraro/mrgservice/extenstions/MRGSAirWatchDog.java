/*
 * Reads an interval from ActionScript as an int, widens it to long, and passes it to
 * MRGService.watchAirApplicationState.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGService;

public class MRGSAirWatchDog implements FREFunction {

    public FREObject call(FREContext context, FREObject[] passedArgs) {
        try {
            long interval = passedArgs[0].getAsInt();

            MRGService.instance().watchAirApplicationState(interval);
        } catch (Exception e) {
            // Errors are logged under the tag "MRGSGATimings" rather than this class's name, and
            // null is returned.
            Log.e("MRGSGATimings", "Exeption - " + e.getMessage(), e);
        }

        return null;
    }

}
