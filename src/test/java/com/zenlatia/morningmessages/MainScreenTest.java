/*
 * Drives the main screen through Robolectric: before each test a fresh MainActivity is built and
 * the main looper is run, and the tests then reach into the pager's fragments to tap cards, type
 * searches, switch tabs and press back. Checks read what the app leaves behind: list adapter
 * counts, view tags, the clipboard, the latest toast, started intents, favorites held by
 * FavoritesStore and log lines tagged InterstitialAd. The Screens helpers run the looper for 300
 * ms after each tap, so posted work has finished before the next assertion.
 */
package com.zenlatia.morningmessages;

import static com.zenlatia.morningmessages.Screens.chosen;
import static com.zenlatia.morningmessages.Screens.idle;
import static com.zenlatia.morningmessages.Screens.row;
import static com.zenlatia.morningmessages.Screens.started;
import static com.zenlatia.morningmessages.Screens.tap;
import static com.zenlatia.morningmessages.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.rey.material.widget.TabPageIndicator;
import com.zenlatia.morningmessages.activity.AboutActivity;
import com.zenlatia.morningmessages.activity.AwesomeAppsActivity;
import com.zenlatia.morningmessages.activity.FollowUsActivity;
import com.zenlatia.morningmessages.activity.MainActivity;
import com.zenlatia.morningmessages.utils.FavoritesStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Replaced partway through the restart test, so the helpers read whichever activity is
     * current.
     */
    private MainActivity activity;
    /**
     * Main page messages in resource order; index n is the text expected on row n of page 0 while
     * no search is active.
     */
    private String[] messages;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the pager and its
        // fragments exist before any helper asks for their views.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        messages = activity.getResources().getStringArray(R.array.messages);
    }

    /**
     * The fragment's root view is the search scope, so ids shared by pages, such as list_messages
     * on pages 0 and 1, resolve to the right page.
     */
    private View page(int position) {
        return activity.pagerAdapter.getFragment(position).getView();
    }

    private ViewPager pager() {
        return (ViewPager) activity.findViewById(R.id.main_vp);
    }

    private ListView list(int position, int listId) {
        return (ListView) page(position).findViewById(listId);
    }

    /**
     * Always acts on page 0; the star button carries the id card_delete, and its tag reads
     * tag_yellow once starred and tag_grey otherwise.
     */
    private void star(int position) {
        tap(row(list(0, R.id.list_messages), position), R.id.card_delete);
    }

    /**
     * The indicator's children are the tabs in page order, so the child index equals the page
     * number.
     */
    private void tapTab(int position) {
        ((TabPageIndicator) activity.findViewById(R.id.main_tpi)).getChildAt(position).performClick();
        idle();
    }

    /**
     * Counts every log entry tagged InterstitialAd since the test began; the ad stub writes one
     * per ad it shows.
     */
    private int adsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void bothMessagePagesListTheirOwnMessages() {
        // Parallel arrays: index 0 is the main messages page and index 1 the second messages page.
        // Row 1 is checked, so each array needs at least two entries.
        int[] arrays = {R.array.messages, R.array.nizar_messages};
        int[] titles = {R.string.main_tab_messages, R.string.main_tab_nizar_messages};
        for (int page = 0; page < 2; page++) {
            ListView list = list(page, R.id.list_messages);
            String[] expected = activity.getResources().getStringArray(arrays[page]);
            assertEquals(expected.length, list.getAdapter().getCount());
            View card = row(list, 1);
            assertEquals(expected[1], ((TextView) card.findViewById(R.id.card_message)).getText().toString());
            // Each card's title is its page's tab title, not a title of its own.
            assertEquals(activity.getString(titles[page]), ((TextView) card.findViewById(R.id.card_title)).getText());
        }
    }

    @Test
    public void searchFiltersIgnoringCaseMarksTheMatchRedAndEmptyQueryRestoresAll() {
        EditText search = (EditText) page(0).findViewById(R.id.search_input);
        ListView list = list(0, R.id.list_messages);
        // An upper-case query must match lower-case text; exactly one message contains it.
        search.setText("SUNLIGHT");
        assertEquals(1, list.getAdapter().getCount());
        Spanned text = (Spanned) ((TextView) row(list, 0).findViewById(R.id.card_message)).getText();
        // The highlight covers only the matched words, in the message's own case rather than the
        // query's.
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, span.getForegroundColor());
        assertEquals("sunlight", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());

        search.setText("no such words");
        assertEquals(0, list.getAdapter().getCount());
        // Clearing the query brings back every message, not just the last matches.
        search.setText("");
        assertEquals(messages.length, list.getAdapter().getCount());
    }

    @Test
    public void copyPutsTheMessageOnTheClipboard() {
        tap(row(list(0, R.id.list_messages), 2), R.id.card_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item holds the text of the tapped row 2.
        assertEquals(messages[2], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_to_clipboard), toast());
    }

    @Test
    public void shareOpensAChooserWithPlainText() {
        tap(row(list(0, R.id.list_messages), 0), R.id.card_share);
        // The app starts a chooser, so the share intent is read from the chooser's EXTRA_INTENT
        // rather than from the started intent itself.
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(messages[0], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void starAddsAFavoriteThatSurvivesARestartAndASecondTapRemovesIt() {
        star(3);
        assertEquals(activity.getString(R.string.added_to_fav), toast());
        // A second activity instance checks that the star is kept outside the first one: row 3
        // must come back starred.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View card = row(list(0, R.id.list_messages), 3);
        assertEquals("tag_yellow", card.findViewById(R.id.card_delete).getTag());
        assertEquals(Arrays.asList(messages[3]), FavoritesStore.getInstance(activity).getFavorites(activity));

        // The tap lands on a card view rendered before it, so that view's tag must be updated in
        // place.
        tap(card, R.id.card_delete);
        assertEquals(activity.getString(R.string.fav_removed), toast());
        assertEquals("tag_grey", card.findViewById(R.id.card_delete).getTag());
        assertTrue(FavoritesStore.getInstance(activity).getFavorites(activity).isEmpty());
    }

    @Test
    public void favoritesPageListsStarredMessagesAndDeletesThemDownToTheEmptyNotice() {
        View empty = activity.findViewById(R.id.fav_empty);
        // The empty notice is in the activity's view tree and shows before anything is starred.
        assertEquals(View.VISIBLE, empty.getVisibility());
        star(0);
        star(4);
        tapTab(2);
        assertEquals(2, pager().getCurrentItem());
        ListView favorites = list(2, R.id.list_favorites);
        // Two stars from page 0 give two favorites, listed in starring order, so row 0 is
        // messages[0].
        assertEquals(2, favorites.getAdapter().getCount());
        assertEquals(View.GONE, empty.getVisibility());

        tap(row(favorites, 0), R.id.card_copy);
        assertEquals(activity.getString(R.string.copied_to_clipboard), toast());
        tap(row(favorites, 0), R.id.card_share);
        assertEquals(messages[0], chosen().getStringExtra(Intent.EXTRA_TEXT));

        // Deleting row 0 leaves messages[4] as the only stored favorite and as the new row 0.
        tap(row(favorites, 0), R.id.card_delete);
        assertEquals(Arrays.asList(messages[4]), FavoritesStore.getInstance(activity).getFavorites(activity));
        assertEquals(1, favorites.getAdapter().getCount());
        tap(row(favorites, 0), R.id.card_delete);
        assertEquals(0, favorites.getAdapter().getCount());
        // Removing the last favorite makes the empty notice visible again.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.fav_removed), toast());
    }

    @Test
    public void swipingRefreshesThePageAndEverySeventhChangeShowsTheInterstitial() {
        star(1);
        // Starting from page 0, odd changes go to page 2 and even ones to page 1, so the pages
        // visited are 2, 1, 2, 1, 2, 1 and each is a real change of page.
        for (int change = 1; change <= 6; change++) {
            pager().setCurrentItem(change % 2 == 1 ? 2 : 1);
            idle();
        }
        // Page 2 lists the favorite that was starred before the swipes.
        assertEquals(1, list(2, R.id.list_favorites).getAdapter().getCount());
        assertEquals(0, adsShown());
        // Tapping tab 0 from page 1 is the seventh change and shows exactly one interstitial.
        tapTab(0);
        assertEquals(1, adsShown());
    }

    @Test
    public void backGoesToTheFirstPageAndLeavesFromIt() {
        // From pages 1 and 2, back returns to page 0 instead of closing the activity.
        for (int position = 1; position <= 2; position++) {
            tapTab(position);
            activity.onBackPressed();
            idle();
            assertEquals(0, pager().getCurrentItem());
            assertFalse(activity.isFinishing());
        }
        // On page 0, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOpensTheOtherScreensWhoseArrowActsAsBack() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.main_toolbar);
        int[] items = {R.id.action_about, R.id.action_awesome_apps, R.id.action_follow_us};
        Class<?>[] screens = {AboutActivity.class, AwesomeAppsActivity.class, FollowUsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction returns true only when the item was handled. started() takes
            // the next recorded intent, so items and screens must stay in matching order.
            assertTrue(toolbar.getMenu().performIdentifierAction(items[i], 0));
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }

        // About is built separately, since started intents are only recorded, not launched.
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        idle();
        Toolbar aboutBar = (Toolbar) about.findViewById(R.id.main_toolbar);
        assertEquals(about.getString(R.string.title_activity_about), aboutBar.getTitle());
        // The toolbar's navigation arrow is an ImageButton child; clicking every ImageButton child
        // must finish About.
        for (int i = 0; i < aboutBar.getChildCount(); i++) {
            if (aboutBar.getChildAt(i) instanceof ImageButton) {
                aboutBar.getChildAt(i).performClick();
            }
        }
        assertTrue(about.isFinishing());
    }
}
