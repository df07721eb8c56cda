/*
 * Sets up the app's one screen container under a toolbar and puts HomeFragment in it on a fresh
 * start. Each known menu item swaps another screen into the container. onCreate also fills two
 * statics that other classes read, requestQueue and authToken; authToken comes from the
 * translateKey string.
 */
package tac.thai.chinese;

import a.k.a.d;
import a.k.a.e;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import b.a.b.n;

import tac.thai.chinese.ui.contactus.ContactUs;
import tac.thai.chinese.ui.history.RecentHistoryFragment;
import tac.thai.chinese.ui.home.HomeFragment;
import tac.thai.chinese.ui.invitefriends.InviteFriendsFragment;
import tac.thai.chinese.ui.moredownloads.MoreDownloadsFragement;
import tac.thai.chinese.ui.privacypolicy.PrivacyPolicyLink;

/** The start: shows Home under the toolbar, and opens every other screen from its menu. */
public class MainActivity extends d {
    public static n requestQueue;
    /** The translation service's key. */
    public static String authToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The toolbar lookup needs the layout that was set on the line before.
        setActionBar(findViewById(R.id.toolbar));
        requestQueue = new n(this);
        authToken = getString(R.string.translateKey);
        // On recreation the fragment manager restores the Home already in the container, so adding
        // it only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, new HomeFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        e screen;
        switch (item.getItemId()) {
            case R.id.history:
                screen = new RecentHistoryFragment();
                break;
            case R.id.contactUs:
                screen = new ContactUs();
                break;
            case R.id.inviteFriends:
                screen = new InviteFriendsFragment();
                break;
            case R.id.moreDownloads:
                screen = new MoreDownloadsFragement();
                break;
            case R.id.privacyPolicy:
                screen = new PrivacyPolicyLink();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Replacing and adding to the back stack lets back pop to the screen underneath, which is
        // Home when the screen was opened from there.
        getFragmentManager().beginTransaction().replace(R.id.container, screen).addToBackStack(null).commit();
        return true;
    }
}
