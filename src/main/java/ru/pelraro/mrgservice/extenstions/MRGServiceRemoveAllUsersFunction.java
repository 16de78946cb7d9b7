/*
 * Removes all users through MRGSUsers.removeAllUser and returns true to ActionScript once that
 * call comes back.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSUsers;

public class MRGServiceRemoveAllUsersFunction implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        this._context = context;
        FREObject result = null;

        Log.i("MRGS_ANE", "MRGServiceRemoveAllUsersFunction");

        try {

            MRGSUsers.instance().removeAllUser();
            // Set only after removeAllUser returns without throwing; on an exception the trace is
            // printed and the caller receives null instead.
            result = FREObject.newObject(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
