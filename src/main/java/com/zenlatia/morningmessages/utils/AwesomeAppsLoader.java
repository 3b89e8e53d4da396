/*
 * Fetches the apps list on a new background thread and reports back on the main looper. run calls
 * fetch for the response body and parses it into Message objects. It posts one callback: onFailure
 * for an I/O error, onError for a JSON error, and otherwise onLoaded with the list.
 */
package com.zenlatia.morningmessages.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.model.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the publisher's apps list from the awesome_apps_url setting: an HTTP GET off the main
 * thread, the JSON array turned into Message objects, and the result handed to the callback on the
 * main thread.
 */
public final class AwesomeAppsLoader implements Runnable {

    /**
     * Used for both the connect and the read timeout, so a stalled server is cut off after 15
     * seconds in either phase.
     */
    private static final int TIMEOUT_MS = 15000;

    private final String url;
    private final LoadCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AwesomeAppsLoader(String url, LoadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public static void load(Context context, LoadCallback callback) {
        // The URL string is read from resources on the caller's thread; each call starts its own
        // thread.
        new Thread(new AwesomeAppsLoader(context.getString(R.string.awesome_apps_url), callback)).start();
    }

    @Override
    public void run() {
        String body;
        try {
            body = fetch();
        } catch (IOException e) {
            e.printStackTrace();
            mainHandler.post(callback::onFailure);
            // Returning here means a failed fetch is never parsed.
            return;
        }
        try {
            List<Message> apps = parse(body);
            mainHandler.post(() -> callback.onLoaded(apps));
        } catch (JSONException e) {
            e.printStackTrace();
            mainHandler.post(callback::onError);
        }
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            // Any code other than 200, such as 404, becomes an IOException and so ends in
            // onFailure.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static List<Message> parse(String body) throws JSONException {
        // The body must be a top-level JSON array; a JSON object or an HTML page throws here.
        JSONArray array = new JSONArray(body);
        List<Message> apps = new ArrayList<Message>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject app = array.getJSONObject(i);
            // getString throws if any of the four keys is missing, so one bad entry fails the
            // whole list.
            apps.add(new Message(app.getString("author"), app.getString("text"),
                    app.getString("category"), app.getString("source")));
        }
        return apps;
    }
}
