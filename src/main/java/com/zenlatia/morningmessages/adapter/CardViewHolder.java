/*
 * Finds a card row's title, message and its copy, share and delete buttons, each time one is built
 * for a bind. CardAdapter and its listeners read these fields. Any id missing from the layout
 * leaves its field null, and CardAdapter checks for that on all three buttons.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlatia.morningmessages.R;

class CardViewHolder {
    final CardAdapter adapter;
    final TextView title;
    final TextView message;
    final ImageView copyButton;
    final ImageView shareButton;
    final ImageView deleteButton;

    public CardViewHolder(CardAdapter adapter, View view) {
        this.adapter = adapter;

        title = (TextView) view.findViewById(R.id.card_title);
        message = (TextView) view.findViewById(R.id.card_message);
        copyButton = (ImageView) view.findViewById(R.id.card_copy);
        shareButton = (ImageView) view.findViewById(R.id.card_share);
        deleteButton = (ImageView) view.findViewById(R.id.card_delete);
    }
}
