package b.b.b.a.a;

import android.app.AlertDialog;
import android.content.Context;

import b.b.b.a.f.a.mb2;

/**
 * Plain stand-in for the ad SDK's interstitial, not an ad service: it counts as loaded once a
 * request has run, and shows a plain dialog with the word "Ad".
 */
public class j {
    public final mb2 a_5 = new mb2();
    private final Context context;
    private String adUnitId;
    private b listener;

    public j(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    public void a(d request) {
        a_5.e = a_5;
        if (listener != null) {
            listener.c();
        }
    }

    /** Shows the ad; closing it tells the listener. */
    public void a() {
        a_5.e = null;
        new AlertDialog.Builder(context).setTitle(adUnitId).setMessage("Ad")
                .setOnDismissListener(dialog -> listener.a()).show();
    }
}
