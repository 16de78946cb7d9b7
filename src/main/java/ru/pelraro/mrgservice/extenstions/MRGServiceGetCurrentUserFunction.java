/*
 * Returns the current user as a JSON object string, or "{}" when the library returns null, so the
 * ActionScript side always gets an object to parse unless an exception occurs.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSJson;
import ru.pelraro.mrgservice.MRGSMap;
import ru.pelraro.mrgservice.MRGSUsers;

public class MRGServiceGetCurrentUserFunction implements FREFunction{
	
	private FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) { 
		_context = context;
		FREObject result = null;
		
		Log.i( "MRGS_ANE","MRGServiceGetCurrentUserFunction" );
		
		try {			
			MRGSMap user = MRGSUsers.instance().getCurrentUser();
			if(user == null)
				 result = FREObject.newObject("{}");
			else {
				String currentUser = MRGSJson.stringWithMap(user);
				result = FREObject.newObject(currentUser);
			}
        } catch (Exception e) { 
            // Only this path leaves the result null.
            e.printStackTrace();
        }
		
		return result;
	}

}
