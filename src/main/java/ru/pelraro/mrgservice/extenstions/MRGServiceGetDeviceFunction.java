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
    private String deviceString = "{}";
    
    private FREObject result = null;
    /**
     * The latch starts at 1 and is never reset, so after the first countDown later await() calls
     * return at once, possibly before their own callback has run.
     */
    private final CountDownLatch countDownLatch = new CountDownLatch(1);
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
			_context = context;  
			// The result and deviceString fields are shared with the callback and are reset each
			// call, so overlapping calls can overwrite each other's values.
			result = null;
			deviceString = "{}";
			
			Log.d(TAG, "MRGServiceGetDeviceFunction#call() called");
			
			MRGSDevice.Callback callback = new MRGSDevice.Callback() {
				@Override
				public void callback(Object param) {
					// A non-map or null parameter leaves the result null.
					if ( param != null && param instanceof MRGSMap ) {
						try {
							MRGSMap device = (MRGSMap) param;
		                    deviceString = MRGSJson.stringWithMap(device);
		                    result = FREObject.newObject(deviceString);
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
			
			MRGSDevice.instance().getSendDictionary(callback);
			
			try {
				// Blocks the calling thread until the callback fires. If the callback never comes,
				// this call never returns.
				countDownLatch.await();
			} catch (InterruptedException e) {		
				e.printStackTrace();
			}
		    
			return result;
	}
}
