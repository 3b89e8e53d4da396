/*
 * Base for the app's activities: it finds the toolbar, sets its title, chooses a back or logo
 * navigation icon, and sends analytics screen views. setupToolbar must run before
 * setupBackNavigation, setupLogoNavigation or setToolbarTitle, because they use the toolbar field
 * it assigns.
 */
package com.zenlatia.morningmessages.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.adapter.MainPagerAdapter;
import com.zenlatia.morningmessages.app.AppController;
import com.zenlatia.morningmessages.app.TrackerType;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class BaseActivity extends AppCompatActivity {

    /**
     * Shorthand for the activity itself, used by subclasses and helper classes that need a
     * Context.
     */
    protected Context context = this;
    Toolbar toolbar;
    /**
     * Only MainActivity assigns this in the code here.
     */
    public MainPagerAdapter pagerAdapter;

    private void setTitleDelayed(String title) {
        // The title is applied 100 ms later by a SetTitleRunnable posted to the toolbar, not set
        // at once.
        toolbar.postDelayed(new SetTitleRunnable(this, title), 100);
    }

    protected void setToolbarTitle(int resId) {
        setTitleDelayed(getString(resId));
    }

    protected void trackScreen(String name) {
        // The cast requires the application class to be AppController; anything else throws
        // ClassCastException.
        Tracker tracker = ((AppController) getApplication()).getTracker(
                TrackerType.APP_TRACKER);
        tracker.setScreenName(name);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    protected void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
    }

    protected void setupBackNavigation() {
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    protected void setupLogoNavigation() {
        toolbar.setNavigationIcon(R.mipmap.logo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
