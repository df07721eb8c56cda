package b.a.b;

/** Stand-in for Volley's response listener types under the one-letter names this build used. */
public final class o {
    /** Hears a response. */
    public interface b_2 {
        void a(Object response);
    }

    /** Hears an error. */
    public interface a_2 {
        void a(s error);
    }
}
