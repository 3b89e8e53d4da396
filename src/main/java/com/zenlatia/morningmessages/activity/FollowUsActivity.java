/*
 * Feedback screen with three mood images. Tapping the happy image opens a dialog that holds a +1
 * button and rate and recommend rows. Tapping the confused or unhappy image opens a yes/no dialog;
 * its positive button goes through FollowUsDialogCallback back to sendFeedbackEmail, carrying a
 * subject chosen for that mood. The screen also shows a two-item follow list and reports its
 * lifecycle to analytics.
 */
package com.zenlatia.morningmessages.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.adapter.FollowUsAdapter;
import com.zenlatia.morningmessages.utils.ObjectUtils;
import com.zenlatia.morningmessages.utils.ViewUtils;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.plus.PlusOneButton;

public class FollowUsActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout container;
    /**
     * Null until the happy dialog has been built. It is kept so onResume can initialize the button
     * again.
     */
    private PlusOneButton plusOneButton;

    /**
     * Title, content, positive label and email subject vary per mood; the negative button always
     * reads R.string.no. The subject resource travels in the callback until the user confirms.
     */
    private void showDialog(int titleRes, int msgRes, int positiveButtonRes, int emailSubjectRes) {
        new MaterialDialog.Builder(context)
                .title(titleRes)
                .content(msgRes)
                .positiveText(positiveButtonRes)
                .negativeText(R.string.no)
                .callback(new FollowUsDialogCallback(this, emailSubjectRes))
                .show();
    }

    /**
     * Builds an ACTION_SEND email to the address in R.string.email. The subject is the mood
     * subject, a space, then the app name. The body is the device info from ObjectUtils. It is
     * sent through a chooser titled with R.string.send_via.
     */
    void sendFeedbackEmail(int emailSubjectRes) {
        Intent contactIntent = new Intent(Intent.ACTION_SEND);
        contactIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email)});
        contactIntent.putExtra(Intent.EXTRA_SUBJECT,
                getString(emailSubjectRes) + " " + getString(R.string.morningmsgs_app_name));
        contactIntent.putExtra(Intent.EXTRA_TEXT, ObjectUtils.getDeviceInfo(context));
        // The message/rfc822 type limits the chooser to apps that handle email.
        contactIntent.setType("message/rfc822");
        startActivity(Intent.createChooser(contactIntent, getResources().getString(R.string.send_via)));
    }

    private void showHappyDialog() {
        // The dialog is built but not shown, so the views inside its custom layout can be wired
        // before dialog.show at the end.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(R.string.happy_title)
                .customView(R.layout.dialog_happy, true)
                .build();
        dialog.onSaveInstanceState();
        View view = dialog.getCustomView();
        // Each view lookup is guarded, so a view missing from the layout is just left unwired.
        if (!ObjectUtils.isEmpty(view)) {
            plusOneButton = (PlusOneButton) view.findViewById(R.id.btnPlusOne);
            if (!ObjectUtils.isEmpty(plusOneButton)) {
                // The second argument is the activity request code, here 0.
                plusOneButton.initialize("https://play.google.com/store/apps/details?id=com.zenlatia.morningmessages", 0);
            }
            LinearLayout rateLayout = (LinearLayout) view.findViewById(R.id.llItemRate);
            if (!ObjectUtils.isEmpty(rateLayout)) {
                rateLayout.setOnClickListener(new RateClickListener(this));
            }
            LinearLayout recommendLayout = (LinearLayout) view.findViewById(R.id.llItemRecommend);
            if (!ObjectUtils.isEmpty(recommendLayout)) {
                recommendLayout.setOnClickListener(new RecommendClickListener(this));
            }
        }
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Each case plays the click animation on the tapped image before opening its dialog.
        // Clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.img_happy:
                ViewUtils.animateClick(view, context);
                showHappyDialog();
                break;
            case R.id.img_confused:
                ViewUtils.animateClick(view, context);
                showDialog(R.string.confused_title, R.string.confused_content, R.string.yes, R.string.confused_email_subject);
                break;
            case R.id.img_unhappy:
                ViewUtils.animateClick(view, context);
                showDialog(R.string.unhappy_title, R.string.unhappy_content, R.string.unhappy_positive_button, R.string.unhappy_email_subject);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_us);
        setupToolbar();
        setupBackNavigation();
        setToolbarTitle(R.string.title_activity_follow_us);
        container = (LinearLayout) findViewById(R.id.activity_follow_us_container);
        ImageView happy = (ImageView) findViewById(R.id.img_happy);
        ImageView confused = (ImageView) findViewById(R.id.img_confused);
        ImageView unhappy = (ImageView) findViewById(R.id.img_unhappy);
        // The activity itself is the single listener for all three images; onClick tells them
        // apart by view id.
        happy.setOnClickListener(this);
        confused.setOnClickListener(this);
        unhappy.setOnClickListener(this);
        trackScreen("Morning Msgs :: FollowUsActivity");
        String[] titles = {
                getResources().getString(R.string.follow_google),
                getResources().getString(R.string.follow_facebook),
        };
        final ListView listFollowUs = (ListView) findViewById(R.id.list_follow_us);
        // Gets only the two follow headings; unlike the about screen, no value list is passed.
        FollowUsAdapter followUsAdapter = new FollowUsAdapter(this, android.R.layout.simple_list_item_1, R.id.header_info, titles);
        listFollowUs.setAdapter(followUsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Initializes the +1 button again on every resume once the happy dialog has created it.
        // Before that the field is null and this is skipped.
        if (!ObjectUtils.isEmpty(plusOneButton)) {
            plusOneButton.initialize("https://play.google.com/store/apps/details?id=com.zenlatia.morningmessages", 0);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop for analytics.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

}
