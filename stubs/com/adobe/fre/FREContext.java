// Stand-in for the AIR runtime's FREContext. The host hands it its Activity and its status event
// listener through setHost, which is the stand-in's only addition to what the runtime offers.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

    /** Receives what dispatchStatusEventAsync sends, as the runtime's ActionScript side would. */
    public interface StatusListener {
        void onStatus(String code, String level);
    }

    private static Activity hostActivity;
    private static StatusListener hostListener;

    public static void setHost(Activity activity, StatusListener listener) {
        hostActivity = activity;
        hostListener = listener;
    }

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return hostActivity;
    }

    /**
     * The listener is called synchronously in this stub, unlike AIR, which queues the event for
     * ActionScript.
     */
    public void dispatchStatusEventAsync(String code, String level) {
        if (hostListener != null) {
            hostListener.onStatus(code, level);
        }
    }
}
