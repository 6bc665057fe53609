// Stand-in for the Google Mobile Ads SDK (not served): the client factory that builds ad-loader
// builders (see un).
package ca;

public class xn {
}
