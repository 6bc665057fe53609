// Stand-in for the UMP consent SDK (not served): one consent-info update request. With no consent
// server, the update completes at once with consent not required, and the success listener is
// called on the main thread.
package fa;

import android.app.Activity;

public class k1_2 implements Runnable {
    public final l1_2 a;
    public final Activity b;
    public final nb.d_2 c;
    public final nb.c_2.OnConsentInfoUpdateSuccessListener d;
    public final nb.c_2.OnConsentInfoUpdateFailureListener e;

    public k1_2(l1_2 a, Activity b, nb.d_2 c, nb.c_2.OnConsentInfoUpdateSuccessListener d,
            nb.c_2.OnConsentInfoUpdateFailureListener e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void run() {
        a.a = nb.c_2.NOT_REQUIRED;
        l0_2.a.post(d::onConsentInfoUpdateSuccess);
    }
}
