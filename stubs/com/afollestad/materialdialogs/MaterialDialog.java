/*
 * The Builder gathers its settings into a framework AlertDialog.Builder and registers itself as
 * the listener of both buttons. build wraps the created AlertDialog together with the inflated
 * custom view. A button click reaches the callback with the dialog from the latest build; if no
 * callback was set, the click does nothing.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the material-dialogs library (not served): its Builder hands on to the framework's
 * AlertDialog, and the dialog's buttons call the ButtonCallback.
 */
public class MaterialDialog {

    private final AlertDialog dialog;
    private final View customView;

    MaterialDialog(AlertDialog dialog, View customView) {
        this.dialog = dialog;
        this.customView = customView;
    }

    public View getCustomView() {
        return customView;
    }

    public Bundle onSaveInstanceState() {
        return dialog.onSaveInstanceState();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public abstract static class ButtonCallback {

        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }
    }

    public static class Builder implements DialogInterface.OnClickListener {

        private final Context context;
        private final AlertDialog.Builder builder;
        private View customView;
        private ButtonCallback callback;
        private MaterialDialog dialog;

        public Builder(Context context) {
            this.context = context;
            builder = new AlertDialog.Builder(context);
        }

        public Builder title(int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }

        public Builder content(int contentRes) {
            builder.setMessage(contentRes);
            return this;
        }

        public Builder positiveText(int textRes) {
            builder.setPositiveButton(textRes, this);
            return this;
        }

        public Builder negativeText(int textRes) {
            builder.setNegativeButton(textRes, this);
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        /** The framework dialog scrolls its own content, so wrapInScrollView needs no wrapper. */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
            builder.setView(customView);
            return this;
        }

        public MaterialDialog build() {
            dialog = new MaterialDialog(builder.create(), customView);
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog shown = build();
            shown.show();
            return shown;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (callback == null) {
                return;
            }
            if (which == DialogInterface.BUTTON_POSITIVE) {
                callback.onPositive(dialog);
            } else {
                callback.onNegative(dialog);
            }
        }
    }
}
