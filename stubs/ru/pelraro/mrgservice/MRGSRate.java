// Stand-in for the service SDK's MRGSRate: the rate and feedback dialogs, with the texts the
// extension sets; whether the user rated is kept in the app context's SharedPreferences.
package ru.pelraro.mrgservice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MRGSRate {
    private static final String RATED = "rated";

    private String alertTitle = "Rate this app";
    private String alertRateButton = "Rate";
    private String alertFeedbackButton = "Feedback";
    private String alertCancelButton = "Cancel";
    private String feedBackTitle = "Feedback";
    private String feedBackEmailTitle = "Email";
    private String feedBackSubjectTitle = "Subject";
    private String feedBackBodyTitle = "Message";
    private String feedBackSendButton = "Send";
    private boolean feedBackSubject;
    private String rateURL;

    public static MRGSRate create() {
        return new MRGSRate();
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public void setAlertRateButton(String alertRateButton) {
        this.alertRateButton = alertRateButton;
    }

    public void setAlertFeedbackButton(String alertFeedbackButton) {
        this.alertFeedbackButton = alertFeedbackButton;
    }

    public void setAlertCancelButton(String alertCancelButton) {
        this.alertCancelButton = alertCancelButton;
    }

    public void setFeedBackTitle(String feedBackTitle) {
        this.feedBackTitle = feedBackTitle;
    }

    public void setFeedBackEmailTitle(String feedBackEmailTitle) {
        this.feedBackEmailTitle = feedBackEmailTitle;
    }

    public void setFeedBackSubjectTitle(String feedBackSubjectTitle) {
        this.feedBackSubjectTitle = feedBackSubjectTitle;
    }

    public void setFeedBackBodyTitle(String feedBackBodyTitle) {
        this.feedBackBodyTitle = feedBackBodyTitle;
    }

    public void setFeedBackSendButton(String feedBackSendButton) {
        this.feedBackSendButton = feedBackSendButton;
    }

    public void setFeedBackSubject(boolean feedBackSubject) {
        this.feedBackSubject = feedBackSubject;
    }

    public void setRateURL(String rateURL) {
        this.rateURL = rateURL;
    }

    public Boolean isRated() {
        return preferences().getBoolean(RATED, false);
    }

    public void open(boolean showFeedback) {
        final Context context = MRGService.getAppContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(alertTitle)
                .setPositiveButton(alertRateButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences().edit().putBoolean(RATED, true).apply();
                        String url = rateURL != null ? rateURL : "market://details?id=" + context.getPackageName();
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton(alertCancelButton, null);
        if (showFeedback) {
            builder.setNeutralButton(alertFeedbackButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showFeedback();
                }
            });
        }
        builder.show();
    }

    public void showFeedback() {
        Context context = MRGService.getAppContext();
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText email = field(form, feedBackEmailTitle);
        final EditText subject = feedBackSubject ? field(form, feedBackSubjectTitle) : null;
        final EditText body = field(form, feedBackBodyTitle);
        new AlertDialog.Builder(context)
                .setTitle(feedBackTitle)
                .setView(form)
                .setPositiveButton(feedBackSendButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MRGSSupport.sendWithEMail(email.getText().toString(),
                                subject != null ? subject.getText().toString() : "",
                                body.getText().toString());
                    }
                })
                .setNegativeButton(alertCancelButton, null)
                .show();
    }

    private static EditText field(LinearLayout form, String label) {
        EditText field = new EditText(form.getContext());
        field.setHint(label);
        form.addView(field);
        return field;
    }

    private static SharedPreferences preferences() {
        return MRGService.getAppContext().getSharedPreferences("MRGSRate", Context.MODE_PRIVATE);
    }
}
