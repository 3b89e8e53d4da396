package com.zenlatia.morningmessages.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.utils.SnackbarHelper;

/**
 * Opens a store app page for one card, using the market scheme.
 */
class AwesomeAppStoreListener implements View.OnClickListener {
    final AwesomeAppsAdapter adapter;
    final int position;
    final ViewGroup parent;

    AwesomeAppStoreListener(AwesomeAppsAdapter adapter, int position, ViewGroup parent) {
        this.adapter = adapter;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.clickAnimation);
        try {
            // Strips the web store prefix so that only the package id is left, for example a
            // details URL with id=com.x.y gives com.x.y. A source without that prefix is passed
            // through unchanged.
            String source = adapter.apps.get(position).getSource().replace("https://play.google.com/store/apps/details?id=", "");

            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + source)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            SnackbarHelper.show(parent, R.string.play_store_not_found);
        }
    }
}
