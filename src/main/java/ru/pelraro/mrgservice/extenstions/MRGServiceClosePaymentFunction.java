/*
 * Closes a purchase for the ActionScript side: the transaction id (first argument) and product id
 * (second) are copied into a fresh purchase item, which the billing singleton closes; the call
 * always returns null.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSBilling;
import ru.pelraro.mrgservice.MRGSPurchaseItem;

public class MRGServiceClosePaymentFunction implements FREFunction{
	
	private FREContext _context = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
			_context = context;
			FREObject result = null;
			
			Log.i( "MRGS_ANE","MRGServiceClosePaymentFunction" );
			
			try {
				String transactionIdentifier = passedArgs[0].getAsString();
				String productIdentifier = passedArgs[1].getAsString();
				// The item carries only these two fields; the others keep whatever values its
				// constructor sets.
				MRGSPurchaseItem purchase = new MRGSPurchaseItem();
				purchase.sku = productIdentifier;
				purchase.transactionId = transactionIdentifier;
				
				MRGSBilling.instance().closePayment(purchase);
	        }
	        catch (Exception e){
	                e.printStackTrace();
	        } 

			return result;
	}
}
