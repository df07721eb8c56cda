/*
 * Shows an invite screen: it inflates the layout, queues a task on the ad container, wires a
 * button that builds a plain-text send intent holding a message and the app's store link, and
 * fills a text view from an HTML string resource. The static banner loader reads the fragment's
 * adContainer and writes its adView, so adContainer must already be set by the view-creation
 * method before the loader runs.
 */
package tac.thai.chinese.ui.invitefriends;

import a.k.a.e;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.b.b.a.a.g;

import app.ui.invite.InviteFriendsTask;

import tac.thai.chinese.R;

public class InviteFriendsFragment extends e {


    public FrameLayout adContainer;
    /**
     * Replaced by a new instance on every call to loadBanner; the earlier one leaves the container
     * when its views are removed.
     */
    public g adView;

    // Builds a banner sized to the container width (or the screen width before layout) and loads it.
    public static void loadBanner(InviteFriendsFragment fragment) {
        fragment.adView = new g(fragment.i());
        fragment.adView.setAdUnitId(fragment.a(R.string.inviteFriends_ad_unit_id));
        // Clearing first keeps repeated loads from stacking several banners inside the same
        // container.
        fragment.adContainer.removeAllViews();
        fragment.adContainer.addView(fragment.adView);

        b.b.b.a.a.d.a_2 builder = new b.b.b.a.a.d.a_2();
        // The four fixed strings go into a list held by the builder before the request is built;
        // the privacy screen's loader adds the same four.
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.d.add("90EE71B91FC84652AD8FEE0F528F5A99");
        builder.a.d.add("A6139514E5C9D91E6AED5472B4E9C4BC");
        builder.a.d.add("0AFFA96532A3D5BB7D9F868034B0D241");
        b.b.b.a.a.d adRequest = builder.a();

        Display display = fragment.e().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = fragment.adContainer.getWidth();
        // getWidth is zero until the container has been laid out, so the full screen width is used
        // in that case.
        if (adWidthPixels == 0.0F) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels divided by density give a width in dp, and the cast truncates: 1080 px at density
        // 2.75 gives 392.7, so 392.
        int adWidth = (int) (adWidthPixels / density);
        b.b.b.a.a.e adSize = b.b.b.a.a.e.a(fragment.i(), adWidth);
        fragment.adView.setAdSize(adSize);
        fragment.adView.a(adRequest);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_invite_friends, container, false);

        adContainer = root.findViewById(R.id.ad_view_container);
        // View.post queues the task on the UI thread, so it runs after this method has returned
        // rather than during inflation.
        adContainer.post(new InviteFriendsTask(this));



        final Button button = root.findViewById(R.id.share);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The text is the share message, a space, the app name and a fixed arrow; the
                // store link follows it in the extra.
                String textShare = o().getString(R.string.shareAppMessage) + " " + o().getString(R.string.app_name) + ". Download Now ->  ";
                String appUrl = "https://play.google.com/store/apps/details?id=tac.thai.chinese";
                Uri appUri = Uri.parse(appUrl);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Concatenating the Uri uses its string form, so the extra is plain text ending in
                // the link.
                intent.putExtra(Intent.EXTRA_TEXT, textShare + appUri);
                intent.setType("text/plain");
                a(intent);
            }
        });

        final TextView textView = root.findViewById(R.id.textViewShare);
        String shareMessage = o().getString(R.string.custom_share_msg);
        // Html.fromHtml turns markup in the resource into styled text, so tags render rather than
        // appear literally.
        textView.setText(Html.fromHtml(shareMessage));


        return root;
    }

}
