// Stand-in for the Google Mobile Ads SDK (not served): the flag lookup. Every flag answers its
// default value.
package ca;

public class ao {
    public static ao d = new ao();

    public final Values c = new Values();

    public static class Values {
        public <T> T a(or<T> flag) {
            return flag.b;
        }
    }
}
