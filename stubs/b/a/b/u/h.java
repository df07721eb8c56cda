package b.a.b.u;

import b.a.b.o;
import b.a.b.s;

import com.android.volley.toolbox.StringRequest;

/** Stand-in for Volley's string request under the one-letter name this build used. */
public class h extends StringRequest {
    public h(int method, String url, o.b_2 listener, o.a_2 errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new s(error)));
    }
}
