/*
 * Authorizes a stored user by the id given as the first argument and returns the library's boolean
 * answer.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSUsers;

public class MRGServiceAuthorizationUserFunction implements FREFunction{

	private FREContext _context = null;

	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) { 
		_context = context;
		FREObject result = null;
		
		Log.i( "MRGS_ANE", "MRGServiceAuthorizationUserFunction" );
				
		Boolean status = null;
		try {
			String userId = passedArgs[0].getAsString();
			status = MRGSUsers.instance().authorizationUserWithId(userId);

			// If the library answers null, unboxing throws and the caught exception leaves the
			// result null, as does a missing or non-string argument.
			result = FREObject.newObject(status.booleanValue());
        }
        catch (Exception e){
                e.printStackTrace();
        } 

		return result;
	}
	 

    
  
	
}
