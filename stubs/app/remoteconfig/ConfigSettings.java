// Stand-in for FirebaseRemoteConfigSettings, which is not served here. Only the members the app
// calls; setFetchInterval is the real setMinimumFetchIntervalInSeconds.
package app.remoteconfig;

public class ConfigSettings {

    public final long fetchInterval;

    /**
     * The second argument is unused, as in the call the app makes.
     */
    public ConfigSettings(Builder builder, Object unused) {
        fetchInterval = builder.fetchInterval;
    }

    public static class Builder {

        // Minimum fetch interval in seconds
        public long fetchInterval;

        /**
         * Negative seconds are kept here; Firebase's builder throws IllegalArgumentException.
         */
        public Builder setFetchInterval(long seconds) {
            fetchInterval = seconds;
            return this;
        }
    }
}
