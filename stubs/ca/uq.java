// Stand-in for the Google Mobile Ads SDK (not served): an ad-loader builder with no listener
// registered.
package ca;

public class uq {
    /** The ad unit; null for an empty builder. */
    public final String a;
    /** The native-ad listener; null until one is registered. */
    public i30 b;

    public uq() {
        this(null);
    }

    public uq(String a) {
        this.a = a;
    }
}
