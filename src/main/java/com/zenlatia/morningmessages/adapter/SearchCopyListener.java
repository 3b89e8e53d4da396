/*
 * Copies a search result's shown text when its copy button is clicked, after playing the adapter's
 * click animation. The context and the list view are passed on to ClipboardUtils.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zenlatia.morningmessages.utils.ClipboardUtils;

class SearchCopyListener implements View.OnClickListener {
    final SearchAdapter adapter;
    final SearchViewHolder holder;
    final ViewGroup parent;

    SearchCopyListener(SearchAdapter adapter, SearchViewHolder holder, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.animation);
        // toString on the view's text gives plain characters, so the red highlight is not copied.
        ClipboardUtils.copyText(adapter.context, holder.message.getText().toString(), parent);
    }
}
