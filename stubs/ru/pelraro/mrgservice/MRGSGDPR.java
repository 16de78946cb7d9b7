// Stand-in for the service SDK's GDPR agreement: the agreed version lives in the SharedPreferences
// of the context given; the agreement is a plain dialog, skipped outside the EU when onlyEU is set.
package ru.pelraro.mrgservice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class MRGSGDPR {
    private static final String AGREED_VERSION = "agreedVersion";
    private static final Set<String> EU_COUNTRIES = new HashSet<String>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE"));

    public interface MRGSGDPRDelegate {
        void userHasAcceptedGDPR(boolean hasAdvertisingAgreement);

        void errorShowingAgreement();
    }

    public static class MRGSGDPRFactory {
        public static MRGSGDPR getMRGSGDPR() {
            return new MRGSGDPR();
        }
    }

    private MRGSGDPRDelegate delegate;
    private boolean withAdvertising;
    private boolean onlyEU;
    private int agreementVersion;

    public void setDelegate(MRGSGDPRDelegate delegate) {
        this.delegate = delegate;
    }

    public void withAdvertising(boolean withAdvertising) {
        this.withAdvertising = withAdvertising;
    }

    public void onlyEU(boolean onlyEU) {
        this.onlyEU = onlyEU;
    }

    public void setAgreementVersion(int agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    public int getAgreedVersion(Context context) {
        return preferences(context).getInt(AGREED_VERSION, -1);
    }

    public void showDefaultAgreementAtActivity(final Activity activity, String appId) {
        if (activity == null || activity.isFinishing()) {
            delegate.errorShowingAgreement();
            return;
        }
        if (onlyEU && !EU_COUNTRIES.contains(Locale.getDefault().getCountry())) {
            accept(activity);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy agreement")
                .setMessage("To play " + appId + ", please accept the privacy agreement, version " + agreementVersion + ".")
                .setCancelable(false)
                .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        accept(activity);
                    }
                })
                .show();
    }

    private void accept(Context context) {
        preferences(context).edit().putInt(AGREED_VERSION, agreementVersion).apply();
        delegate.userHasAcceptedGDPR(withAdvertising);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("MRGSGDPR", Context.MODE_PRIVATE);
    }
}
