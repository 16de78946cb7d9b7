/*
 * Starts a restore of transactions through MRGSBilling.instance().restoreTransaction() and returns
 * null.
 */
package ru.pelraro.mrgservice.extenstions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSBilling;

public class MRGServiceRestorePaymentFunction implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs) {
        this._context = context;
        FREObject result = null;
        // No try block surrounds this call, so an exception from it propagates out of call to the
        // runtime instead of being printed.
        MRGSBilling.instance().restoreTransaction();
        return result;
    }

}
