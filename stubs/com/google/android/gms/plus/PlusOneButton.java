package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the Google+ +1 button (a sign-in service, not rebuilt): a plain button showing "+1";
 * initialize has nothing to set up.
 */
public class PlusOneButton extends Button {

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
    }

    /**
     * Ignores both arguments, unlike the library.
     */
    public void initialize(String url, int activityRequestCode) {
    }
}
