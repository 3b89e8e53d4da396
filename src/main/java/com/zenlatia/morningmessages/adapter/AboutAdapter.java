/*
 * Fills list rows from a title array and a description list that share indexes, inflating a row
 * layout only when no recycled row is given. Rows at positions 1 and 2 get an underlined blue
 * header that opens the mail screen through MailClickListener or a store developer page through
 * DeveloperLinkListener. Every other position is reset to plain text. Both listeners read the
 * adapter's context field, which is why that field stays package-visible.
 */
package com.zenlatia.morningmessages.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenlatia.morningmessages.R;

import java.util.ArrayList;

public class AboutAdapter extends ArrayAdapter<String> {
    final Context context;
    private final String[] titles;
    private final ArrayList<String> descriptions;
    private final LayoutInflater inflater;

    /**
     * descriptions must hold at least as many entries as titles, because the superclass counts
     * rows from titles and getView reads descriptions at the same index.
     */
    public AboutAdapter(Context context, int resource, int textViewResourceId, String[] titles, ArrayList<String> descriptions) {
        super(context, resource, textViewResourceId, titles);
        this.context = context;
        this.titles = titles;
        this.descriptions = descriptions;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; a recycled row is reused, and every text, color and
        // listener below is written again on it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_about_row, parent, false);
        }

        TextView innerInfoTextView = (TextView) convertView.findViewById(R.id.inner_info);
        TextView headerInfoTextView = (TextView) convertView.findViewById(R.id.header_info);

        headerInfoTextView.setText(titles[position]);
        innerInfoTextView.setText(descriptions.get(position));

        // The default case resets a recycled link row to plain text, in the description's color.
        switch (position) {
            // Position 1 becomes a link to the mail screen; Color.rgb(0, 119, 213) is the link
            // blue shared with position 2.
            case 1:
                headerInfoTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                headerInfoTextView.setTextColor(Color.rgb(0, 119, 213));

                headerInfoTextView.setOnClickListener(new MailClickListener(this));

                break;

            // Position 2 becomes a link to the developer page; parent is passed so a failure can
            // be shown on the list.
            case 2:
                headerInfoTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                headerInfoTextView.setTextColor(Color.rgb(0, 119, 213));

                headerInfoTextView.setOnClickListener(new DeveloperLinkListener(this, parent));

                break;

            default:
                headerInfoTextView.setPaintFlags(headerInfoTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                headerInfoTextView.setTextColor(innerInfoTextView.getTextColors());
                headerInfoTextView.setOnClickListener(null);
                headerInfoTextView.setClickable(false);
        }

        return convertView;
    }
}
