/*
 * Checks the consent dialogs that MainActivity shows while the first_net_radio preference is
 * false. Accepting hides the dialog and stops a later start from asking again. Declining brings up
 * a second dialog whose accept button counts as agreeing. The two links inside the text open the
 * agreement page and the policy page.
 */
package com.cytedex.netradio;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.cytedex.netradio.activity.MainActivity;
import com.cytedex.netradio.privacy.AgreementActivity;
import com.cytedex.netradio.privacy.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrivacyTest extends AppTest {
    @Before
    public void notYetAgreed() {
        // Resetting before each test makes MainActivity show the agreement whatever an earlier
        // test accepted.
        SharedPref.getInstance(app).putBoolean("first_net_radio", false);
    }

    @Test
    public void acceptingIsKeptSoTheNextStartAsksNoMore() {
        start(MainActivity.class, null);
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(agreement.isShowing());
        // texts gathers the strings of the dialog's views, and the title must be among them.
        assertTrue(texts(agreement.getWindow().getDecorView()).contains("用户协议和隐私政策"));
        click(agreement.findViewById(R.id.user_privacy_ok));
        assertFalse(agreement.isShowing());
        start(MainActivity.class, null);
        // assertSame proves the second start made no new dialog, so the acceptance was stored.
        assertSame(agreement, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void decliningAsksAgainAndReturningAccepts() {
        start(MainActivity.class, null);
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        // The back key leaves both dialogs up: only their buttons answer
        agreement.onBackPressed();
        assertTrue(agreement.isShowing());
        // The decline button closes the agreement and opens the 温馨提示 dialog in its place.
        click(agreement.findViewById(R.id.user_privacy_none));
        assertFalse(agreement.isShowing());
        AlertDialog unJoin = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(unJoin.isShowing());
        assertTrue(texts(unJoin.getWindow().getDecorView()).contains("温馨提示"));
        unJoin.onBackPressed();
        assertTrue(unJoin.isShowing());
        // The reminder's accept button uses the same id, user_privacy_ok, as the agreement's.
        click(unJoin.findViewById(R.id.user_privacy_ok));
        assertFalse(unJoin.isShowing());
        start(MainActivity.class, null);
        // No new dialog appears on restart, so accepting in the reminder counts as agreeing.
        assertSame(unJoin, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void linksOpenTheAgreementAndPolicyPages() {
        MainActivity main = start(MainActivity.class, null);
        TextView content = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        String[] titles = {"用户协议", "隐私政策"};
        Class<?>[] pages = {AgreementActivity.class, PrivacyPolicyActivity.class};
        String[] urls = {"http://legal.example/用户协议-6", "http://legal.example/隐私声明-15"};
        for (int i = 0; i < titles.length; i++) {
            // The span is looked up where the title sits in the text, and exactly one clickable
            // span must cover it.
            int at = text.toString().indexOf(titles[i]);
            ClickableSpan[] links = text.getSpans(at, at + titles[i].length(), ClickableSpan.class);
            assertEquals(1, links.length);
            // Calling onClick directly runs the link's action, as a tap on that text would.
            links[0].onClick(content);
            Activity page = next(main);
            assertEquals(pages[i], page.getClass());
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.title)).getText().toString());
            // Each page shows the link's title and loads its own URL into the web view.
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.privacy_web_view)).getLastLoadedUrl());
            // The back view finishes the page, so the next link opens a fresh page from main.
            click(page.findViewById(R.id.ido_user_project_back));
            assertTrue(page.isFinishing());
        }
    }
}
