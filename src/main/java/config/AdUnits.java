/*
 * Holds the ad unit id of the native ads as a single constant.
 */
package config;

/**
 * Ad unit of the native ads on the main and result screens.
 */
public final class AdUnits {
    public static final String NATIVE_UNIT_ID = "ca-app-pub-0000000000000000/2222222222";
}
