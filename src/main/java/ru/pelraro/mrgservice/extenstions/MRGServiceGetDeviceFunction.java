/*
 * Turns the library's asynchronous device lookup into a synchronous call: it registers a callback,
 * blocks on a one-count latch until that callback fires, then returns the JSON string the callback
 * stored.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.concurrent.CountDownLatch;

import ru.pelraro.mrgservice.MRGSDevice;
import ru.pelraro.mrgservice.MRGSJson;
import ru.pelraro.mrgservice.MRGSMap;

public class MRGServiceGetDeviceFunction implements FREFunction{
	private static final String TAG = "MRGServiceFunction:Air";
	private FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
			_context = context;  
			// Each call has its own result and latch, so overlapping calls keep their own values.
			final FREObject[] result = { null };
			final CountDownLatch countDownLatch = new CountDownLatch(1);
			
			Log.d(TAG, "MRGServiceGetDeviceFunction#call() called");
			
			// The callback writes through the final one-element array because an anonymous class
			// can only capture final locals; null or non-map data leave the slot null.
			MRGSDevice.Callback callback = new MRGSDevice.Callback() {
				@Override
				public void callback(Object param) {
					if ( param != null && param instanceof MRGSMap ) {
						try {
							MRGSMap device = (MRGSMap) param;
		                    String deviceString = MRGSJson.stringWithMap(device);
		                    result[0] = FREObject.newObject(deviceString);
						}
						catch ( Exception e ) {
							Log.e(TAG, "MRGServiceGetDeviceFunction#call() error", e);
							e.printStackTrace();
						}
					}
					// always release the waiting call, even without device data
					countDownLatch.countDown();
				}
			};
			
			// If the library runs the callback before this call returns, the latch is already at
			// zero and await returns at once.
			MRGSDevice.instance().getSendDictionary(callback);
			
			try {
				// Blocks the calling thread with no timeout; an interruption ends the wait early,
				// and the method then returns whatever the slot holds, possibly null.
				countDownLatch.await();
			} catch (InterruptedException e) {		
				e.printStackTrace();
			}
		    
			return result[0];
	}
}
