/*
 * Toggles one search result in the favorites store. The button's tag holds the current state: a
 * grey tag adds the message and turns the icon yellow, and any other tag removes it and turns the
 * icon grey. A snackbar confirms each change.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.utils.SnackbarHelper;

class SearchFavoriteListener implements View.OnClickListener {
    final SearchAdapter adapter;
    final SearchViewHolder holder;
    final String text;
    final ViewGroup parent;

    SearchFavoriteListener(SearchAdapter adapter, SearchViewHolder holder, String text, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        // The message captured at bind time, so the stored text has no highlight span.
        this.text = text;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.animation);
        // Relies on getView having set the tag; the comparison ignores case.
        if (holder.favoriteButton.getTag().toString().equalsIgnoreCase("tag_grey")) {
            adapter.favorites.addFavorite(adapter.context, text);
            SnackbarHelper.show(parent, R.string.added_to_fav);
            holder.favoriteButton.setTag("tag_yellow");
            holder.favoriteButton.setImageResource(R.mipmap.ic_favorite_yellow_24dp);
        } else {
            // Any tag other than tag_grey counts as a favorite here, so tag_yellow leads to
            // removal.
            adapter.favorites.removeFavorite(adapter.context, text);
            holder.favoriteButton.setTag("tag_grey");
            holder.favoriteButton.setImageResource(R.mipmap.ic_favorite_outline_grey600_24dp);
            SnackbarHelper.show(parent, R.string.fav_removed);
        }
    }
}
