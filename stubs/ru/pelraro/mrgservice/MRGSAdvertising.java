// Stand-in for the service SDK's advertising part; the ad network is not rebuilt: every load
// answers onNoAd at once, and the other calls log their values.
package ru.pelraro.mrgservice;

import android.app.Activity;

import com.my.target.nativeads.banners.NativeAppwallBanner;

import java.util.List;

public class MRGSAdvertising {
    private static final String TAG = "MRGSAdvertising";
    private static MRGSAdvertising lastInstance;

    public enum AdvertisingType {
        SHOWCASE, FULLSCREEN, INTERSTITIAL
    }

    public interface LoadDelegate {
        void onLoadComplete(AdvertisingType type, boolean isEmpty, List<NativeAppwallBanner> ad);

        void onViewComplete(AdvertisingType type);

        void onNoAd(AdvertisingType type);

        void onVideoComplete(AdvertisingType type);
    }

    public static MRGSAdvertising createInstance(Activity activity) {
        MRGSLog.call(TAG, "createInstance", activity);
        lastInstance = new MRGSAdvertising();
        return lastInstance;
    }

    public static MRGSAdvertising getLastInstance() {
        return lastInstance;
    }

    public void loadShowcase(LoadDelegate delegate) {
        delegate.onNoAd(AdvertisingType.SHOWCASE);
    }

    public void loadFullscreen(LoadDelegate delegate) {
        delegate.onNoAd(AdvertisingType.FULLSCREEN);
    }

    public void loadInterstitial(LoadDelegate delegate) {
        delegate.onNoAd(AdvertisingType.INTERSTITIAL);
    }

    public void openShowcase() {
        MRGSLog.call(TAG, "openShowcase");
    }

    public void openFullscreen() {
        MRGSLog.call(TAG, "openFullscreen");
    }

    public void openInterstitial() {
        MRGSLog.call(TAG, "openInterstitial");
    }

    public void closeShowcase() {
        MRGSLog.call(TAG, "closeShowcase");
    }

    public void closeFullscreen() {
        MRGSLog.call(TAG, "closeFullscreen");
    }

    public void releaseShowcase() {
        MRGSLog.call(TAG, "releaseShowcase");
    }

    public void releaseFullscreen() {
        MRGSLog.call(TAG, "releaseFullscreen");
    }

    public void setShowcaseTitle(String title) {
        MRGSLog.call(TAG, "setShowcaseTitle", title);
    }
}
