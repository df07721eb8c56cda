package b.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

/** Plain stand-in for the ad SDK's ad request and its builder. */
public class d {
    /** The test-device ids. */
    public final Set<String> d = new HashSet<>();

    public static class a_2 {
        public final d a = new d();

        public d a() {
            return a;
        }
    }
}
