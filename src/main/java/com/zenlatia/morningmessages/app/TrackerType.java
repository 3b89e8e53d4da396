package com.zenlatia.morningmessages.app;

/**
 * The analytics trackers the app keeps, one per constant.
 */
public enum TrackerType {
    /**
     * Keys AppController's cache; a new constant gets its own tracker on first request.
     */
    APP_TRACKER
}
