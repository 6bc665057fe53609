// Stand-in for the UMP consent SDK (not served): the ConsentInformation implementation. No form
// is ever available on this host.
package fa;

public class h1_2 implements nb.c_2 {
    /** Lock for e. */
    public final Object d = new Object();
    /** An update has been requested. */
    public boolean e;
    /** The updater the requests run on. */
    public final l1_2 b;

    public h1_2(l1_2 b) {
        this.b = b;
    }

    @Override
    public int getConsentStatus() {
        return b.a;
    }

    @Override
    public boolean isConsentFormAvailable() {
        // Fixed false; UMP reports whether a consent form exists.
        return false;
    }
}
