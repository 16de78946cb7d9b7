/*
 * Opens the rate dialog through the context's shared rate object, passing one flag read from the
 * first argument; nothing is returned to the caller.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSRate;

public class MRGSRateRateItFunction implements FREFunction{

	private static final String TAG = "MRGSRateRateItFunction";
	private FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {

		_context = context;
		FREObject result = null;
		
		Log.i( TAG,"MRGSRateRateItFunction" ); 
		
		
		// Stays false if the first argument is missing or cannot be read as a Boolean.
		Boolean showFeedBackButton = false;
		try {
			showFeedBackButton = passedArgs[0].getAsBool();
        }
        catch (Exception e){
                e.printStackTrace();
        } 
		Log.i( TAG,"showFeedBackButton : " + showFeedBackButton.toString());
		
		// Unlike the argument read, this cast and the open call sit outside any try block, so
		// their exceptions reach the runtime.
		MRGSRate rateClass =((MRGServiceContext)context).getRateClass();
		
		rateClass.open(showFeedBackButton);
		
		return result;
	}

}
