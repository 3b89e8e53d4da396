/*
 * Posted by BaseActivity.setTitleDelayed: it sets the stored title on the activity's toolbar,
 * which must already be assigned when it runs.
 */
package com.zenlatia.morningmessages.activity;

class SetTitleRunnable implements Runnable {

    final BaseActivity activity;
    final String title;

    SetTitleRunnable(BaseActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void run() {
        activity.toolbar.setTitle(title);
    }
}
