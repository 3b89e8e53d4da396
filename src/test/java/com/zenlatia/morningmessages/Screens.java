package com.zenlatia.morningmessages;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the tests share: running the main looper, list rows, taps and what the app started. */
final class Screens {

    private Screens() {
    }

    static void idle() {
        // Moves the main looper's clock on by 300 ms, so tasks posted with delays up to that run
        // too. Later ones stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static View row(ListView list, int position) {
        // This builds a fresh view with nothing to recycle, so it is not the view the ListView
        // shows, but its click listeners are the adapter's.
        return list.getAdapter().getView(position, null, list);
    }

    static void tap(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    static Intent started() {
        // Takes the oldest intent not yet read, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The intent inside the chooser the app started last. */
    static Intent chosen() {
        return started().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Makes starting an activity that nothing can open throw, as on a device without such an app. */
    static void noAppsInstalled() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast().toString();
    }
}
