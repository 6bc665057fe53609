// Stand-in for Fresco's image pipeline (its JVM-unfit pipeline is not used here): the native
// loader: records the loader delegate once.
package q7;

import e7.x_2;

public class a_2 {
    private static x_2 delegate;

    public static synchronized boolean d() {
        return delegate != null;
    }

    public static synchronized void c(x_2 loaderDelegate) {
        if (delegate == null) {
            delegate = loaderDelegate;
        }
    }
}
