// Stand-in for the service SDK's Google billing part, which reports payments to the service's
// server: logs them here.
package ru.pelraro.mrgservice;

public class MRGSGoogleBilling {
    private static final MRGSGoogleBilling INSTANCE = new MRGSGoogleBilling();

    public static MRGSGoogleBilling instance() {
        return INSTANCE;
    }

    public void sendPaymentInfo(String info, String signature) {
        MRGSLog.call("MRGSGoogleBilling", "sendPaymentInfo", info, signature);
    }
}
