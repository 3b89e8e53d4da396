package com.zenlatia.morningmessages.app;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application class; it makes each analytics tracker once and hands out the same one after.
 */
public class AppController extends Application {

    private final HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

    /**
     * synchronized, so two threads asking at once get one tracker, not two. Every type gets the
     * same tracking id, and each tracker lives as long as the app.
     */
    public synchronized Tracker getTracker(TrackerType trackerType) {
        if (!trackers.containsKey(trackerType)) {
            trackers.put(trackerType, GoogleAnalytics.getInstance(this).newTracker("YOUR_TRACKING_ID"));
        }
        return trackers.get(trackerType);
    }
}
