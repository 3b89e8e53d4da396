/*
 * Keeps favourite messages as one JSON array string in a private preferences file. Every add or
 * remove reads the whole list, changes it and writes it back.
 */
package com.zenlatia.morningmessages.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite messages, kept in SharedPreferences as one JSON array so their order stays.
 */
public final class FavoritesStore {

    private static final String PREFS_NAME = "favorites";
    private static final String KEY_FAVORITES = "favorite_messages";
    private static final FavoritesStore INSTANCE = new FavoritesStore();

    private FavoritesStore() {
    }

    public static FavoritesStore getInstance(Context context) {
        return INSTANCE;
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public ArrayList<String> getFavorites(Context context) {
        ArrayList<String> favorites = new ArrayList<String>();
        try {
            // A missing key reads as "[]", so a fresh install gives an empty list.
            JSONArray array = new JSONArray(preferences(context).getString(KEY_FAVORITES, "[]"));
            for (int i = 0; i < array.length(); i++) {
                favorites.add(array.getString(i));
            }
        } catch (JSONException e) {
            // A corrupt value is logged, and the entries read before the error are still returned.
            e.printStackTrace();
        }
        return favorites;
    }

    public void saveFavorites(Context context, List<String> favorites) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next getFavorites already sees the change.
        preferences(context).edit().putString(KEY_FAVORITES, new JSONArray(favorites).toString()).apply();
    }

    public void addFavorite(Context context, String message) {
        List<String> favorites = getFavorites(context);
        // There is no duplicate check: adding the same text twice stores it twice.
        favorites.add(message);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, String message) {
        List<String> favorites = getFavorites(context);
        // Removes only the first equal entry.
        favorites.remove(message);
        saveFavorites(context, favorites);
    }
}
