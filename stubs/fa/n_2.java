// Stand-in for the UMP consent SDK (not served): loads the consent form for a form source. There
// is no consent server on this host, so the load fails on the main thread.
package fa;

import nb.ConsentForm;

public class n_2 {
    public final q_2 a;

    public n_2(q_2 a) {
        this.a = a;
    }

    public void b(ConsentForm.OnConsentFormLoadSuccessListener success,
            ConsentForm.OnConsentFormLoadFailureListener failure) {
        l0_2.a.post(() -> failure.d(new g1_2(2, "No consent form could be loaded.").a()));
    }
}
