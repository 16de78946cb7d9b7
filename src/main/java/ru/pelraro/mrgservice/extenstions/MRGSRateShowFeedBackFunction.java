/*
 * Shows the feedback screen of the context's rate object and returns null; with no try block, a
 * failed cast or call throws to the runtime.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSRate;

public class MRGSRateShowFeedBackFunction implements FREFunction{
	
	private static final String TAG = "MRGSRateShowFeedBackFunction";
	private FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) { 
		_context = context;
		FREObject result = null;
		
		Log.i( TAG,"MRGSRateShowFeedBackFunction" ); 
		
		
		MRGSRate rateClass =((MRGServiceContext)context).getRateClass();
		
		rateClass.showFeedback();
		
		return result;
	}
	 
}
