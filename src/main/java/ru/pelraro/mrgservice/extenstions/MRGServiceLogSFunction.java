/*
 * Sends one string from ActionScript through MRGSLogS.send and always returns null.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSLogS;

public class MRGServiceLogSFunction implements FREFunction {
	private FREContext _context = null;

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs)
	{
		this._context = context;
		FREObject result = null;

		Log.i("MRGS_ANE", "MRGServiceLogSFunction");

		try {
            // An absent or non-string first argument throws here, so nothing is sent; the error is
            // only printed.
            String log = passedArgs[0].getAsString();
			MRGSLogS.send(log);
        } catch (Exception e) {
            e.printStackTrace();
        }

		return result;
	}
}
