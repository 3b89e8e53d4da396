/*
 * Looks up the five views of an app row, which are title, description, icon and the share and
 * download actions, each time one is built. AwesomeAppsAdapter fills them and attaches listeners.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.utils.FontableTextView;

class AwesomeAppViewHolder {
    final FontableTextView title;
    final FontableTextView description;
    final ImageView icon;
    final FontableTextView shareButton;
    final FontableTextView downloadButton;

    /**
     * Expects a view inflated from the awesome apps row layout; an id missing from it leaves that
     * field null.
     */
    public AwesomeAppViewHolder(View view) {
        title = (FontableTextView) view.findViewById(R.id.card_awesome_apps_title);
        description = (FontableTextView) view.findViewById(R.id.card_awesome_apps_desc);
        icon = (ImageView) view.findViewById(R.id.card_awesome_apps_image);

        shareButton = (FontableTextView) view.findViewById(R.id.card_awesome_apps_action_share);
        downloadButton = (FontableTextView) view.findViewById(R.id.card_awesome_apps_action_download);
    }
}
