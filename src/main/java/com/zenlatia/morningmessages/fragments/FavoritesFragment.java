package com.zenlatia.morningmessages.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.adapter.CardAdapter;
import com.zenlatia.morningmessages.adapter.FavoritesChangeListener;
import com.zenlatia.morningmessages.utils.FavoritesStore;

import java.util.ArrayList;

/**
 * The Favorites page: the stored favourites as cards, or fav_empty when there are none.
 */
public class FavoritesFragment extends BaseAdFragment {

    /**
     * One list object for the fragment's life; refresh clears and refills it, and it is the one
     * handed to CardAdapter.
     */
    private final ArrayList<String> favorites = new ArrayList<String>();
    private CardAdapter adapter;
    private TextView emptyView;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Must be assigned no later than adapter, since refresh checks only adapter before using
        // emptyView.
        emptyView = (TextView) view.findViewById(R.id.fav_empty);
        adapter = new CardAdapter(getActivity(), favorites);
        // The activity (MainActivity) refreshes this page after a card is deleted.
        adapter.setListener((FavoritesChangeListener) getActivity());
        ((ListView) view.findViewById(R.id.list_favorites)).setAdapter(adapter);
        // Fills the list before the view is returned, so the empty notice already shows when
        // nothing is stored.
        refresh();
        return view;
    }

    /**
     * Reads the stored favourites again, so messages starred on the other pages show here.
     */
    @Override
    public void refresh() {
        // Called before onCreateView, this does nothing.
        if (adapter == null) {
            return;
        }
        favorites.clear();
        // Needs the fragment attached: getActivity() supplies the preferences context.
        favorites.addAll(FavoritesStore.getInstance(getActivity()).getFavorites(getActivity()));
        emptyView.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
