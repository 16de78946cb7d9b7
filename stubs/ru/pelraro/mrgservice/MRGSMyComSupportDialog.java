// Stand-in for the service SDK's support dialog, whose page comes from the support server: here a
// plain dialog that reports its closing; an empty secret is reported as an error.
package ru.pelraro.mrgservice;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

public class MRGSMyComSupportDialog {

    public interface MyComListener {
        boolean onMyComSupportError(Exception e);

        void onMyComSupportClose();
    }

    private final Activity activity;
    private final String secret;
    private MyComListener listener;
    private boolean fullscreen;

    public MRGSMyComSupportDialog(Activity activity, String secret) {
        this.activity = activity;
        this.secret = secret;
    }

    public void setListener(MyComListener listener) {
        this.listener = listener;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void show() {
        if (secret == null || secret.isEmpty()) {
            listener.onMyComSupportError(new IllegalArgumentException("support secret is empty"));
            return;
        }
        Dialog dialog = fullscreen
                ? new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
                : new Dialog(activity);
        dialog.setTitle("Support");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onMyComSupportClose();
            }
        });
        dialog.show();
    }
}
