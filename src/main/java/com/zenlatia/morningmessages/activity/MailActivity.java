/*
 * Sets up the feedback screen: the toolbar with back navigation and its title, a screen hit for
 * analytics, the comment input, and a send button whose listener is handed this activity.
 */
package com.zenlatia.morningmessages.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.zenlatia.morningmessages.R;

/**
 * The user types a comment; the send button (MailClickListener) mails it to the app's address.
 */
public class MailActivity extends BaseActivity {

    String message;
    EditText messageInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail);
        setupToolbar();
        setupBackNavigation();
        setToolbarTitle(R.string.title_activity_mail);
        trackScreen("Morning Msgs :: MailActivity");
        // Looked up only after setContentView, which has to run first or findViewById returns
        // null.
        messageInput = (EditText) findViewById(R.id.mail_input);
        findViewById(R.id.mail_send).setOnClickListener(new MailClickListener(this));
    }

}
