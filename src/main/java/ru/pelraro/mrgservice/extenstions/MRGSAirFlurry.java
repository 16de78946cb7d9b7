/*
 * Groups two AIR functions that report Flurry events through MRGService. Each reads an event id
 * and a JSON string of parameters. It parses the JSON with MRGSJson into an MRGSMap and copies
 * every key and value as a string into a HashMap for the service. SendEvent either logs a plain
 * event or starts a timed one, while SendEventStop passes its id and parameters to
 * flurryEventStop.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.HashMap;
import java.util.Map;

import ru.pelraro.mrgservice.MRGSJson;
import ru.pelraro.mrgservice.MRGSMap;
import ru.pelraro.mrgservice.MRGService;

public class MRGSAirFlurry {

    public static class SendEvent implements FREFunction {

        private FREContext _context = null;

        @Override
        public FREObject call(FREContext context, FREObject[] passedArgs) {

            _context = context;
            FREObject result = null;

            try {
                // First argument is for event id
                String eventID = passedArgs[0].getAsString();
                // Second argument contain event parameters
                String jsonObj = passedArgs[1].getAsString();
                // Thrid argument for event type: timed or not
                boolean isTimed = passedArgs[2].getAsBool();

                Map<String, String> eventParams = new HashMap<String, String>();
                MRGSMap params = MRGSJson.mapWithString(jsonObj);

                // Keys and values are converted with toString, so {"level":3} becomes level mapped
                // to "3"; any failure while parsing or copying skips the service call and is only
                // logged.
                for (Map.Entry<Object, Object> entry : params.entrySet()) {
                    eventParams.put(
                            entry.getKey().toString(),
                            entry.getValue().toString()
                    );
                }

                // The third argument chooses flurryEventStart (timed) over flurryEvent; it is read
                // before the JSON is parsed, so a missing third argument throws before either
                // call.
                if (isTimed) {
                    MRGService.instance().flurryEventStart(eventID, eventParams);
                } else {
                    MRGService.instance().flurryEvent(eventID, eventParams);
                }
            } catch (Exception e) {
                Log.e("MRGSAirFlurry.SendEvent", "Exeption - " + e.getMessage(), e);
            }

            return result;
        }

    }

    /**
     * Reads only two arguments, an id and a JSON parameter string, and has no timed flag.
     */
    public static class SendEventStop implements FREFunction {

        private FREContext _context = null;

        @Override
        public FREObject call(FREContext context, FREObject[] passedArgs) {
            _context = context;
            FREObject result = null;

            try {
                // First argument is for event id
                String eventID = passedArgs[0].getAsString();
                // Second argument contain event parameters
                String jsonObj = passedArgs[1].getAsString();

                Map<String, String> eventParams = new HashMap<String, String>();
                MRGSMap params = MRGSJson.mapWithString(jsonObj);

                for (Map.Entry<Object, Object> entry : params.entrySet()) {
                    eventParams.put(
                            entry.getKey().toString(),
                            entry.getValue().toString()
                    );
                }

                // The parameter map is built exactly as in SendEvent before the stop call.
                MRGService.instance().flurryEventStop(eventID, eventParams);
            } catch (Exception e) {
                Log.e("MRGSAirFlurry.SendEventStop", "Exeption - " + e.getMessage(), e);
            }

            return result;
        }

    }

}
