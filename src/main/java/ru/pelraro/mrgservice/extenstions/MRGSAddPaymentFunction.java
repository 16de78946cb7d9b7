/*
 * Starts a purchase by reading an item id from the first argument and handing it to
 * MRGSBilling.buyItem, returning null.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSBilling;

public class MRGSAddPaymentFunction implements FREFunction {

	private static final String TAG = "MRGSAddPaymentFunction";

	static FREContext _context = null;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i(TAG, "MRGSAddPaymentFunction");
		String purchaseId = null;
		try {
			purchaseId = args[0].getAsString();
		} catch (Exception e) {
			// If the read fails, purchaseId stays null and execution still continues on to
			// buyItem.
			e.printStackTrace();
		}
		Log.i(TAG, "purchase id : " + purchaseId);


        MRGSBilling.instance().buyItem(purchaseId);



		return null;
	}


}
