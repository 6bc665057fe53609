/*
 * Plain string concatenation; a null part is joined as the text "null".
 */
package util;

/**
 * String helpers for the bindings.
 */
public class StringUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
