/*
 * Forwards an email, subject and body, taken as strings from the first three ActionScript
 * arguments, to MRGSSupport.sendWithEMail, and returns true when that call finishes.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSSupport;

public class MRGServiceSupportSendFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        FREObject result = null;

        Log.i("MRGS_ANE", "MRGServiceSupportSendFunction");

        try {
            String email = passedArgs[0].getAsString();
            String subject = passedArgs[1].getAsString();
            String body = passedArgs[2].getAsString();

            MRGSSupport.sendWithEMail(email, subject, body);
            // True means only that sendWithEMail returned without throwing. A missing argument, a
            // type mismatch or an exception from the send leaves result null.
            result = FREObject.newObject(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
