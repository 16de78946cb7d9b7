/*
 * Passes one string from ActionScript to MRGSLog.vp and always returns null.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSLog;

public class MRGServiceLogFunction implements FREFunction {
	private FREContext _context = null;

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs)
	{
		this._context = context;
		FREObject result = null;

		Log.i("MRGS_ANE", "MRGServiceLogFunction");

		try {
            // If the first argument is absent or not a string, this throws, the stack trace is
            // printed and MRGSLog.vp is not called.
            String log = passedArgs[0].getAsString();
			MRGSLog.vp(log);
        } catch (Exception e) {
            e.printStackTrace();
        }

		return result;
	}
}
