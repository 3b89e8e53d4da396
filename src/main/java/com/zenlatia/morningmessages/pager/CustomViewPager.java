package com.zenlatia.morningmessages.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The main screen's pager, inflated from activity_main.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Only the inflation constructor exists, so code cannot build one from a Context alone.
     */
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
