/*
 * Checks that a string has only digits; the empty string matches, and null throws
 * NullPointerException.
 */
package app.util;

import java.util.regex.Pattern;

public class NumericChecker {
    public static boolean isDigitsOnly(String str) {
        return Pattern.matches("\\d*", str);
    }
}
