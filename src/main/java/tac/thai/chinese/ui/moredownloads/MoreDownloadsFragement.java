/*
 * Builds a view intent for the developer's store listing each time its view is created and passes
 * it to a(intent, 1) with request code 1. When a result arrives, it ignores both codes and the
 * returned intent, and passes the fragment manager a new j made from that same manager.
 */
package tac.thai.chinese.ui.moredownloads;

import a.k.a.e;
import a.k.a.k;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tac.thai.chinese.R;

public class MoreDownloadsFragement extends e {

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_moredownloads, container, false);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
        // setPackage limits resolution to that single package, so no browser or other app can take
        // the intent.
        intent.setPackage("com.android.vending");
        a(intent, 1);
        return view;
    }

    // Returning from the store pops this fragment off the back stack.
    public void a(int requestCode, int resultCode, Intent intent)
    {
        try {
            k fragmentManager = e().d();

            fragmentManager.a(fragmentManager.new j( null, -1, 0),  false);
        } catch (Exception e)
        {
            // Any exception from getting the manager or from the call is swallowed, and the method
            // just ends.
            return;
        }
    }

}
