/*
 * Lists other apps fetched over the network. onCreate binds four views and then calls loadApps.
 * Without connectivity, loadApps goes straight to the empty state. Otherwise it shows a progress
 * spinner and passes an AwesomeAppsCallback to AwesomeAppsLoader, which later fills the list or
 * falls back to the empty state.
 */
package com.zenlatia.morningmessages.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.utils.AwesomeAppsLoader;
import com.zenlatia.morningmessages.utils.ConnectivityUtils;

public class AwesomeAppsActivity extends BaseActivity {

    /**
     * These view fields are package-visible so AwesomeAppsCallback can switch their visibility and
     * set the list adapter.
     */
    ListView appList;
    RelativeLayout emptyLayout;
    RelativeLayout container;
    LinearLayout progressLayout;

    private void loadApps() {
        if (!ConnectivityUtils.isNetworkAvailable(context)) {
            showEmpty();
        } else {
            progressLayout.setVisibility(View.VISIBLE);
            AwesomeAppsLoader.load(context, new AwesomeAppsCallback(this));
        }
    }

    /**
     * Hides both the list and the spinner, then shows the empty layout. It serves the offline path
     * and the callback's error and failure paths.
     */
    final void showEmpty() {
        appList.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_awesome_apps);
        setupToolbar();
        setupBackNavigation();
        setToolbarTitle(R.string.title_activity_awesome_apps);
        trackScreen("Morning Msgs :: AwesomeAppsActivity");
        appList = (ListView) findViewById(R.id.list_activity_awesome_apps);
        emptyLayout = (RelativeLayout) findViewById(R.id.layout_empty_awesome_apps);
        container = (RelativeLayout) findViewById(R.id.activity_awesome_apps_container);
        progressLayout = (LinearLayout) findViewById(R.id.layout_progress_wait);
        appList.setDrawSelectorOnTop(false);
        // Must run after the findViewById calls above, because both branches touch progressLayout
        // and the views behind it.
        loadApps();
    }

}
