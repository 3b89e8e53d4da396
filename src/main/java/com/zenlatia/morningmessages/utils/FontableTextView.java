package com.zenlatia.morningmessages.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of the awesome apps cards.
 */
public class FontableTextView extends TextView {

    /**
     * Only the inflation constructor exists; it adds nothing to TextView.
     */
    public FontableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
