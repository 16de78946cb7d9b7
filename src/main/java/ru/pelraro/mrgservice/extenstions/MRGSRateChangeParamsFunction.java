/*
 * Sets one text or option on the MRGSRate object held by the calling context, which is reached by
 * casting the FREContext to MRGServiceContext. The first argument names the field and the second
 * supplies the value. Each recognized name maps to one setter, and a name that matches none
 * changes nothing.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSRate;

public class MRGSRateChangeParamsFunction implements FREFunction {
	
	private static final String TAG = "MRGSRateChangeParamsFunction";
	
	private FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		
		_context = context;
		FREObject result = null;
		
		Log.i(TAG, "MRGSRateChangeParamsFunction");
		
		String nameParam = null;
		try {
			nameParam = passedArgs[0].getAsString();
		} catch (Exception e) {
			// A failed read only prints the error and leaves nameParam null, and processing
			// continues.
			e.printStackTrace();
		}
		Log.i(TAG, "nameParam : " + nameParam);
		
		String valueParam = null;
		try {
			valueParam = passedArgs[1].getAsString();
		} catch (Exception e) {
			// On failure valueParam stays null and is handed to the chosen setter as null.
			e.printStackTrace();
		}
		Log.i(TAG, "valueParam : " + valueParam);
		
		
		// The cast requires this function to be called through an MRGServiceContext; any other
		// context type throws ClassCastException, which is not caught here.
		MRGSRate rateClass = ((MRGServiceContext)context).getRateClass();
		
		// Names are compared case-sensitively, so "_alertTitle" matches but "_AlertTitle" does
		// not; a null nameParam throws NullPointerException at this point.
		if (nameParam.equals("_alertTitle")) {
			rateClass.setAlertTitle(valueParam);
		} else 
			if (nameParam.equals("_alertRateButton")) {
				rateClass.setAlertRateButton(valueParam);
			} else 
				if (nameParam.equals("_alertFeedbackButton")) {
					rateClass.setAlertFeedbackButton(valueParam);
				} else 
					if (nameParam.equals("_alertCancelButton")) {
						rateClass.setAlertCancelButton(valueParam);
					} else 
						if (nameParam.equals("_FeedBackTitle")) {
							rateClass.setFeedBackTitle(valueParam);
						} else 
							if (nameParam.equals("_FeedBackEmailTitle")) {
								rateClass.setFeedBackEmailTitle(valueParam);
							} else 
								if (nameParam.equals("_FeedBackSubjectTitle")) {
									rateClass.setFeedBackSubjectTitle(valueParam);
								} else 
									if (nameParam.equals("_FeedBackBodyTitle")) {
										rateClass.setFeedBackBodyTitle(valueParam);
									} else 
										if (nameParam.equals("_FeedBackSendButton")) {
											rateClass.setFeedBackSendButton(valueParam);
										} else 
											if (nameParam.equals("_FeedBackSubject")) {
												// The flag becomes true only for the exact string
												// "YES", so "yes" or any other value sets false, and
												// a null value throws.
												rateClass.setFeedBackSubject(valueParam.equals("YES"));
											} else 
												if (nameParam.equals("_rateURL")) {
													rateClass.setRateURL(valueParam);
												}
		
		return result;
	}

}
