package com.zenlatia.morningmessages.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collection;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * True for null, for text of length 0 and for an empty collection; any other object is not
     * empty.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        // Whitespace-only text, an empty Map and an empty array all count as not empty.
        return false;
    }

    /**
     * The lines a feedback email ends with: device, Android version and app version.
     */
    public static String getDeviceInfo(Context context) {
        // Stays empty if the package lookup fails, leaving "App version: " with nothing after it.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Starts with a blank line and a dashed rule to set it apart from the text before it; e.g.
        // its last line reads "App version: 1.0".
        return "\n\n-----\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE
                + "\nApp version: " + versionName;
    }
}
