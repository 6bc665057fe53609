// Stand-in for the Google Mobile Ads SDK (not served): the object wrapper it passes across its
// service boundary.
package aa;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
