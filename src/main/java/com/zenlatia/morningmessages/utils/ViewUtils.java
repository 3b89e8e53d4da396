/*
 * Plays the image_click animation resource on a view, loading it afresh through the given context
 * on every call.
 */
package com.zenlatia.morningmessages.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.zenlatia.morningmessages.R;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void animateClick(View view, Context context) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
    }
}
