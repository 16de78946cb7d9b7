// Stand-in for the service SDK's MRGSLog: writes to android.util.Log; the service's log server
// can't be had here.
package ru.pelraro.mrgservice;

import android.util.Log;

import java.util.Arrays;

public class MRGSLog {

    public static void vp(String message) {
        Log.v("MRGSLog", message);
    }

    /** Logs one line with a stand-in's method and every value it was given. */
    static void call(String tag, String method, Object... values) {
        Log.i(tag, method + " " + Arrays.deepToString(values));
    }
}
