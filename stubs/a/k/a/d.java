package a.k.a;

import android.app.Activity;

/** Stand-in for the fragment-hosting activity under the one-letter name this build used. */
public class d extends Activity {
    /** The fragment manager of this activity. */
    public k d() {
        return new k(getFragmentManager());
    }
}
