/*
 * Stateless helper with one static tag builder.
 */
package app.logging;

/**
 * Log tags for the constraint trackers.
 */
public final class Logger {
    /** Android log tags longer than 23 characters are cut to fit. */
    public static final int MAX_TAG_LENGTH = 23;

    /**
     * Returns "WM-" + name, cut to 23 characters.
     */
    public static String tag(String name) {
        String tag = "WM-" + name;
        // Example: name ConstraintTrackerBattery gives WM-ConstraintTrackerBattery, 27 characters,
        // cut to WM-ConstraintTrackerBat.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
