// Stand-in for the UMP consent SDK (not served): ConsentRequestParameters and its Builder (a_2,
// field a = tag for under age of consent).
package nb;

public class d_2 {
    public final boolean a;

    public d_2(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
