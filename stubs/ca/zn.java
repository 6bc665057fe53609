// Stand-in for the Google Mobile Ads SDK (not served): the holder of its client singletons, read
// by the native-ad loaders in MainFragment and AdFragmentBase.
package ca;

public class zn {
    public static final zn f = new zn();

    /** The client factory. */
    public final xn b = new xn();
}
