// Stand-in for the Google Mobile Ads SDK (not served): the mediation adapter creator handed to
// the SDK. There are no adapters here.
package ca;

public class v00 {
}
