// Stand-in for the Google Mobile Ads SDK (not served): AdRequest.
package ca;

import java.util.HashSet;
import java.util.Set;

public class jq {
    public final Set<String> d;

    public jq(iq builder) {
        d = new HashSet<>(builder.d);
    }
}
