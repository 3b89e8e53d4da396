/*
 * Robolectric tests of the About screen and the feedback mail screen. The first test builds
 * AboutActivity and checks its three-row list: a version row showing 1.0, a row that starts
 * MailActivity and a row that opens the developer store page. It then makes intents unresolvable
 * to check the not-found notice, and rebinds a link row as the version row to check that the row
 * loses its link styling. The second test types a comment and checks the email intent's type,
 * address, subject and body.
 */
package com.zenlatia.morningmessages;

import static com.zenlatia.morningmessages.Screens.chosen;
import static com.zenlatia.morningmessages.Screens.idle;
import static com.zenlatia.morningmessages.Screens.noAppsInstalled;
import static com.zenlatia.morningmessages.Screens.row;
import static com.zenlatia.morningmessages.Screens.started;
import static com.zenlatia.morningmessages.Screens.tap;
import static com.zenlatia.morningmessages.Screens.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatia.morningmessages.activity.AboutActivity;
import com.zenlatia.morningmessages.activity.MailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutMailTest {

    @Test
    public void aboutShowsVersionAndOpensMailAndTheDeveloperPage() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Lets queued main-looper work run so the list has laid out its rows.
        idle();
        ListView list = (ListView) about.findViewById(R.id.list_about);
        assertEquals(3, list.getAdapter().getCount());
        View version = row(list, 0);
        assertEquals(about.getString(R.string.version), ((TextView) version.findViewById(R.id.header_info)).getText());
        assertEquals("1.0", ((TextView) version.findViewById(R.id.inner_info)).getText());

        tap(row(list, 1), R.id.header_info);
        assertEquals(MailActivity.class.getName(), started().getComponent().getClassName());
        tap(row(list, 2), R.id.header_info);
        Intent developerPage = started();
        assertEquals(Intent.ACTION_VIEW, developerPage.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExamplePublisher#id", developerPage.getDataString());

        // From here on no activity resolves an intent, so the same tap must end in the
        // play_store_not_found notice instead of a started page.
        noAppsInstalled();
        tap(row(list, 2), R.id.header_info);
        assertEquals(about.getString(R.string.play_store_not_found), toast());

        // A link row that the list recycles for the version row shows and acts as plain text.
        TextView recycled = (TextView) list.getAdapter().getView(0, row(list, 1), list).findViewById(R.id.header_info);
        // Masking the paint flags with UNDERLINE_TEXT_FLAG gives 0 only when the underline has
        // been removed.
        assertEquals(0, recycled.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        assertEquals(((TextView) version.findViewById(R.id.header_info)).getCurrentTextColor(), recycled.getCurrentTextColor());
        assertFalse(recycled.isClickable());
    }

    @Test
    public void mailSendsTheTypedCommentAsAnEmail() {
        Activity mail = Robolectric.buildActivity(MailActivity.class).setup().get();
        ((EditText) mail.findViewById(R.id.mail_input)).setText("Lovely messages, thank you");
        // The send button is looked up from the window's decor view, so the whole screen is
        // searched.
        tap(mail.getWindow().getDecorView(), R.id.mail_send);
        // The email arrives wrapped in a chooser, so chosen is used here rather than started.
        Intent email = chosen();
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{mail.getString(R.string.email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(mail.getString(R.string.app_name_mail), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Lovely messages, thank you", email.getStringExtra(Intent.EXTRA_TEXT));
    }
}
