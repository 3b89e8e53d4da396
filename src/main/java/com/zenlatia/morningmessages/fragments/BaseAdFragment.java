package com.zenlatia.morningmessages.fragments;

import android.support.v4.app.Fragment;

/**
 * A page of the main pager. refresh brings the page up to date when it is shown again.
 */
public abstract class BaseAdFragment extends Fragment {

    /**
     * The implementations here return early while their view isn't created.
     */
    public abstract void refresh();

    /**
     * Does nothing unless a page overrides it.
     */
    public void onBackPressed() {
    }
}
