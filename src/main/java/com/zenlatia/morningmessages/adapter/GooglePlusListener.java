/*
 * Opens a fixed Google+ profile through FollowUsAdapter.openLink when the first follow row is
 * clicked; openLink shows a snackbar if nothing can open it.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;
import android.view.ViewGroup;

class GooglePlusListener implements View.OnClickListener {
    final FollowUsAdapter adapter;
    final ViewGroup parent;

    GooglePlusListener(FollowUsAdapter adapter, ViewGroup parent) {
        this.adapter = adapter;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        adapter.openLink("https://plus.google.com/+ExamplePublisher", parent);
    }
}
