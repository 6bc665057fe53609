// Stand-in for the Google Mobile Ads SDK (not served): the status the setting manager keeps when
// initialization is unavailable for the session.
package ca;

public class nq {
    public final oq a;
    public final int b;

    public nq(oq a, int b) {
        this.a = a;
        this.b = b;
    }
}
