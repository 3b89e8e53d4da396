/*
 * Copies a favorite card's shown text when its copy button is clicked, after playing the adapter's
 * click animation. The context and the list view are passed on to ClipboardUtils.
 */
package com.zenlatia.morningmessages.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zenlatia.morningmessages.utils.ClipboardUtils;

class CardCopyListener implements View.OnClickListener {
    final CardAdapter adapter;
    final CardViewHolder holder;
    final ViewGroup parent;

    CardCopyListener(CardAdapter adapter, CardViewHolder holder, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.clickAnimation);
        // The text is read from the card view at click time, not from the adapter's list.
        ClipboardUtils.copyText(adapter.context, holder.message.getText().toString(), parent);
    }
}
