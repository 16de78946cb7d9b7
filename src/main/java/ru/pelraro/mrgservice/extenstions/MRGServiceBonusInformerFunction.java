/*
 * Passes the bonus id from the first argument to the server-data singleton; the result is always
 * null, and a missing argument only prints a stack trace.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSServerData;

public class MRGServiceBonusInformerFunction implements FREFunction{
	
	private FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
			_context = context;
			FREObject result = null;
			
			Log.i( "MRGS_ANE","MRGServiceBonusInformerFunction" );
			
			try {
				// getAsString throws for a non-string argument, and the catch below absorbs that.
				String bonusId = passedArgs[0].getAsString();	
							
				MRGSServerData.instance().bonusInformer(bonusId);
	        }
	        catch (Exception e){
	                e.printStackTrace();
	        } 

			return result;
	}
}
