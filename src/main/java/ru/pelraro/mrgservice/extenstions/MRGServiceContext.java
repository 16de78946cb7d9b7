/*
 * Acts as the native extension context: the runtime asks it for a table of named functions, and
 * each function receives this context on every call. Its constructor creates the rate object that
 * the rate functions fetch through getRateClass by casting their context to this class, so those
 * functions work only when invoked through this context. The other shown functions reach the
 * service library through its singletons instead. dispose only logs and releases nothing.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import ru.pelraro.mrgservice.MRGSRate;

public class MRGServiceContext extends FREContext{
	
	private static String TAG = "MRGS_ANE";
	/**
	 * Static, so every context instance reads the object made by the most recent constructor call.
	 */
	private static MRGSRate rateClass = null;

    public MRGServiceContext() 
    {
		Log.d( TAG, "MRGServiceContext constructor" );
		// Created here, so the rate object exists before getFunctions can hand out any function
		// that reads it.
		rateClass = MRGSRate.create();
    }
    
    public MRGSRate getRateClass() {
    	return rateClass;
    }
    
       
    @Override
    public void dispose() {
    	Log.d( TAG, "MRGServiceContext dispose" );
    }
    
    /**
     * Builds a new map holding new function instances on each call; the keys are the names the
     * ActionScript side passes when it calls into the extension. A key repeated below would
     * replace the earlier entry, since a HashMap keeps only the last put.
     */
    @Override
    public Map<String, FREFunction> getFunctions() {
    	Log.d( TAG, "MRGServiceContext getFunctions" );
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

        // MRGS_ServiceInit registers the delegates whose callbacks send billing, server data,
        // banner and Samsung events back through the context it stores.
        functionMap.put("MRGS_ServiceInit", new MRGServiceInitFunction());
        functionMap.put("MRGS_onActivate", new MRGServiceOnActivate());
        functionMap.put("MRGS_onDeactivate", new MRGServiceOnDeactivate());
        functionMap.put("MRGS_LogS", new MRGServiceLogSFunction());
        functionMap.put("MRGS_Log", new MRGServiceLogFunction());
        functionMap.put("MRGS_bonusInformer", new MRGServiceBonusInformerFunction());
        functionMap.put("MRGS_LoadData", new MRGServiceLoadDataFunction());
        functionMap.put("MRGS_loadPromoBanner", new MRGServiceLoadPromoBannerFunction());
        
        functionMap.put("MRGSUser_registerNewUser", new MRGServiceRegisterNewUserFunction());
        functionMap.put("MRGSUser_getCurrentUser", new MRGServiceGetCurrentUserFunction());
        functionMap.put("MRGSUser_getAllUsers", new MRGServiceGetAllUsersFunction());
        functionMap.put("MRGSUser_removeUser", new MRGServiceRemoveUserFunction());
        functionMap.put("MRGSUser_removeAllUsers", new MRGServiceRemoveAllUsersFunction());
        functionMap.put("MRGSUser_authorizationUser", new MRGServiceAuthorizationUserFunction());
        functionMap.put("MRGSUser_logoutCurrentUser", new MRGServiceLogoutCurrentUserFunction());
        functionMap.put("MRGSUser_sendUserJsonData", new MRGServiceSendUserJsonDataFunction());
        functionMap.put("MRGSUser_markCheater", new MRGServiceMarkUserAsCheater());
        
        functionMap.put("MRGSDevice_getDevice", new MRGServiceGetDeviceFunction());
        functionMap.put("MRGSApplication_getApplication", new MRGServiceGetApplicationFunction()); 
        functionMap.put("MRGSMetrics_addMetric", new MRGServiceAddMetricFunction());
        
        functionMap.put("MRGSSupport_send", new MRGServiceSupportSendFunction());
        
        functionMap.put("MRGSBank_loadProducts", new MRGServiceLoadProductsFunction());
        functionMap.put("MRGSBank_restorePurched", new MRGServiceRestorePaymentFunction());
        functionMap.put("MRGSBank_closePayment", new MRGServiceClosePaymentFunction());
        functionMap.put("MRGSBank_addPayment", new MRGSAddPaymentFunction());
        functionMap.put("MRGSBank_samsungInstallOrUpdateIAP", new MRGSSamsungInstallOrUpdateFunction());
        
        // The RateIt, isRateIt and ShowFeedBack entries read the rate object created in the
        // constructor through getRateClass.
        functionMap.put("MRGSRate_ChangeParams", new MRGSRateChangeParamsFunction());
        functionMap.put("MRGSRate_RateIt", new MRGSRateRateItFunction());
        functionMap.put("MRGSRate_isRateIt", new MRGSRateIsRateItFunction());
        functionMap.put("MRGSRate_ShowFeedBack", new MRGSRateShowFeedBackFunction());
        functionMap.put("MRGS_HandleException", new MRGServiceHandleException());
        
        functionMap.put("MRGS_sendGAEvent", new MRGSGASendEvent());
        functionMap.put("MRGS_sendGAScreen", new MRGSGASendScreen());
        functionMap.put("MRGS_sendGASocEvent", new MRGSGASocEvent());
        functionMap.put("MRGS_sendGATimings", new MRGSGATimings());     
        functionMap.put("MRGS_sendAFEvent", new MRGSAFEvent());        
        functionMap.put("MRGS_sendFlurryEvent", new MRGSAirFlurry.SendEvent());
        functionMap.put("MRGS_sendFlurryEndEvent", new MRGSAirFlurry.SendEventStop());
        
        functionMap.put("MRGS_openMyComSupport", new MRGSOpenMyComSupportFunction());        
        
        functionMap.put("MRGSAdman_load", new MRGSAdmanLoadFunction()); 
        functionMap.put("MRGSAdman_open", new MRGSAdmanOpenFunction()); 
        functionMap.put("MRGSAdman_close", new MRGSAdmanCloseFunction()); 
        functionMap.put("MRGSAdman_release", new MRGSAdmanReleaseFunction()); 
        functionMap.put("MRGSAdman_changeParams", new MRGSAdmanChangeParamsFunction()); 
        
        functionMap.put("MRGSAir_watchDog", new MRGSAirWatchDog()); 
        
        functionMap.put("MRGS_sendDeviceToken", new MRGSDummyFunction());
        
        return functionMap;
    }
}
