package b.a.b;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** Stand-in for Volley's request queue under the one-letter name this build used. */
public class n {
    private final RequestQueue queue;

    public n(Context context) {
        queue = Volley.newRequestQueue(context);
    }

    /** Queues a request; its answer is delivered on the main thread. */
    public void a(Request<?> request) {
        queue.add(request);
    }
}
