/*
 * A static helper: getBrand capitalises only the first character and returns an empty string when
 * the brand is null or empty.
 */
package deviceinfo;

import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public class DeviceInfo {

    /**
     * The brand with its first letter in upper case, e.g. "Samsung" for "samsung".
     */
    public static String getBrand() {
        String brand = Build.BRAND;
        if (brand == null || brand.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(brand.charAt(0)) + brand.substring(1);
    }
}
