/*
 * Handles the buttons of the confused and unhappy dialogs. The positive button sends the feedback
 * email with the stored subject resource and then closes the dialog; the negative button only
 * closes it.
 */
package com.zenlatia.morningmessages.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class FollowUsDialogCallback extends MaterialDialog.ButtonCallback {

    final FollowUsActivity activity;
    final int subjectRes;

    FollowUsDialogCallback(FollowUsActivity activity, int subjectRes) {
        this.activity = activity;
        this.subjectRes = subjectRes;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // The email chooser is started before the dialog is dismissed.
        activity.sendFeedbackEmail(subjectRes);
        dialog.dismiss();
    }
}
