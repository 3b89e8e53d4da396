/*
 * Handles taps on the toolbar navigation icon, set up by setupBackNavigation, by calling the
 * activity's onBackPressed, so any override, such as MainActivity's, applies.
 */
package com.zenlatia.morningmessages.activity;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {

    final BaseActivity activity;

    NavigationClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
