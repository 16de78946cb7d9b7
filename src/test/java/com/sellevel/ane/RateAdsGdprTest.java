/*
 * Tests the rate dialog, the feedback form, the ad functions and the GDPR check on the Robolectric
 * activity. It reads the shown AlertDialog's title, buttons and views, and clicks its buttons. The
 * GDPR tests set the default locale to pick the EU or non-EU path and skip init, so events holds
 * only checkGDPR's output. The locale taken when the test object is built is put back after each
 * test.
 */
package com.sellevel.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Locale;

/** Jobs 9 to 11: rate, ads and GDPR. */
public class RateAdsGdprTest extends ContextTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String button(AlertDialog dialog, int which) {
        return dialog.getButton(which).getText().toString();
    }

    /**
     * Idling after the click lets whatever the button handler posts, such as an activity start or
     * a status event, happen before the test checks it.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateDialogShowsTheTextsSetAndRatingOpensTheRateUrl() {
        init();
        call("MRGSRate_ChangeParams", "_alertTitle", "Like it?");
        call("MRGSRate_ChangeParams", "_alertRateButton", "Stars");
        call("MRGSRate_ChangeParams", "_alertFeedbackButton", "Tell us");
        call("MRGSRate_ChangeParams", "_alertCancelButton", "Later");
        call("MRGSRate_ChangeParams", "_rateURL", "market://details?id=game");
        // The flag is false before any rating; a positive click sets it.
        assertEquals("false", call("MRGSRate_isRateIt"));

        // The true argument shows the feedback button; with false, below, the neutral button is
        // hidden as GONE.
        call("MRGSRate_RateIt", true);
        AlertDialog dialog = latestDialog();
        assertEquals("Like it?", shadowOf(dialog).getTitle().toString());
        assertEquals("Stars", button(dialog, DialogInterface.BUTTON_POSITIVE));
        assertEquals("Tell us", button(dialog, DialogInterface.BUTTON_NEUTRAL));
        assertEquals("Later", button(dialog, DialogInterface.BUTTON_NEGATIVE));
        // The positive button opens the configured rate URL as the next started activity.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=game", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("true", call("MRGSRate_isRateIt"));

        call("MRGSRate_RateIt", false);
        assertEquals(View.GONE, latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
    }

    @Test
    public void feedbackFormSendsItsFieldsToSupport() {
        init();
        call("MRGSRate_ChangeParams", "_FeedBackTitle", "Write us");
        call("MRGSRate_ChangeParams", "_FeedBackEmailTitle", "Mail");
        call("MRGSRate_ChangeParams", "_FeedBackSubjectTitle", "Topic");
        call("MRGSRate_ChangeParams", "_FeedBackBodyTitle", "Text");
        call("MRGSRate_ChangeParams", "_FeedBackSendButton", "Go");
        // With YES the form carries a subject field, giving three fields; NO, below, leaves two.
        call("MRGSRate_ChangeParams", "_FeedBackSubject", "YES");

        call("MRGSRate_ShowFeedBack");
        AlertDialog dialog = latestDialog();
        assertEquals("Write us", shadowOf(dialog).getTitle().toString());
        LinearLayout form = (LinearLayout) shadowOf(dialog).getView();
        String[] texts = {"me@example.com", "Bug", "It crashed"};
        for (int i = 0; i < texts.length; i++) {
            // The fields come in the order email, subject, body, each with its configured title as
            // its hint.
            EditText field = (EditText) form.getChildAt(i);
            assertEquals(Arrays.asList("Mail", "Topic", "Text").get(i), field.getHint().toString());
            field.setText(texts[i]);
        }
        assertEquals("Go", button(dialog, DialogInterface.BUTTON_POSITIVE));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("sendWithEMail [me@example.com, Bug, It crashed]", logged("MRGSSupport"));

        call("MRGSRate_ChangeParams", "_FeedBackSubject", "NO");
        call("MRGSRate_ShowFeedBack");
        assertEquals(2, ((LinearLayout) shadowOf(latestDialog()).getView()).getChildCount());
    }

    @Test
    public void adsAnswerNoAdAndReachTheNetwork() {
        init();
        call("MRGSAdman_load", "showcase");
        call("MRGSAdman_load", "fullscreen");
        call("MRGSAdman_load", "interstitial");
        call("MRGSAdman_load", "banner");
        // A banner load sends no event, so only three of the four loads appear. Each of the other
        // types answers at once with no ad, as the advertising stub does.
        assertEquals(Arrays.asList("admanOnNoAd {\"type\":\"showcase\"}", "admanOnNoAd {\"type\":\"fullscreen\"}",
                "admanOnNoAd {\"type\":\"interstitial\"}"), events);
        call("MRGSAdman_open", "interstitial");
        assertEquals("openInterstitial []", logged("MRGSAdvertising"));
        call("MRGSAdman_close", "fullscreen");
        assertEquals("closeFullscreen []", logged("MRGSAdvertising"));
        call("MRGSAdman_release", "showcase");
        assertEquals("releaseShowcase []", logged("MRGSAdvertising"));
        // The _title parameter is set as the showcase title.
        call("MRGSAdman_changeParams", "_title", "Shop");
        assertEquals("setShowcaseTitle [Shop]", logged("MRGSAdvertising"));
    }

    @Test
    public void gdprInTheEuAsksOnceThenAgreesAtOnce() {
        Locale.setDefault(Locale.GERMANY);
        // In the EU, a version not yet agreed shows a dialog, and no event is sent until its
        // positive button is clicked.
        call("checkGDPR", "app", 3);
        assertTrue(events.isEmpty());
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("GDPR AGREED"), events);

        // The same version again agrees at once without a dialog, so only one dialog is ever
        // shown.
        call("checkGDPR", "app", 3);
        assertEquals(Arrays.asList("GDPR AGREED", "GDPR AGREED"), events);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void gdprOutsideTheEuWithoutVersionOrOnAFinishingActivity() {
        Locale.setDefault(Locale.US);
        // Outside the EU the check agrees at once and shows no dialog.
        call("checkGDPR", "app", 3);
        assertEquals(Arrays.asList("GDPR AGREED"), events);
        assertNull(latestDialog());

        // Without the version argument, nothing is sent.
        call("checkGDPR", "app");
        assertEquals(1, events.size());

        // On a finishing activity, a new version is reported as not agreed.
        activity.finish();
        call("checkGDPR", "app", 4);
        assertEquals(Arrays.asList("GDPR AGREED", "GDPR NOT_AGREED"), events);
    }
}
