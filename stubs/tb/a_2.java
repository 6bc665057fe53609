// Stand-in for Firebase Analytics (not served): its analytics connector, with which a listener
// registers under an origin; a(origin, listener) gives a handle, or null when it is refused.
package tb;

public interface a_2 {
    interface a_3 {
    }

    a_3 a(String origin, Object listener);
}
