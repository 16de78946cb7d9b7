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
		
		
		// Left null if the first argument is missing or cannot be read as a Boolean.
		Boolean showFeedBackButton = null;
		try {
			showFeedBackButton = passedArgs[0].getAsBool();
        }
        catch (Exception e){
                e.printStackTrace();
        } 
		// Runs outside the try, so an unreadable argument makes toString() throw a
		// NullPointerException here instead of being caught.
		Log.i( TAG,"showFeedBackButton : " + showFeedBackButton.toString());
		
		MRGSRate rateClass =((MRGServiceContext)context).getRateClass();
		
		// Called with whatever showFeedBackButton holds, including null.
		rateClass.open(showFeedBackButton);
		
		return result;
	}

}
