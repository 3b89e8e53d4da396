package com.zenlatia.morningmessages.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlatia.morningmessages.R;

/**
 * Holds the views of one search result card, each looked up once when the holder is made so the
 * list can reuse them.
 */
class SearchViewHolder {

    final TextView titleView;
    final TextView messageView;
    final ImageView copyButton;
    final ImageView shareButton;
    final ImageView deleteButton;

    public SearchViewHolder(View view) {
        this.titleView = (TextView) view.findViewById(R.id.card_title);
        this.messageView = (TextView) view.findViewById(R.id.card_message);
        // Each lookup needs a card layout with the matching id; another layout gives null here.
        this.copyButton = (ImageView) view.findViewById(R.id.card_copy);
        this.shareButton = (ImageView) view.findViewById(R.id.card_share);
        this.deleteButton = (ImageView) view.findViewById(R.id.card_delete);
    }
}
