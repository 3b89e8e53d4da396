package com.zenlatia.morningmessages.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.zenlatia.morningmessages.R;

public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * Puts the text on the clipboard and says so on the given view's screen.
     */
    public static void copyText(Context context, String text, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The app name is only the clip's label; the text is what gets pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.morningmsgs_app_name), text));
        // view supplies only the context for the notice.
        SnackbarHelper.show(view, R.string.copied_to_clipboard);
    }
}
