/*
 * Removes one user, named by the first ActionScript argument as a string, through MRGSUsers and
 * returns the Boolean it reports.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSUsers;

public class MRGServiceRemoveUserFunction implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        this._context = context;
        FREObject result = null;

        Log.i("MRGS_ANE", "MRGServiceRemoveUserFunction");

        try {
            String userId = passedArgs[0].getAsString();

            Boolean status = MRGSUsers.instance().removeUser(userId);
            // The Boolean is unboxed to match FREObject.newObject(boolean). If removeUser gives
            // null, the unboxing throws, the catch prints it and the caller gets null.
            result = FREObject.newObject(status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
