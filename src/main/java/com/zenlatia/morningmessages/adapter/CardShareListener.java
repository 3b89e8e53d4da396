/*
 * Opens a share flow for a favorite card's text. It animates the button, builds a ShareHelper for
 * the adapter's context, prepares it with a chooser title and the message, then shares.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;

import com.zenlatia.morningmessages.utils.ShareHelper;

class CardShareListener implements View.OnClickListener {
    final CardAdapter adapter;
    final CardViewHolder holder;

    CardShareListener(CardAdapter adapter, CardViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.clickAnimation);

        ShareHelper shareHelper = new ShareHelper(adapter.context);
        // The message is taken from the card view at click time rather than from the adapter's
        // list.
        shareHelper.prepare("Share with:", holder.message.getText().toString());
        shareHelper.share();
    }
}
