/*
 * Logs out the current user through MRGSUsers and tells ActionScript whether that call completed.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSUsers;

public class MRGServiceLogoutCurrentUserFunction implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        this._context = context;
        FREObject result = null;

        Log.i("MRGS_ANE", "MRGServiceLogoutCurrentUserFunction");

        try {
            MRGSUsers.instance().logoutCurrentUser();
            // Reached only when logoutCurrentUser returns normally, so the caller sees true on
            // completion and null if anything threw.
            result = FREObject.newObject(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
