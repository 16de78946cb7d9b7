/*
 * Returns all stored users as a JSON array string built by the library's JSON helper.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSJson;
import ru.pelraro.mrgservice.MRGSList;
import ru.pelraro.mrgservice.MRGSUsers;

public class MRGServiceGetAllUsersFunction implements FREFunction{
	
	private FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) { 
		_context = context;
		FREObject result = null;
		
		Log.i( "MRGS_ANE", "MRGServiceGetAllUsersFunction" );

		String allUsers = null;
		try {
			MRGSList users = MRGSUsers.instance().getAllUsers();
			// A null list becomes the literal string "[]", so the caller always gets an array to
			// parse; the result is null only when an exception is caught.
			if(users == null)
				result = FREObject.newObject("[]");
			else{
				allUsers = MRGSJson.stringWithList(users);
				result = FREObject.newObject(allUsers);
			}
		}
	    catch (Exception e){
	    		e.printStackTrace();
	    }
		
		return result;
	}
	 

}
