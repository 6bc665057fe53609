/*
 * Single-constant enum, so code that switches on it only has DEFAULT to handle.
 */
package options;

/**
 * Delay choice a result screen sets up with its back handling; only the default exists.
 */
public enum DelayOption {
    DEFAULT
}
