/*
 * Builds a searchable list page from a string-array resource. onCreateView loads the array chosen
 * by getMessagesRes, hands it with the isShowMessages flag to a SearchAdapter, and registers the
 * fragment as watcher of the search field. After each edit, afterTextChanged passes the whole
 * field text to the adapter's filter, while refresh only rebinds the rows. Subclasses change the
 * page by overriding the two package-private hooks.
 */
package com.zenlatia.morningmessages.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Messages page: a search field over the messages list. NizarMessagesFragment shows the other
 * list through the same code.
 */
public class MessagesFragment extends BaseAdFragment implements TextWatcher {

    private SearchAdapter adapter;

    public static MessagesFragment newInstance() {
        return new MessagesFragment();
    }

    int getMessagesRes() {
        return R.array.messages;
    }

    boolean isShowMessages() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        // Copied into an ArrayList because Arrays.asList alone gives a fixed-size list backed by
        // the array.
        ArrayList<String> messages = new ArrayList<String>(Arrays.asList(getResources().getStringArray(getMessagesRes())));
        adapter = new SearchAdapter(getActivity(), messages, isShowMessages());
        ((ListView) view.findViewById(R.id.list_messages)).setAdapter(adapter);
        ((EditText) view.findViewById(R.id.search_input)).addTextChangedListener(this);
        return view;
    }

    /**
     * Binds the rows again, so each star follows the favourites stored meanwhile.
     */
    @Override
    public void refresh() {
        // refresh can be called before onCreateView has built the adapter; in that case it does
        // nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.filter(s.toString());
    }
}
