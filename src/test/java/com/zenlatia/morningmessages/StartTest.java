/*
 * Starts the app as the launcher would: it resolves the package's launch intent and builds that
 * activity class with it. It then checks that the first screen shows one tab per MainTab in enum
 * order, the full message list, and the app name as the action bar title.
 */
package com.zenlatia.morningmessages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.rey.material.widget.TabPageIndicator;
import com.zenlatia.morningmessages.activity.MainActivity;
import com.zenlatia.morningmessages.activity.MainTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainActivityWithTabsAndMessages() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException unless the launcher activity is MainActivity or
        // extends it, so this line also acts as an assertion.
        Class<? extends MainActivity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs posted main-looper work before the views are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        TabPageIndicator tabs = activity.findViewById(R.id.main_tpi);
        assertEquals(MainTab.values().length, tabs.getChildCount());
        for (MainTab tab : MainTab.values()) {
            // The tab child at each ordinal must carry that tab's title, so the enum order fixes
            // the tab order.
            assertEquals(tab.getTitle(activity), ((TextView) tabs.getChildAt(tab.ordinal())).getText().toString());
        }
        ListView list = activity.findViewById(R.id.list_messages);
        String[] messages = activity.getResources().getStringArray(R.array.messages);
        assertEquals(messages.length, list.getAdapter().getCount());
        assertEquals(messages[0], list.getAdapter().getItem(0));
        assertEquals(activity.getString(R.string.morningmsgs_app_name), activity.getActionBar().getTitle());
    }
}
