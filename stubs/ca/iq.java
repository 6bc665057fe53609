// Stand-in for the Google Mobile Ads SDK (not served): the ad-request builder.
package ca;

import java.util.HashSet;

public class iq {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
