package com.zenlatia.morningmessages.utils;

import com.zenlatia.morningmessages.model.Message;

import java.util.List;

/**
 * What AwesomeAppsLoader reports, always on the main thread.
 */
public interface LoadCallback {

    /** The answer could not be read as the apps list. */
    void onError();

    /**
     * The list may be empty when the server sends an empty array.
     */
    void onLoaded(List<Message> objects);

    /** The request failed: no server, no connection or an HTTP error. */
    void onFailure();
}
