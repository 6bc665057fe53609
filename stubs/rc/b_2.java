// Stand-in for Firebase (not served): a provider of a component instance.
package rc;

public interface b_2<T> {
    T get();
}
