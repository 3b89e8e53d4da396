package com.zenlatia.morningmessages.utils;

import android.view.View;
import android.widget.Toast;

/**
 * Shows a short notice for a screen; no snackbar library is served, so it is the framework's Toast.
 */
public final class SnackbarHelper {

    private SnackbarHelper() {
    }

    public static void show(View view, int messageRes) {
        // Only the view's context is used; the notice is not placed at the view.
        Toast.makeText(view.getContext(), messageRes, Toast.LENGTH_SHORT).show();
    }
}
