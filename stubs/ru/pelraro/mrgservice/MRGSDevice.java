// Stand-in for the service SDK's MRGSDevice: answers at once, on the calling thread, with what
// android.os.Build and the default locale tell of this device.
package ru.pelraro.mrgservice;

import android.os.Build;

import java.util.Locale;

public class MRGSDevice {
    private static final MRGSDevice INSTANCE = new MRGSDevice();

    public interface Callback {
        void callback(Object param);
    }

    public static MRGSDevice instance() {
        return INSTANCE;
    }

    public void getSendDictionary(Callback callback) {
        callback.callback(new MRGSMap()
                .addObject("manufacturer", Build.MANUFACTURER)
                .addObject("model", Build.MODEL)
                .addObject("systemVersion", Build.VERSION.RELEASE)
                .addObject("sdkVersion", Build.VERSION.SDK_INT)
                .addObject("locale", Locale.getDefault().toString()));
    }
}
