// Stand-in for the service SDK's MRGService. Its servers (analytics, exceptions, cheater reports)
// can't be had here: each call logs its values. It keeps the app context for the other stand-ins.
package ru.pelraro.mrgservice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public class MRGService {
    private static final String TAG = "MRGService";

    private static Context appContext;
    private static MRGService instance;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    static Context getAppContext() {
        return appContext;
    }

    public static void service(Context context, MRGSServerData.MRGSServerDataDelegate delegate, String appId,
                               String secret, Bundle options) {
        MRGSLog.call(TAG, "service", appId, secret, options);
        instance = new MRGService();
        MRGSServerData.instance().setDelegate(delegate);
    }

    public static MRGService instance() {
        return instance;
    }

    public void initPush(MRGSPushNotificationHandler.MRGSPushNotificationDelegate delegate) {
        MRGSLog.call(TAG, "initPush", delegate);
    }

    public void onStart(Activity activity) {
        MRGSLog.call(TAG, "onStart", activity);
    }

    public void onStop(Activity activity) {
        MRGSLog.call(TAG, "onStop", activity);
    }

    public void sendGAEvent(String category, String action, String label, Long value) {
        MRGSLog.call(TAG, "sendGAEvent", category, action, label, value);
    }

    public void sendGAScreen(String screenName) {
        MRGSLog.call(TAG, "sendGAScreen", screenName);
    }

    public void sendGASocEvent(String network, String action, String target) {
        MRGSLog.call(TAG, "sendGASocEvent", network, action, target);
    }

    public void sendGATimings(String category, long interval, String name, String label) {
        MRGSLog.call(TAG, "sendGATimings", category, interval, name, label);
    }

    public void sendAFEvent(String name, String value) {
        MRGSLog.call(TAG, "sendAFEvent", name, value);
    }

    public void flurryEvent(String eventId, Map<String, String> params) {
        MRGSLog.call(TAG, "flurryEvent", eventId, params);
    }

    public void flurryEventStart(String eventId, Map<String, String> params) {
        MRGSLog.call(TAG, "flurryEventStart", eventId, params);
    }

    public void flurryEventStop(String eventId, Map<String, String> params) {
        MRGSLog.call(TAG, "flurryEventStop", eventId, params);
    }

    public void watchAirApplicationState(long interval) {
        MRGSLog.call(TAG, "watchAirApplicationState", interval);
    }

    public static void sendHandleException(String description) {
        MRGSLog.call(TAG, "sendHandleException", description);
    }

    public static void sendHandleException(String description, String reason) {
        MRGSLog.call(TAG, "sendHandleException", description, reason);
    }

    public static void markUserAsCheater(int want, int have, String comment) {
        MRGSLog.call(TAG, "markUserAsCheater", want, have, comment);
    }
}
