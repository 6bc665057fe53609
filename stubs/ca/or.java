// Stand-in for the Google Mobile Ads SDK (not served): one SDK flag with its default value.
package ca;

public class or<T> {
    public final String a;
    public final T b;

    public or(String a, T b) {
        this.a = a;
        this.b = b;
    }
}
