/*
 * The three main tabs in display order, each tied to a string resource for its title, which
 * getTitle resolves using the given Context.
 */
package com.zenlatia.morningmessages.activity;

import android.content.Context;

import com.zenlatia.morningmessages.R;

public enum MainTab {
    MESSAGES(R.string.main_tab_messages),
    NIZAR_MESSAGES(R.string.main_tab_nizar_messages),
    FAVORITES(R.string.main_tab_favorites);

    final int titleRes;

    private MainTab(int titleRes) {
        this.titleRes = titleRes;
    }

    public String getTitle(Context context) {
        return context.getString(titleRes);
    }
}
