/*
 * Mutable static holders, null until the application sets them.
 */
package ads;

/**
 * Ad unit ids set by the application at start and read by the activities in loadAdUnitId().
 */
public class AdUnitIds {
    public static String primaryAdUnitId;
    public static String secondaryAdUnitId;
}
