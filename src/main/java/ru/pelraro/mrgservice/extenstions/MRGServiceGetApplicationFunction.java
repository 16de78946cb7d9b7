/*
 * Returns the application dictionary serialized to a JSON object string for the ActionScript side
 * to parse.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSApplication;
import ru.pelraro.mrgservice.MRGSJson;
import ru.pelraro.mrgservice.MRGSMap;

public class MRGServiceGetApplicationFunction implements FREFunction{
	
	private FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
			_context = context;
			FREObject result = null;
			
			Log.i( "MRGS_ANE","MRGServiceGetApplicationFunction" );
			

			try {	
				// Starts as an empty JSON object, so a null dictionary still yields "{}" rather
				// than null.
				String applicationString = "{}";
				MRGSMap application = MRGSApplication.instance().getDictionary();
				
				if (application != null) {
					applicationString = MRGSJson.stringWithMap(application);
				}
			
						
				// Only a caught exception, from the lookup, the serialization or the FREObject
				// creation, leaves the result null.
				result = FREObject.newObject(applicationString);
	        
	        }
	        catch (Exception e){
	                e.printStackTrace();
	        } 

			return result;
	}
}
