/*
 * Wraps a plain-text ACTION_SEND intent in a system chooser with the given title and starts that
 * chooser from the stored context.
 */
package com.zenlatia.morningmessages.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shares plain text through the system chooser: prepare, then share.
 */
public class ShareHelper {

    private final Context context;
    private Intent chooser;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public void prepare(String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain");
        chooser = Intent.createChooser(send, title);
    }

    public void share() {
        // chooser stays null until prepare runs, so prepare must come first.
        context.startActivity(chooser);
    }
}
