/*
 * Sends a JSON string, taken from the first ActionScript argument, to MRGSUsers.sendUserJsonData
 * and returns its Boolean result.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSUsers;

public class MRGServiceSendUserJsonDataFunction implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        this._context = context;
        FREObject result = null;

        Log.i("MRGS_ANE", "MRGServiceSendUserJsonDataFunction");

        try {
            String json = passedArgs[0].getAsString();
            // The string is forwarded as is, without parsing here. A null status would throw when
            // unboxed for newObject, leaving the result null, as would a missing or non-string
            // argument.
            Boolean status = MRGSUsers.instance().sendUserJsonData(json);
            result = FREObject.newObject(status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
