/*
 * Drives the bank and support functions through ContextTest's call and checks two outputs. One is
 * the status events gathered in events, whose level is parsed as JSON; the other is the newest
 * line each service stub logged under its tag. Payments fail unless the billing singleton is told
 * to pay. The Samsung path is chosen by a system property that is set only around the init call.
 */
package com.sellevel.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.pelraro.mrgservice.MRGSBilling;

/** Jobs 7 and 8: bank and support. */
public class BankSupportTest extends ContextTest {

    /**
     * Splits at the first space only, so spaces inside the JSON survive. It asserts the code and
     * then parses the rest; for example, "paymentFailed {...}" gives the object after the space.
     */
    private JSONObject event(int index, String code) throws Exception {
        String[] event = events.get(index).split(" ", 2);
        assertEquals(code, event[0]);
        return new JSONObject(event[1]);
    }

    /**
     * The property is cleared in finally, so later tests init with the default billing even when
     * init throws.
     */
    private void initWithSamsungBilling() {
        System.setProperty("mrgs.billing", "samsung");
        try {
            call("MRGS_ServiceInit", "app", "secret", "{}");
        } finally {
            System.clearProperty("mrgs.billing");
        }
    }

    @Test
    public void productsLoadAndTheUnpaidPaymentFails() throws Exception {
        init();
        call("MRGSBank_loadProducts", "[\"sku.a\",\"sku.b\"]");
        // Without setPaysForTest(true) this payment fails, which gives the second event expected
        // below.
        call("MRGSBank_addPayment", "sku.a");
        // The log lists the sku first and the transaction id second, the reverse of the argument
        // order here.
        call("MRGSBank_closePayment", "t1", "sku.a");
        assertEquals("closePayment [sku.a, t1]", logged("MRGSBilling"));
        call("MRGSBank_restorePurched");
        assertTrue(logged("MRGSBilling").startsWith("restoreTransaction"));
        call("sendPaymentInfo", "receipt", "signature");
        assertEquals("sendPaymentInfo [receipt, signature]", logged("MRGSGoogleBilling"));

        // Only the product list and the failure are sent as events; closing, restoring and sending
        // payment info only log.
        assertEquals(2, events.size());
        String[] products = events.get(0).split(" ", 2);
        assertEquals("loadingPaymentsResponce", products[0]);
        JSONArray list = new JSONArray(products[1]);
        assertEquals("sku.a", list.getJSONObject(0).getString("sku"));
        assertEquals("sku.b", list.getJSONObject(1).getString("sku"));
        JSONObject failed = event(1, "paymentFailed");
        assertEquals("sku.a", failed.getJSONObject("transaction").getString("sku"));
        assertFalse(failed.getJSONObject("transaction").getString("transactionId").isEmpty());
        assertFalse(failed.getString("error").isEmpty());
    }

    @Test
    public void paidPaymentSucceedsAndIsClosed() throws Exception {
        init();
        // Reset in finally so that a throwing call does not leave the billing paying for later
        // tests.
        MRGSBilling.instance().setPaysForTest(true);
        try {
            call("MRGSBank_addPayment", "sku.a");
        } finally {
            MRGSBilling.instance().setPaysForTest(false);
        }
        JSONObject transaction = event(0, "paymentSuccessful").getJSONObject("transaction");
        assertEquals("sku.a", transaction.getString("sku"));
        // The payment is closed with the same id that arrived in the success event.
        assertEquals("closePayment [sku.a, " + transaction.getString("transactionId") + "]", logged("MRGSBilling"));
    }

    @Test
    public void samsungBillingWithoutIapReportsItAndOpensItsStorePage() throws Exception {
        initWithSamsungBilling();
        // No IAP package is installed on the Robolectric device, so init reports it as missing
        // rather than invalid.
        JSONObject error = event(0, "samsungOnError");
        assertTrue(error.getBoolean("notExist"));
        assertFalse(error.getBoolean("notValid"));

        call("MRGSBank_samsungInstallOrUpdateIAP");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("samsungapps://ProductDetail/com.sec.android.iap", intent.getDataString());
    }

    @Test
    public void samsungBillingWithAnOldIapAsksForAnUpgrade() throws Exception {
        // Version code 1 makes the package exist but count as too old, which gives an upgrade
        // request instead of an error.
        PackageInfo iap = new PackageInfo();
        iap.packageName = "com.sec.android.iap";
        iap.applicationInfo = new ApplicationInfo();
        iap.applicationInfo.packageName = iap.packageName;
        iap.setLongVersionCode(1);
        shadowOf(activity.getPackageManager()).installPackage(iap);
        initWithSamsungBilling();
        assertEquals("samsungapps://ProductDetail/com.sec.android.iap",
                event(0, "samsungNeedUpgrade").getString("updateURL"));
    }

    @Test
    public void supportSendsEmailSubjectAndBody() {
        init();
        assertEquals("true", call("MRGSSupport_send", "me@example.com", "Stuck", "Level 3"));
        assertEquals("sendWithEMail [me@example.com, Stuck, Level 3]", logged("MRGSSupport"));
        // With the body missing, the function returns null instead of true.
        assertNull(call("MRGSSupport_send", "me@example.com", "Stuck"));
    }

    @Test
    public void supportDialogReportsItsClosingOrAnEmptySecret() throws Exception {
        init();
        call("MRGS_openMyComSupport", "secret");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Showing the dialog sends nothing; only its closing sends an event.
        assertTrue(events.isEmpty());
        dialog.cancel();
        // The cancel's listeners run on the main looper, so the looper is idled before the event
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("myComSupportViewDidClosed {}", events.get(0));

        call("MRGS_openMyComSupport", "");
        // An empty secret gives an error event after the earlier close event, hence index 1.
        assertFalse(event(1, "myComSupportDidReceiveError").getString("message").isEmpty());
    }
}
