/*
 * Opens the app's own store listing through a market: URI built from the package name, and shows a
 * play_store_not_found notice when no installed app can handle that URI.
 */
package com.zenlatia.morningmessages.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.utils.SnackbarHelper;

/**
 * The happy dialog's "rate" row: opens the app's store page.
 */
class RateClickListener implements View.OnClickListener {

    final FollowUsActivity activity;

    RateClickListener(FollowUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // startActivity throws ActivityNotFoundException when nothing resolves the market:
            // scheme; the notice is shown through the activity's container view.
            e.printStackTrace();
            SnackbarHelper.show(activity.container, R.string.play_store_not_found);
        }
    }
}
