package b.b.b.a.c.q;

import android.util.Log;

/** Plain stand-in for the ad SDK's logger. */
public class d {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
