/*
 * Registers a user with MRGSUsers from two ActionScript arguments, a user id string and an integer
 * slot, and reports the outcome as a string.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSUsers;

public class MRGServiceRegisterNewUserFunction implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        this._context = context;
        FREObject result = null;

        Log.i("MRGS_ANE", "MRGServiceRegisterNewUserFunction");

        try {
            String userId = passedArgs[0].getAsString();

            int slot = passedArgs[1].getAsInt();

            String status = MRGSUsers.instance().registerNewUser(userId, slot);
            // Only whether status is null matters. Any non-null value, whatever its text, becomes
            // "OK" and null becomes the error message, so its contents are never passed back.
            if (status != null) {
                result = FREObject.newObject("OK");
            } else {
                result = FREObject.newObject("Error: See Log!");
            }
        } catch (Exception e) {
            // If an argument is missing or of the wrong type, or registration throws, result stays
            // null, so ActionScript can also receive null besides the two strings.
            e.printStackTrace();
        }

        return result;
    }

}
