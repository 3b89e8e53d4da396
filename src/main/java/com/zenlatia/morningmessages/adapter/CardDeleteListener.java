/*
 * Removes a favorite when its card's delete button is clicked. It drops the item at the bound
 * position, saves the shorter list, notifies the optional change listener and shows the
 * empty-state view when nothing is left. It then refreshes the list and confirms with a snackbar.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.activity.MainActivity;
import com.zenlatia.morningmessages.utils.SnackbarHelper;

class CardDeleteListener implements View.OnClickListener {
    final CardAdapter adapter;
    final int position;
    final ViewGroup parent;

    CardDeleteListener(CardAdapter adapter, int position, ViewGroup parent) {
        this.adapter = adapter;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.clickAnimation);
        // Removes by the position fixed at bind time, so items must still match that binding; the
        // notifyDataSetChanged call below rebinds rows with new positions.
        adapter.items.remove(position);
        adapter.favorites.saveFavorites(adapter.context, adapter.items);
        if (adapter.listener != null) {
            adapter.listener.onDataChanged();
        }
        // The cast requires the adapter's context to be a MainActivity, where the fav_empty view
        // is looked up.
        if (adapter.items.size() == 0) {
            ((MainActivity) adapter.context).findViewById(R.id.fav_empty).setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        SnackbarHelper.show(parent, R.string.fav_removed);
    }
}
