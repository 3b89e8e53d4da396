/*
 * Click handler that emails the text typed into a MailActivity's messageInput. The recipient comes
 * from R.string.email, the subject from R.string.app_name_mail, and the mail is sent through a
 * chooser.
 */
package com.zenlatia.morningmessages.activity;

import android.content.Intent;
import android.view.View;

import com.zenlatia.morningmessages.R;

class MailClickListener implements View.OnClickListener {

    final MailActivity activity;

    MailClickListener(MailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The typed text is first stored in activity.message, and the intent body is read from
        // that field.
        activity.message = activity.messageInput.getText().toString();
        Intent contactIntent = new Intent(Intent.ACTION_SEND);
        contactIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getResources().getString(R.string.email)});
        contactIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name_mail));
        contactIntent.putExtra(Intent.EXTRA_TEXT, activity.message);
        contactIntent.setType("message/rfc822");
        activity.startActivity(Intent.createChooser(contactIntent, activity.getResources().getString(R.string.send_via)));
    }

}
