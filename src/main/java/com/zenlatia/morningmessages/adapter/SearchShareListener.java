/*
 * Opens a share flow for a search result. It animates the button, prepares a new ShareHelper with
 * a chooser title and the row's shown text, then shares.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;

import com.zenlatia.morningmessages.utils.ShareHelper;

class SearchShareListener implements View.OnClickListener {
    final SearchAdapter adapter;
    final SearchViewHolder holder;

    SearchShareListener(SearchAdapter adapter, SearchViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.animation);
        ShareHelper shareHelper = new ShareHelper(adapter.context);
        // toString drops the search highlight, so only the plain message is shared.
        shareHelper.prepare("Share with:", holder.message.getText().toString());
        shareHelper.share();
    }
}
