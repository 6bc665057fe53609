/*
 * Holds only a nested functional interface; implementations take some context and return the
 * version string.
 */
package app.components;

/**
 * Library-version entries of the report metadata.
 */
public final class VersionComponent {

    /**
     * Reads one version value (for example the target SDK or the installer) from a context.
     */
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
