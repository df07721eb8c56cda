package b.b.b.a.a;

/** Plain stand-in for the ad SDK's listener of an interstitial. */
public abstract class b {
    /** The ad was closed. */
    public void a() {
    }

    /** An ad has loaded. */
    public void c() {
    }
}
