/*
 * Holds one static field shared by every screen that reads it.
 */
package ads;

/**
 * The interstitial loaded ahead for the welcome screen's Continue. Ads never load here, so it
 * stays null.
 */
public final class AdCache {
    public static l9.a_2 interstitialAd;
}
