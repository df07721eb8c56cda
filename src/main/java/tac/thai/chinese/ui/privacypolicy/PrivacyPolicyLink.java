/*
 * Loads a privacy policy URL from a string resource into a WebView, alongside a banner built the
 * same way as on the invite screen. A cancelable progress dialog is shown while the page loads;
 * the web client's page-finished callback dismisses it, and u() dismisses it too if it is still
 * up. The progressDialog field is shared by view creation, the web client and u(), and every
 * dismissal first checks that it is non-null and showing.
 */
package tac.thai.chinese.ui.privacypolicy;

import a.k.a.e;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import b.b.b.a.a.g;

import app.ui.privacy.PrivacyPolicyTask;

import tac.thai.chinese.R;

public class PrivacyPolicyLink extends e {

    public FrameLayout adContainer;
    public g adView;
    /**
     * Assigned a fresh dialog every time the view is built.
     */
    public ProgressDialog progressDialog;

    // Builds a banner sized to the container width (or the screen width before layout) and loads it.
    public static void loadBanner(PrivacyPolicyLink link) {
        link.adView = new g(link.i());
        link.adView.setAdUnitId(link.a(R.string.privacyPage_ad_unit_id));
        // Clearing first keeps repeated loads from stacking several banners in the container.
        link.adContainer.removeAllViews();
        link.adContainer.addView(link.adView);

        b.b.b.a.a.d.a_2 builder = new b.b.b.a.a.d.a_2();
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.d.add("90EE71B91FC84652AD8FEE0F528F5A99");
        builder.a.d.add("A6139514E5C9D91E6AED5472B4E9C4BC");
        builder.a.d.add("0AFFA96532A3D5BB7D9F868034B0D241");
        b.b.b.a.a.d adRequest = builder.a();

        Display display = link.e().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = link.adContainer.getWidth();
        // Before layout the container reports zero width, so the screen width is used instead.
        if (adWidthPixels == 0.0F) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels over density give dp, truncated by the cast: 720 px at density 2.0 gives exactly
        // 360.
        int adWidth = (int) (adWidthPixels / density);
        b.b.b.a.a.e adSize = b.b.b.a.a.e.a(link.i(), adWidth);
        link.adView.setAdSize(adSize);
        link.adView.a(adRequest);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_privacypolicy, container, false);

        adContainer = root.findViewById(R.id.ad_view_container);
        // Posted to the UI thread queue, so the task runs after this method returns rather than
        // during inflation.
        adContainer.post(new PrivacyPolicyTask(this));

        progressDialog = new ProgressDialog(i());
        // Cancelable, so the user can dismiss the dialog without waiting for the page to finish.
        progressDialog.setCancelable(true);
        try {
            // A failure to show is dropped so that building the view continues and the page still
            // loads.
            progressDialog.show();
        } catch (Exception e) {
        }

        WebView wv = root.findViewById(R.id.privacyWebView);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // The null and isShowing checks turn a repeated call into a no-op, since this
                    // callback can fire for more than one page load.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (final Exception e) {
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Only defers to the superclass; nothing extra happens when a load starts.
                super.onPageStarted(view, url, favicon);
            }
        });
        // The address comes from resources, so changing the policy page needs no code change.
        wv.loadUrl(a(R.string.privacyUrl));

        return root;
    }

    @Override
    public void u() {
        // A page still loading when the screen goes takes its dialog with it.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // The superclass method runs after the dialog check whether or not a dialog was showing.
        super.u();
    }

}
