/*
 * Shows saved favorite messages as cards, each with copy, share and delete actions. The listeners
 * receive the adapter itself and read its package-visible context, items, click animation,
 * favorites store and optional change listener. CardDeleteListener removes from items, saves the
 * list back through FavoritesStore and then calls the change listener. setListener has to be
 * called before a delete for that delete to be reported, and the listener may stay null.
 */
package com.zenlatia.morningmessages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.utils.FavoritesStore;
import com.nhaarman.listviewanimations.ArrayAdapter;

import java.util.ArrayList;

public class CardAdapter extends ArrayAdapter {
    final Context context;
    /**
     * Optional; CardDeleteListener checks it for null before calling onDataChanged.
     */
    FavoritesChangeListener listener;
    final ArrayList<String> items;
    private final LayoutInflater inflater;
    final ScaleAnimation clickAnimation;
    final FavoritesStore favorites;

    public CardAdapter(Context context, ArrayList<String> objects) {
        // items holds the caller's list itself, which CardDeleteListener edits in place.
        super(objects);
        this.context = context;
        items = objects;
        inflater = LayoutInflater.from(this.context);

        // Scales from 85% to full size about the view's centre over 300 ms, giving every card
        // button the same click feedback.
        clickAnimation = new ScaleAnimation(0.85f, 1.0f, 0.85f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        clickAnimation.setDuration(300);

        // One store reference is fetched here and shared by the delete listener.
        favorites = FavoritesStore.getInstance(context);
    }

    public String getMessage(int position) {
        // An empty list gives an empty string rather than an index error.
        return (items.size() != 0) ? items.get(position) : "";
    }

    public void setListener(FavoritesChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public Object getItem(int position) {
        return getMessage(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_cardview_row, parent, false);
        }

        CardViewHolder cardViewHolder = new CardViewHolder(this, convertView);

        // Every card carries the favorites title, whatever its message.
        cardViewHolder.title.setText(R.string.favorites);
        cardViewHolder.message.setText(items.get(position));

        // Each button is null-checked, so a row layout without that button id just gets no action
        // for it.
        if (cardViewHolder.shareButton != null) {
            cardViewHolder.shareButton.setOnClickListener(new CardShareListener(this, cardViewHolder));
        }

        if (cardViewHolder.copyButton != null) {
            cardViewHolder.copyButton.setOnClickListener(new CardCopyListener(this, cardViewHolder, parent));
        }

        if (cardViewHolder.deleteButton != null) {
            // The delete listener keeps the bind-time position; notifyDataSetChanged after a
            // removal rebinds rows so positions match the list again.
            cardViewHolder.deleteButton.setOnClickListener(new CardDeleteListener(this, position, parent));
        }

        return convertView;
    }
}
