package a.k.a;

import android.app.FragmentManager;

/** Stand-in for the fragment manager under the one-letter name this build used. */
public class k {
    private final FragmentManager manager;

    public k(FragmentManager manager) {
        this.manager = manager;
    }

    /** A request to pop the back stack: by id where it is 0 or more, else by name. */
    public class j {
        final String name;
        final int id;
        final int flags;

        public j(String name, int id, int flags) {
            this.name = name;
            this.id = id;
            this.flags = flags;
        }
    }

    /** Carries out a pop request. */
    public void a(j request, boolean allowStateLoss) {
        if (request.id >= 0) {
            manager.popBackStack(request.id, request.flags);
        } else {
            manager.popBackStack(request.name, request.flags);
        }
    }
}
