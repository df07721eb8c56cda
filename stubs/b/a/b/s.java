package b.a.b;

import com.android.volley.VolleyError;

/** Stand-in for Volley's error under the one-letter name this build used. */
public class s extends VolleyError {
    public s(Throwable cause) {
        super(cause);
    }
}
