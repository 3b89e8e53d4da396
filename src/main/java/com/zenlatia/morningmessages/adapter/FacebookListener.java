/*
 * Opens a fixed Facebook page through FollowUsAdapter.openLink when the second follow row is
 * clicked; openLink handles a missing viewer app.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;
import android.view.ViewGroup;

class FacebookListener implements View.OnClickListener {
    final FollowUsAdapter adapter;
    final ViewGroup parent;

    FacebookListener(FollowUsAdapter adapter, ViewGroup parent) {
        this.adapter = adapter;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        adapter.openLink("https://www.facebook.com/ExamplePublisher", parent);
    }
}
