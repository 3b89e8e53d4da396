/*
 * Starts MailActivity from the About adapter's context when the mail link row is clicked, with an
 * explicit intent that names the activity directly.
 */
package com.zenlatia.morningmessages.adapter;

import android.content.Intent;
import android.view.View;

import com.zenlatia.morningmessages.activity.MailActivity;

class MailClickListener implements View.OnClickListener {
    final AboutAdapter adapter;

    MailClickListener(AboutAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MailActivity.class);
        adapter.context.startActivity(intent);
    }
}
