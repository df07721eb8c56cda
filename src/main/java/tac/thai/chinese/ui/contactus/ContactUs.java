/*
 * Shows a contact screen that fills a text view from an HTML-formatted string and wires a button
 * that opens a chooser for an email to the support address. a(...) inflates the layout and stores
 * adContainer before posting a ContactUsTask to that container. loadBanner reads adContainer, so
 * it can only work after a(...) has assigned it. loadBanner builds a banner, sizes it in dp from
 * the container or screen width, and requests it.
 */
package tac.thai.chinese.ui.contactus;

import a.k.a.e;

import android.content.ActivityNotFoundException;
import android.content.Intent;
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

import app.ui.contactus.ContactUsTask;

import tac.thai.chinese.R;

public class ContactUs extends e {

    /**
     * Recreated on every loadBanner call and placed as the only child of adContainer.
     */
    public g adView;
    /**
     * Assigned in a(...) from the inflated layout; loadBanner dereferences it without a null
     * check.
     */
    public FrameLayout adContainer;

    // Google AdMob banner Ads
    public static void loadBanner(ContactUs contactUs) {
        contactUs.adView = new g(contactUs.i());
        contactUs.adView.setAdUnitId(contactUs.a(R.string.contactUS_ad_unit_id));
        // The container is cleared before the add, so repeated calls replace the banner instead of
        // stacking banners.
        contactUs.adContainer.removeAllViews();
        contactUs.adContainer.addView(contactUs.adView);
        b.b.b.a.a.d.a_2 adRequestBuilder = new b.b.b.a.a.d.a_2();
        // Add as test device.
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adRequestBuilder.a.d.add("90EE71B91FC84652AD8FEE0F528F5A99");
        adRequestBuilder.a.d.add("A6139514E5C9D91E6AED5472B4E9C4BC");
        adRequestBuilder.a.d.add("0AFFA96532A3D5BB7D9F868034B0D241");
        b.b.b.a.a.d adRequest = adRequestBuilder.a();
        // Screen metrics give the density for converting pixels to dp, and the full screen width
        // as a fallback.
        Display display = contactUs.e().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // Banner width in dp, taken from the screen while the container has no width yet
        float adWidthPixels = contactUs.adContainer.getWidth();
        // Example: a container width of 0 on a 1080 px screen at density 2.75 gives (int)(1080 /
        // 2.75) = 392 dp. A laid-out 720 px container at density 2.0 gives 360. The cast truncates
        // toward zero.
        int adWidth = (int) ((adWidthPixels == 0.0f ? outMetrics.widthPixels : adWidthPixels) / density);
        b.b.b.a.a.e adSize = b.b.b.a.a.e.a(contactUs.i(), adWidth);
        // The size is set before the load call on the last line of the method.
        contactUs.adView.setAdSize(adSize);
        contactUs.adView.a(adRequest);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_contact_us, container, false);
        // Google AdMob banner Ads
        adContainer = view.findViewById(R.id.ad_view_container);
        // View.post queues the task on the UI thread, so it runs after this method returns, when
        // the container may already have a non-zero width.
        adContainer.post(new ContactUsTask(this));

        ((TextView)view.findViewById(R.id.textview1)).setText(Html.fromHtml(o().getString(R.string.contactusscreenmessage)));
        Button contactUS = view.findViewById(R.id.contactus);
        contactUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type narrows the chooser toward mail apps rather than every
                // app that accepts text.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL , new String[]{o().getString(R.string.supportEmail)});
                // Example: a subject string "Feedback" and an app name "Dict" produce the subject
                // "Feedback-Dict".
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,o().getString(R.string.contactusemailsubject) +"-"+o().getString(R.string.app_name));
                try {
                    // If no activity can handle the chooser, the exception is swallowed and the
                    // tap has no visible effect.
                    a(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {

                }
            }

        });

        return view;
    }

}
