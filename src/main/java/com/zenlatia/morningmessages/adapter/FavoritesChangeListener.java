package com.zenlatia.morningmessages.adapter;

/**
 * Callback that CardDeleteListener invokes after a favorite is removed and saved.
 */
public interface FavoritesChangeListener {
    void onDataChanged();
}
