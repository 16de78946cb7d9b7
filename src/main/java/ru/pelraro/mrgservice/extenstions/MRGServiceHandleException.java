/*
 * Reports an exception described by ActionScript to the service: with two or more arguments it
 * sends the description and reason, with one it sends only the description.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGService;

public class MRGServiceHandleException implements FREFunction {
	
	private static final String TAG = "MRGServiceHandleException";
	
	static FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		Log.i( TAG, "MRGServiceHandleException Call Begin ");
		_context = context;
		try {
			// Read before the length check, so an empty array throws here; catching Throwable logs
			// that and every other failure, and the call always returns null.
			FREObject description = passedArgs[0];
			if ( passedArgs.length > 1 ) {
				FREObject reason = passedArgs[1];
				
				MRGService.sendHandleException(description.getAsString(), reason.getAsString());
				
			} else {
				MRGService.sendHandleException(description.getAsString());
			}
		} catch (Throwable e) {
			Log.e(TAG, "Error in call: " + e.getMessage(), e);
		}
		return null;
	}
}
