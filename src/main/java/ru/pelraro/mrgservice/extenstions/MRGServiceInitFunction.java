/*
 * Starts the service and then acts as its listener. call reads the app id, the secret and a JSON
 * options string, and starts the service with itself as delegate. It then registers itself for
 * push and billing events, and also for Samsung billing events when the billing name is samsung.
 * Each delegate method turns its data into a JSON string and sends it to ActionScript as a status
 * event on the stored context, under names such as paymentSuccessful and
 * loadServerDataDidFinished. Failures in call are logged and rethrown.
 */
package ru.pelraro.mrgservice.extenstions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.ArrayList;

import ru.pelraro.mrgservice.MRGSAdvertising;
import ru.pelraro.mrgservice.MRGSBilling;
import ru.pelraro.mrgservice.MRGSBillingDelegate;
import ru.pelraro.mrgservice.MRGSJson;
import ru.pelraro.mrgservice.MRGSList;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGSMap;
import ru.pelraro.mrgservice.MRGSPurchaseItem;
import ru.pelraro.mrgservice.MRGSPushNotificationHandler;
import ru.pelraro.mrgservice.MRGSSamsungBilling;
import ru.pelraro.mrgservice.MRGSServerData;
import ru.pelraro.mrgservice.MRGService;

public class MRGServiceInitFunction implements FREFunction, MRGSServerData.MRGSServerDataDelegate, MRGSBillingDelegate, MRGSPushNotificationHandler.MRGSPushNotificationDelegate, MRGSSamsungBilling.IapListener{
	
	/**
	 * Static, so events from every delegate go out through the context of the most recent call;
	 * before any call it is null.
	 */
	static FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) { 
		_context = context;
		Log.i( "MRGS_ANE","MRGServiceInitFunction" );
		
			
		try {
			MRGService.setAppContext(context.getActivity());
						
			String appId = passedArgs[0].getAsString();
			String secret = passedArgs[1].getAsString();			
			
			String JsonOptions = passedArgs[2].getAsString();						
			MRGSMap MapOptions = MRGSJson.mapWithString(JsonOptions);
			
			
			Activity act = context.getActivity();
			
			Bundle options = new Bundle();
			
			// Only these five keys are copied, and each value is cast to the type shown, so a
			// value of another JSON type throws ClassCastException and fails initialization; for
			// example, {"debug":true} yields a bundle holding debug = true.
			if ( MapOptions.containsKey("debug") ) {				
				options.putBoolean("debug", (Boolean)MapOptions.valueForKey("debug"));
			}
			if ( MapOptions.containsKey("locations") ) {
				options.putBoolean("locations", (Boolean)MapOptions.valueForKey("locations"));
			}
			if ( MapOptions.containsKey("pushNotifications") ) {
				options.putString("pushNotifications", (String)MapOptions.valueForKey("pushNotifications"));
			}
			if ( MapOptions.containsKey("testDevice") ) {
				options.putBoolean("testDevice", (Boolean)MapOptions.valueForKey("testDevice"));
			}
			
			if ( MapOptions.containsKey("badgeReset") ) {
				options.putBoolean("badgeReset", (Boolean)MapOptions.valueForKey("badgeReset"));
			}					
			
			// The app context is set first, then the service starts with this object as delegate,
			// and only after that are push, billing and advertising attached.
			MRGService.service(act, this, appId, secret, options);
			
			MRGService.instance().initPush(this);
			
			 // The billing delegate is set only when billing is available, while the Samsung
			 // listener depends only on the billing name.
			 if (MRGSBilling.isBillingAvailable(act)) {
					MRGSBilling.instance().setDelegate(this);
				 }
			 if ( MRGSBilling.getBillingName().equals("samsung") ) {
				 MRGSSamsungBilling.instance().setIapListener(this);
			 }
        	MRGSAdvertising.createInstance(context.getActivity());
		
			return FREObject.newObject(true);
        }
        catch (Exception e){
                e.printStackTrace();
                // Rethrowing lets the failure reach the runtime, unlike the other functions here,
                // which return null.
                throw new RuntimeException(e);
        } 
	}
	
	@Override
	public void clickOnNotification(int idNotify, String title, String msg,
			boolean isLocal) {
	}
	
	
	/**
	 * Collects each product's dictionary into a list and sends it as a JSON array in a
	 * loadingPaymentsResponce event.
	 */
	@Override
	public void loadProductsDidFinished(MRGSBilling billing, ArrayList<MRGSPurchaseItem> productList) {
		MRGSList products = new MRGSList();
		for(MRGSPurchaseItem item: productList){
			products.add(item.dictionary);
		}
		MRGSLog.vp(products.toString());
		
		String json = MRGSJson.stringWithList(products);
		MRGSLog.vp(json);
		_context.dispatchStatusEventAsync("loadingPaymentsResponce", json);
	}
	
	@Override
	public void purchaseComplete(MRGSBilling billing, MRGSPurchaseItem item,
			String answer) {
		
		// The payment is closed before the event is built and sent.
		MRGSBilling.instance().closePayment(item);
		
		MRGSMap map = new MRGSMap();
		
		// A null item is sent as an empty string under transaction, so the key is always present.
		if(item != null) {
			map.addObject("transaction", item.dictionary);
		} else {
			map.addObject("transaction", "");
		}
		
		map.addObject("answer", answer);
		String json = MRGSJson.stringWithMap(map);
		
		_context.dispatchStatusEventAsync("paymentSuccessful", json);
	}
	
	@Override
	public void purchaseFail(MRGSBilling billing, MRGSPurchaseItem item, String error) {
		
		// Same shape as the success event, with error in place of answer.
		MRGSMap map = new MRGSMap();
		
		if(item != null) {
			map.addObject("transaction", item.dictionary);
		} else {
			map.addObject("transaction", "");
		}
		
		map.addObject("error", error);
		String json = MRGSJson.stringWithMap(map);
		
		_context.dispatchStatusEventAsync("paymentFailed", json);
	}
	
	@Override
	public void loadServerDataDidFinished(MRGSMap serverData) {
		MRGSLog.vp("serverData = " + serverData);		
		String json = MRGSJson.stringWithMap(serverData);
		_context.dispatchStatusEventAsync("loadServerDataDidFinished", json);
	}
	
	@Override
	public void loadPromoBannersDidFinished(MRGSMap promoBanners) {
		MRGSLog.vp("promoBanners = " + promoBanners);		
		String json = MRGSJson.stringWithMap(promoBanners);
		_context.dispatchStatusEventAsync("loadPromoBannersDidFinished", json);
		
	}

	@Override
	public void receivedNotification(int idNotify, String title, String msg,
			boolean isLocal) {
	}



	/**
	 * Both flags go out together in one samsungOnError event.
	 */
	@Override
	public void onError(boolean notExist, boolean notValid) {
		MRGSLog.vp( String.format( "SamsungBilling.onError(%s, %s)", notExist, notValid ) );
		MRGSMap map = new MRGSMap();
		map.addObject("notExist", notExist).addObject("notValid", notValid);
		String json = MRGSJson.stringWithMap(map);
		_context.dispatchStatusEventAsync("samsungOnError", json);
		
	}



	@Override
	public void needUpgrade(String upgradeURL) {
		MRGSLog.vp( String.format( "SamsungBilling.needUpgrade(%s)", upgradeURL ) );
		MRGSMap map = new MRGSMap();
		map.addObject("updateURL", upgradeURL);
		String json = MRGSJson.stringWithMap(map);
		_context.dispatchStatusEventAsync("samsungNeedUpgrade", json);
	}
	
	



}
