/*
 * Forwards a purchase's info and signature strings from ActionScript to
 * MRGSGoogleBilling.sendPaymentInfo and always returns null.
 */
package com.sellevel.ane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSGoogleBilling;

public class SendPaymentInfo  implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        String info;
        String sign;

        try
        {
            info = args[0].getAsString();
            sign = args[1].getAsString();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // If either argument can't be read as a string, nothing is sent to billing.
            return null;
        }
        MRGSGoogleBilling.instance().sendPaymentInfo(info, sign);

        return null;
    }
}
