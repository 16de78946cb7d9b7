// Stand-in for the service SDK's MRGSBilling and the app store behind it, which is not rebuilt:
// it answers unpaid. Only a test's own call to setPaysForTest makes a purchase complete.
package ru.pelraro.mrgservice;

import android.content.Context;

import java.util.ArrayList;
import java.util.UUID;

public class MRGSBilling {
    private static final String TAG = "MRGSBilling";
    private static final MRGSBilling INSTANCE = new MRGSBilling();

    private MRGSBillingDelegate delegate;
    private boolean paysForTest;

    public static MRGSBilling instance() {
        return INSTANCE;
    }

    public static boolean isBillingAvailable(Context context) {
        return true;
    }

    public static String getBillingName() {
        return System.getProperty("mrgs.billing", "google");
    }

    public void setDelegate(MRGSBillingDelegate delegate) {
        this.delegate = delegate;
    }

    /** For tests only: makes the store take the payments that follow. */
    public void setPaysForTest(boolean pays) {
        paysForTest = pays;
    }

    public void getProductsInfo(ArrayList<String> skus) {
        ArrayList<MRGSPurchaseItem> products = new ArrayList<MRGSPurchaseItem>();
        for (String sku : skus) {
            products.add(new MRGSPurchaseItem(sku, null));
        }
        delegate.loadProductsDidFinished(this, products);
    }

    public void buyItem(String sku) {
        MRGSPurchaseItem item = new MRGSPurchaseItem(sku, UUID.randomUUID().toString());
        if (paysForTest) {
            delegate.purchaseComplete(this, item, MRGSJson.stringWithMap(item.dictionary));
        } else {
            delegate.purchaseFail(this, item, "not paid: this store takes no payments");
        }
    }

    public void closePayment(MRGSPurchaseItem item) {
        MRGSLog.call(TAG, "closePayment", item.sku, item.transactionId);
    }

    public void restoreTransaction() {
        MRGSLog.call(TAG, "restoreTransaction", "nothing paid stays open");
    }
}
