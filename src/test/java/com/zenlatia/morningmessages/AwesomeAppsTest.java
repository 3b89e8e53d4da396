/*
 * Robolectric tests of the awesome apps screen against a real local HTTP server. Before the first
 * test, a copy of the stub directory is served by python3's http.server on the host and port of
 * the app's awesome_apps_url setting, so the loader fetches it over the network. Each test opens
 * the screen through the main menu and polls until the progress view hides. The tests check the
 * list and its store and share buttons, the empty state without a network, and the notice after a
 * failed or unreadable answer.
 */
package com.zenlatia.morningmessages;

import static com.zenlatia.morningmessages.Screens.chosen;
import static com.zenlatia.morningmessages.Screens.idle;
import static com.zenlatia.morningmessages.Screens.row;
import static com.zenlatia.morningmessages.Screens.started;
import static com.zenlatia.morningmessages.Screens.tap;
import static com.zenlatia.morningmessages.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.zenlatia.morningmessages.activity.AwesomeAppsActivity;
import com.zenlatia.morningmessages.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

/** Runs the apps list server stand-in (stubs/awesome-apps-server) on a copy the tests may spoil. */
@RunWith(RobolectricTestRunner.class)
public class AwesomeAppsTest {

    /**
     * Static so that one server process serves every test of the class and is stopped once after
     * all of them.
     */
    private static Process server;
    private static Path served;

    /** Starts before the first test, once the application (and so the URL setting) is there. */
    @Before
    public void startServer() throws Exception {
        // @Before runs for every test, but only the first one starts the server.
        if (server != null) {
            return;
        }
        // A temporary copy lets a test delete or overwrite apps.json without touching the stub
        // files.
        served = Files.createTempDirectory("awesome-apps");
        File icons = served.resolve("icons").toFile();
        icons.mkdir();
        Path stub = new File("stubs/awesome-apps-server").toPath();
        Files.copy(stub.resolve("apps.json"), served.resolve("apps.json"));
        for (File icon : stub.resolve("icons").toFile().listFiles()) {
            Files.copy(icon.toPath(), new File(icons, icon.getName()).toPath());
        }
        // Host and port come from the app's own setting, so the server listens exactly where the
        // loader will connect.
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.awesome_apps_url));
        server = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(url.getPort()),
                "--bind", url.getHost(), "--directory", served.toString()).inheritIO().start();
        // Up to 100 tries 100 ms apart, about 10 seconds; if the port never opens, the loop ends
        // and the tests fail later while loading.
        for (int i = 0; i < 100; i++) {
            // A successful connect means the server is listening; try-with-resources closes the
            // probe socket.
            try (Socket socket = new Socket(url.getHost(), url.getPort())) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /** Opens the screen from the main screen's menu and waits for the loader's answer. */
    private Activity openAwesomeApps() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((Toolbar) main.findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(R.id.action_awesome_apps, 0);
        // The intent started by the menu action is used to build a new activity, since Robolectric
        // does not launch started activities itself.
        Activity apps = Robolectric.buildActivity(AwesomeAppsActivity.class, started()).setup().get();
        View progress = apps.findViewById(R.id.layout_progress_wait);
        // Polls up to 200 times, 50 ms apart, for about 10 seconds; each idle runs any callback
        // the loader posted to the main looper, until the progress view is no longer visible.
        for (int i = 0; i < 200 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        return apps;
    }

    private static void assertEmptyShown(Activity apps) {
        // The empty state: the empty layout is shown, and both the list and the progress view are
        // gone.
        assertEquals(View.VISIBLE, apps.findViewById(R.id.layout_empty_awesome_apps).getVisibility());
        assertEquals(View.GONE, apps.findViewById(R.id.list_activity_awesome_apps).getVisibility());
        assertEquals(View.GONE, apps.findViewById(R.id.layout_progress_wait).getVisibility());
    }

    @Test
    public void listsTheServersAppsWithStoreAndShareButtons() throws Exception {
        Activity apps = openAwesomeApps();
        ListView list = (ListView) apps.findViewById(R.id.list_activity_awesome_apps);
        // The served apps.json holds three apps.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.GONE, apps.findViewById(R.id.layout_empty_awesome_apps).getVisibility());
        View card = row(list, 1);
        assertEquals("Pocket Notes", ((TextView) card.findViewById(R.id.card_awesome_apps_title)).getText());
        assertEquals("Quick notes that stay on your home screen.",
                ((TextView) card.findViewById(R.id.card_awesome_apps_desc)).getText());

        tap(card, R.id.card_awesome_apps_action_download);
        // The download button opens the app's market details URI.
        assertEquals("market://details?id=com.zenlatia.pocketnotes", started().getDataString());
        tap(card, R.id.card_awesome_apps_action_share);
        Intent share = started();
        assertEquals("text/plain", share.getType());
        assertEquals("Try Pocket Notes from the store: https://play.google.com/store/apps/details?id=com.zenlatia.pocketnotes",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutNetworkTheEmptyViewShowsAtOnce() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity check sees no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Only create() is called and nothing is idled, so the empty view must already be shown
        // without any request.
        Activity apps = Robolectric.buildActivity(AwesomeAppsActivity.class).create().get();
        assertEmptyShown(apps);
        // No adapter was ever set on the list.
        assertNull(((ListView) apps.findViewById(R.id.list_activity_awesome_apps)).getAdapter());
    }

    @Test
    public void aFailedOrUnreadableAnswerShowsTheNoticeAndTheEmptyView() throws Exception {
        Path list = served.resolve("apps.json");
        byte[] original = Files.readAllBytes(list);
        try {
            // With the file gone, http.server answers 404, so fetch throws and the loader reports
            // onFailure.
            Files.delete(list);
            Activity apps = openAwesomeApps();
            assertEmptyShown(apps);
            assertEquals(apps.getString(R.string.json_response_msg_unknown_error), toast());

            // An HTML body fails JSONArray parsing, so the loader reports onError; the screen
            // shows the same notice as for a failed request.
            Files.write(list, "<html>not the apps list</html>".getBytes("UTF-8"));
            apps = openAwesomeApps();
            assertEmptyShown(apps);
            assertEquals(apps.getString(R.string.json_response_msg_unknown_error), toast());
        } finally {
            // Restored even if an assertion fails, because the served copy is shared with the
            // other tests.
            Files.write(list, original);
        }
    }
}
