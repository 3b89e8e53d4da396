/*
 * Robolectric tests of the follow-us screen. Each test builds a fresh FollowUsActivity, and
 * openFace taps one of the face images and returns the dialog it shows. The tests check the happy
 * dialog's rate and recommend rows, the feedback email sent from the confused and unhappy dialogs,
 * and the two social rows. The rate row and the social rows are also checked with no app able to
 * handle the intent, where a notice must appear.
 */
package com.zenlatia.morningmessages;

import static com.zenlatia.morningmessages.Screens.chosen;
import static com.zenlatia.morningmessages.Screens.idle;
import static com.zenlatia.morningmessages.Screens.noAppsInstalled;
import static com.zenlatia.morningmessages.Screens.row;
import static com.zenlatia.morningmessages.Screens.started;
import static com.zenlatia.morningmessages.Screens.tap;
import static com.zenlatia.morningmessages.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatia.morningmessages.activity.FollowUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FollowUsTest {

    private Activity activity;

    @Before
    public void start() {
        // Built afresh before every test; idle lets its posted work finish.
        activity = Robolectric.buildActivity(FollowUsActivity.class).setup().get();
        idle();
    }

    private AlertDialog openFace(int faceId) {
        tap(activity.getWindow().getDecorView(), faceId);
        // The face's dialog is taken as the most recently shown one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void happyDialogOffersPlusOneRateAndRecommend() {
        AlertDialog happy = openFace(R.id.img_happy);
        assertEquals("+1", ((Button) happy.findViewById(R.id.btnPlusOne)).getText().toString());
        tap(happy.getWindow().getDecorView(), R.id.llItemRate);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI is built from the app's package name.
        assertEquals("market://details?id=com.zenlatia.morningmessages", store.getDataString());

        tap(happy.getWindow().getDecorView(), R.id.llItemRecommend);
        // Recommending goes through ShareHelper's chooser, so the share intent is read with
        // chosen, while the rate row's intent was started directly.
        Intent share = chosen();
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.zenlatia.morningmessages"));

        // With nothing able to handle intents, RateClickListener catches ActivityNotFoundException
        // and shows play_store_not_found.
        noAppsInstalled();
        tap(happy.getWindow().getDecorView(), R.id.llItemRate);
        assertEquals(activity.getString(R.string.play_store_not_found), toast());
    }

    @Test
    public void confusedAndUnhappyFacesSendFeedbackOnYesAndOnlyCloseOnNo() {
        // Parallel arrays: face i must send an email with subject i.
        int[] faces = {R.id.img_confused, R.id.img_unhappy};
        int[] subjects = {R.string.confused_email_subject, R.string.unhappy_email_subject};
        for (int i = 0; i < faces.length; i++) {
            AlertDialog dialog = openFace(faces[i]);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work posted by the click before the intent is read.
            idle();
            Intent email = chosen();
            assertEquals("message/rfc822", email.getType());
            // The subject is the face's subject text, a space, then the app name.
            assertEquals(activity.getString(subjects[i]) + " " + activity.getString(R.string.morningmsgs_app_name),
                    email.getStringExtra(Intent.EXTRA_SUBJECT));
            String body = email.getStringExtra(Intent.EXTRA_TEXT);
            // The body must carry the device model, the Android release and version 1.0; the body
            // itself serves as the assertion's failure message.
            assertTrue(body, body.contains(Build.MODEL) && body.contains(Build.VERSION.RELEASE) && body.contains("1.0"));
            assertFalse(dialog.isShowing());
        }

        AlertDialog dialog = openFace(R.id.img_unhappy);
        assertEquals(activity.getString(R.string.unhappy_positive_button),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button only closes the dialog; started() must then return null because no
        // intent was sent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(started());
    }

    @Test
    public void googlePlusAndFacebookRowsOpenTheirPagesOrSayNoAppFound() {
        ListView list = (ListView) activity.findViewById(R.id.list_follow_us);
        String[] links = {"https://plus.google.com/+ExamplePublisher", "https://www.facebook.com/ExamplePublisher"};
        int[] titles = {R.string.follow_google, R.string.follow_facebook};
        for (int i = 0; i < links.length; i++) {
            assertEquals(activity.getString(titles[i]), ((TextView) row(list, i).findViewById(R.id.follow_text)).getText());
            // Clicks go to the row's container, not to its text view.
            tap(row(list, i), R.id.container_follow_us_row);
            Intent page = started();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(links[i], page.getDataString());
        }
        // Afterwards the Facebook row, at index 1, cannot be opened and shows no_app_found
        // instead.
        noAppsInstalled();
        tap(row(list, 1), R.id.container_follow_us_row);
        assertEquals(activity.getString(R.string.no_app_found), toast());
    }
}
