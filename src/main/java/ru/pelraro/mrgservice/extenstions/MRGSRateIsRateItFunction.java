/*
 * Answers the ActionScript side with whether the rate object reports a rating, using the rate
 * object held by the calling MRGServiceContext.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSRate;

public class MRGSRateIsRateItFunction implements FREFunction{
	
	private static final String TAG = "MRGSRateIsRateItFunction";
	private FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) { 
		_context = context;
		FREObject result = null;
		
		try {	
			Log.i( TAG,"MRGSRateIsRateItFunction" ); 
			
			// The cast fails for any other context type; that exception, like any other here, is
			// caught, and the call then returns null instead of a boolean.
			MRGSRate rateClass =((MRGServiceContext)context).getRateClass();
			
			Boolean isRateit = rateClass.isRated();
			
			result = FREObject.newObject(isRateit.booleanValue());
        }
        catch (Exception e){
                e.printStackTrace();
        } 

		return result;
	}
	 
	

}
