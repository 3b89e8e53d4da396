/*
 * Lists follow-us rows from a string array. Position 0 gets a Google icon and GooglePlusListener,
 * and position 1 gets a Facebook icon and FacebookListener. Both listeners call back into
 * openLink, which starts a view intent for the link and shows a snackbar instead when no app can
 * open it. A row is inflated only when no recycled row is given.
 */
package com.zenlatia.morningmessages.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.utils.SnackbarHelper;

public class FollowUsAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] items;
    private final LayoutInflater inflater;

    /**
     * items also backs the superclass row count, so getView reads it only at positions that count
     * allows.
     */
    public FollowUsAdapter(Context context, int resource, int textViewResourceId, String[] items) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Package-visible so both follow listeners share one launch and error path; parent only
     * anchors the snackbar.
     */
    final void openLink(String link, ViewGroup parent) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            SnackbarHelper.show(parent, R.string.no_app_found);
        }
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_follow_us_row, parent, false);
        }

        TextView row = (TextView) convertView.findViewById(R.id.follow_text);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.follow_image);
        row.setText(items[position]);

        // The click target is the whole row container, not just the text or the icon.
        final LinearLayout follow = (LinearLayout) convertView.findViewById(R.id.container_follow_us_row);

        // A recycled row keeps its old icon and listener when its position matches neither case.
        switch (position) {
            case 0:
                imageView.setImageResource(R.drawable.google);
                follow.setOnClickListener(new GooglePlusListener(this, parent));
                break;

            case 1:
                imageView.setImageResource(R.drawable.facebook);
                follow.setOnClickListener(new FacebookListener(this, parent));
                break;
        }

        return convertView;
    }
}
