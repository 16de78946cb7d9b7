// Stand-in for the service SDK's Samsung billing part: checks the Samsung IAP package with the
// PackageManager and sends the user to its store page; the store itself is not rebuilt.
package ru.pelraro.mrgservice;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class MRGSSamsungBilling {
    static final String IAP_PACKAGE = "com.sec.android.iap";
    static final long IAP_VERSION_NEEDED = 400000000L;
    static final String IAP_STORE_PAGE = "samsungapps://ProductDetail/" + IAP_PACKAGE;

    private static final MRGSSamsungBilling INSTANCE = new MRGSSamsungBilling();

    public interface IapListener {
        void onError(boolean notExist, boolean notValid);

        void needUpgrade(String upgradeURL);
    }

    public static MRGSSamsungBilling instance() {
        return INSTANCE;
    }

    public void setIapListener(IapListener listener) {
        try {
            PackageInfo info = MRGService.getAppContext().getPackageManager().getPackageInfo(IAP_PACKAGE, 0);
            if (info.getLongVersionCode() < IAP_VERSION_NEEDED) {
                listener.needUpgrade(IAP_STORE_PAGE);
            }
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(true, false);
        }
    }

    public void installOrUpdateIAP(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(IAP_STORE_PAGE)));
    }
}
