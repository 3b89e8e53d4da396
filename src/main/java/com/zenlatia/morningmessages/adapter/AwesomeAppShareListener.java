/*
 * Shares one app entry as plain text when its share button is clicked: it plays the adapter's
 * click animation, then starts an ACTION_SEND intent whose text joins two string resources with
 * the entry's author and source.
 */
package com.zenlatia.morningmessages.adapter;

import android.content.Intent;
import android.view.View;

import com.zenlatia.morningmessages.R;

class AwesomeAppShareListener implements View.OnClickListener {
    final AwesomeAppsAdapter adapter;
    final int position;

    AwesomeAppShareListener(AwesomeAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.clickAnimation);
        // The text is built as custom_1, a space, the author, a space, custom_2, then the source,
        // with no space added before the source.
        adapter.context.startActivity(new Intent().setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, adapter.context.getResources().getString(R.string.share_app_text_custom_1) + " " + adapter.apps.get(position).getAuthor() + " " + adapter.context.getResources().getString(R.string.share_app_text_custom_2) + adapter.apps.get(position).getSource()).setType("text/plain"));
    }
}
