// Stand-in for the UMP consent SDK (not served): an internal error (code, message); a() turns it
// into the public FormError.
package fa;

import nb.FormError;

public class g1_2 {
    public final int b;
    public final String c;

    public g1_2(int b, String c) {
        this.b = b;
        this.c = c;
    }

    public FormError a() {
        return new FormError(b, c);
    }
}
