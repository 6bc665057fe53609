// Stand-in for the UMP consent SDK (not served): the consent-form builder for a form source (z).
package v6;

import fa.n_2;
import fa.p;
import fa.q_2;

public class s_2 {
    public q_2 z;

    /** The built form component, whose a makes the form loader (fa.n_2). */
    public static class Built {
        public final p.Factory a;

        Built(q_2 source) {
            a = () -> new n_2(source);
        }
    }

    public Built f() {
        return new Built(z);
    }
}
