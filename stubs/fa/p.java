// Stand-in for the UMP consent SDK (not served): the consent-form loader: c supplies the form
// source (always null here: no form is available), a makes form builders (v6.s_2).
package fa;

import java.util.function.Supplier;

public class p {
    /** Makes one object; a_6 is its obfuscated get. */
    public interface Factory {
        Object a_6();
    }

    public final Supplier<q_2> c = () -> null;
    public final Factory a = v6.s_2::new;
}
