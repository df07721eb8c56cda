package b.b.b.a.a;

import android.content.Context;

/** Plain stand-in for the ad SDK's banner size: a width in dp and the banner height. */
public class e {
    public static final int HEIGHT = 50;
    public final int width;

    private e(int width) {
        this.width = width;
    }

    public static e a(Context context, int widthDp) {
        return new e(widthDp);
    }
}
