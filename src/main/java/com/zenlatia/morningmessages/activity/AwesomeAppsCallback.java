/*
 * Receives the outcome of loading the app list and updates AwesomeAppsActivity's views. On error
 * or failure it shows a snackbar on the activity's container and then the empty state. On a
 * successful load it hides the spinner, then either sets an AwesomeAppsAdapter on the list or
 * shows the empty layout.
 */
package com.zenlatia.morningmessages.activity;

import android.view.View;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.adapter.AwesomeAppsAdapter;
import com.zenlatia.morningmessages.model.Message;
import com.zenlatia.morningmessages.utils.LoadCallback;
import com.zenlatia.morningmessages.utils.ObjectUtils;
import com.zenlatia.morningmessages.utils.SnackbarHelper;

import java.util.List;

class AwesomeAppsCallback implements LoadCallback {

    final AwesomeAppsActivity activity;

    AwesomeAppsCallback(AwesomeAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        SnackbarHelper.show(activity.container, R.string.json_response_msg_unknown_error);
        activity.showEmpty();
    }

    @Override
    public void onLoaded(List<Message> objects) {
        activity.progressLayout.setVisibility(View.GONE);
        // An empty result shows the empty layout but leaves the list's own visibility unchanged.
        if (!ObjectUtils.isEmpty(objects)) {
            activity.emptyLayout.setVisibility(View.GONE);
            activity.appList.setAdapter(new AwesomeAppsAdapter(activity.context, objects));
        } else {
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure() {
        SnackbarHelper.show(activity.container, R.string.json_response_msg_unknown_error);
        activity.showEmpty();
    }

}
