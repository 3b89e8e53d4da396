/*
 * Holds a search result card's title, message and copy, share and favourite buttons, each looked
 * up once from the row view so later binding can reuse them without searching again.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlatia.morningmessages.R;

class SearchViewHolder {

    final TextView title;
    final TextView message;
    final ImageView copyButton;
    final ImageView shareButton;
    final ImageView favoriteButton;

    public SearchViewHolder(View view) {
        this.title = (TextView) view.findViewById(R.id.card_title);
        this.message = (TextView) view.findViewById(R.id.card_message);
        this.copyButton = (ImageView) view.findViewById(R.id.card_copy);
        this.shareButton = (ImageView) view.findViewById(R.id.card_share);
        // favoriteButton is bound to the view with id card_delete.
        this.favoriteButton = (ImageView) view.findViewById(R.id.card_delete);
    }
}
