/*
 * Robolectric tests of the screens that MainActivity's menu opens. Each screen replaces Home and
 * back returns to it. Each screen's button or page load starts the expected intent or closes its
 * dialog.
 */
package tac.thai.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import tac.thai.chinese.ui.contactus.ContactUs;
import tac.thai.chinese.ui.history.RecentHistoryFragment;
import tac.thai.chinese.ui.home.HomeFragment;
import tac.thai.chinese.ui.invitefriends.InviteFriendsFragment;
import tac.thai.chinese.ui.moredownloads.MoreDownloadsFragement;
import tac.thai.chinese.ui.privacypolicy.PrivacyPolicyLink;

/** MainActivity's menu and the screens it opens. */
public class ScreensTest extends AppTest {
    @Test
    public void theMenuOpensEachScreenWithItsBannerAndBackReturnsHome() {
        assertNotNull(activity.getActionBar());
        // items and screens are parallel arrays: menu item i should open screen class i.
        int[] items = {R.id.history, R.id.contactUs, R.id.inviteFriends, R.id.privacyPolicy, R.id.moreDownloads};
        Class<?>[] screens = {RecentHistoryFragment.class, ContactUs.class, InviteFriendsFragment.class,
                PrivacyPolicyLink.class, MoreDownloadsFragement.class};
        for (int i = 0; i < items.length; i++) {
            menu(items[i]);
            assertEquals(screens[i], screen().getClass());
            // Only the first four screens are checked for a banner, whose first child in
            // ad_view_container reads Ad; the fifth, More Downloads, is not checked.
            if (i < 4) {
                ViewGroup banner = activity.findViewById(R.id.ad_view_container);
                assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
            }
            // back() runs the framework's onBackPressed, which pops the back-stack entry that the
            // menu added.
            back();
            assertTrue(screen() instanceof HomeFragment);
        }
    }

    @Test
    public void contactUsOpensAnEmailToSupport() {
        menu(R.id.contactUs);
        // The text view shows the contactusscreenmessage string rendered from HTML, so the test
        // compares plain text.
        assertEquals(Html.fromHtml(activity.getString(R.string.contactusscreenmessage)).toString(), text(R.id.textview1));
        activity.findViewById(R.id.contactus).performClick();
        Intent chooser = lastStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the email intent as EXTRA_INTENT. Its first recipient is the
        // supportEmail string, and its subject joins contactusemailsubject and app_name with a
        // hyphen.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.supportEmail), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.contactusemailsubject) + "-" + activity.getString(R.string.app_name),
                email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void inviteFriendsSharesTheStoreLink() {
        menu(R.id.inviteFriends);
        assertEquals(Html.fromHtml(activity.getString(R.string.custom_share_msg)).toString(), text(R.id.textViewShare));
        activity.findViewById(R.id.share).performClick();
        Intent share = lastStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with shareAppMessage and ends with the app's store page address
        // for the package tac.thai.chinese.
        assertTrue(message.startsWith(activity.getString(R.string.shareAppMessage)));
        assertTrue(message.endsWith("https://play.google.com/store/apps/details?id=tac.thai.chinese"));
    }

    @Test
    public void moreDownloadsOpensTheStoreAndAnyResultReturns() {
        menu(R.id.moreDownloads);
        // The store opens as an activity started for a result with request code 1, in the store
        // app's package, pointing at a developer page.
        ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.vending", store.intent.getPackage());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"), store.intent.getData());
        assertEquals(1, store.requestCode);
        // Answering with RESULT_CANCELED should leave Home in the container.
        shadowOf(activity).receiveResult(store.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void privacyPolicyLoadsThePageAndClosesItsDialogWhenItFinishes() {
        menu(R.id.privacyPolicy);
        WebView page = activity.findViewById(R.id.privacyWebView);
        assertEquals(activity.getString(R.string.privacyUrl), shadowOf(page).getLastLoadedUrl());
        // A dialog shows while the page loads. The test fires the WebView client's onPageFinished
        // itself, after which the dialog must be hidden.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
