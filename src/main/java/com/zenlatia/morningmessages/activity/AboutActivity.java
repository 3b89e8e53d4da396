/*
 * Shows the about screen as a list that pairs three fixed headings with values: the app version, a
 * feedback prompt and a pointer to other apps. onCreate builds both lists and hands them to
 * AboutAdapter. The screen view and the activity's start and stop are reported to Google
 * Analytics.
 */
package com.zenlatia.morningmessages.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ListView;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.adapter.AboutAdapter;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setupToolbar();
        setupBackNavigation();
        setToolbarTitle(R.string.title_activity_about);
        trackScreen("Morning Msgs :: AboutActivity");
        ArrayList<String> info = new ArrayList<String>();
        String[] titles = {
                getResources().getString(R.string.version),
                getResources().getString(R.string.send_comments),
                getResources().getString(R.string.item_our_apps)
        };
        // The three info entries are added together only after the version lookup succeeds. If the
        // package is not found, info stays empty while titles still holds three headings.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            info.add(versionName);
            info.add(getString(R.string.tell_us));
            info.add(getString(R.string.our_good_apps));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final ListView listAbout = (ListView) findViewById(R.id.list_about);
        // titles and info are passed in matching order: index 0 is the version, 1 is the feedback
        // text and 2 is the apps text.
        AboutAdapter aboutAdapter = new AboutAdapter(this, android.R.layout.simple_list_item_1, R.id.header_info, titles, info);
        listAbout.setAdapter(aboutAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so analytics sees when the screen is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

}
