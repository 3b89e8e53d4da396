/*
 * Opens the publisher's developer page in the store when the About link row is clicked, using a
 * view intent on a fixed web link.
 */
package com.zenlatia.morningmessages.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.utils.SnackbarHelper;

class DeveloperLinkListener implements View.OnClickListener {
    final AboutAdapter adapter;
    final ViewGroup parent;

    DeveloperLinkListener(AboutAdapter adapter, ViewGroup parent) {
        this.adapter = adapter;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        try {
            // If no app can show the link, the ActivityNotFoundException is caught and a snackbar
            // on the list reports that the store was not found.
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExamplePublisher#id")));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            SnackbarHelper.show(parent, R.string.play_store_not_found);
        }
    }
}
