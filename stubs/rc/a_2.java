// Stand-in for Firebase (not served): a component that becomes available later; its handler a_3
// is called with the provider once it is.
package rc;

public interface a_2<T> {
    interface a_3<T> {
        void d(b_2<T> provider);
    }
}
