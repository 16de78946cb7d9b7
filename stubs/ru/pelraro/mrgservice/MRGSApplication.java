// Stand-in for the service SDK's MRGSApplication: tells the package, version and label of the app
// context given to MRGService.setAppContext, and null before it.
package ru.pelraro.mrgservice;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class MRGSApplication {
    private static final MRGSApplication INSTANCE = new MRGSApplication();

    public static MRGSApplication instance() {
        return INSTANCE;
    }

    public MRGSMap getDictionary() throws PackageManager.NameNotFoundException {
        Context context = MRGService.getAppContext();
        if (context == null) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
        return new MRGSMap()
                .addObject("packageName", info.packageName)
                .addObject("versionName", info.versionName)
                .addObject("versionCode", info.getLongVersionCode())
                .addObject("label", context.getApplicationInfo().loadLabel(packageManager).toString());
    }
}
