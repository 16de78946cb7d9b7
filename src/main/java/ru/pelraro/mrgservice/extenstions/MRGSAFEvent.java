/*
 * Passes an event name and value from ActionScript to MRGService.sendAFEvent and returns null.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGService;

public class MRGSAFEvent implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] passedArgs) {

        try {

            String name = passedArgs[0].getAsString();
            String value = passedArgs[1].getAsString();

            MRGService.instance().sendAFEvent(name, value);

        } catch (Exception e) {
            // Errors from reading arguments or from sending are logged and swallowed, so
            // ActionScript never sees an exception.
            Log.e("MRGSAFEvent", "Exeption - " + e.getMessage(), e);
        }

        return null;
    }

}
