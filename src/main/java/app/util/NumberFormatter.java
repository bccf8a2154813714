/*
 * Turns doubles, or numeric strings, into display text. Thresholds pick the number of decimals or
 * a scaled unit suffix read from resources through AppContextHolder. The DecimalFormat patterns
 * are shared static instances with a fixed digit count. Failures print the stack trace and return
 * "--", except formatPreciseNumber, which returns String.valueOf of the input.
 */
package app.util;

import app.resource.drawable.StringRes;

import com.brivotec.utils.app.AppContextHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatter {
    /**
     * Fixed patterns always print the full digit count, for example "0.00" renders 5 as "5.00".
     */
    private static DecimalFormat oneDecimal = new DecimalFormat("0.0");
    private static DecimalFormat twoDecimal = new DecimalFormat("0.00");
    private static DecimalFormat noDecimal = new DecimalFormat("0");
    private static DecimalFormat fourDecimal = new DecimalFormat("0.0000");

    /**
     * A null or non-numeric string throws inside Double.valueOf, and the catch turns that into
     * "--".
     */
    public static String formatCompactString(String str) {
        try {
            return formatCompactNumber(Double.valueOf(str));
        } catch (Exception e) {
            e.printStackTrace();
            return "--";
        }
    }

    public static String formatTwoDecimal(double d) {
        return twoDecimal.format(d);
    }

    /**
     * Bands: above 1e7 no decimals, 10 up to 1e7 two decimals (12345.678 gives "12345.68"), 1 up
     * to 10 four decimals (3.14159 gives "3.1416"), 0 up to 1 plain BigDecimal text.
     */
    public static String formatSmallNumber(double d) {
        try {
            if (d > 1.0E7d) {
                return noDecimal.format(d);
            }
            if (d >= 10.0d) {
                return twoDecimal.format(d);
            }
            if (d >= 1.0d) {
                return fourDecimal.format(d);
            }
            if (d >= 0.0d) {
                // new BigDecimal(d) holds the exact binary value, so 0.1 expands to many digits;
                // past 12 characters it is rounded to 10 places, giving 0.1000000000, then
                // stripped to "0.1".
                String plainString = new BigDecimal(d).stripTrailingZeros().toPlainString();
                if (plainString.length() > 12) {
                    plainString = new BigDecimal(d).setScale(10, RoundingMode.HALF_EVEN).toPlainString();
                }
                return new BigDecimal(plainString).stripTrailingZeros().toPlainString();
            } else if (d < 0.0d) {
                return "-" + formatSmallNumber(-1.0d * d);
            } else {
                return String.valueOf(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "--";
        }
    }

    /**
     * For example 2500000 gives "2.50" plus unit_million. Negatives fail every unit check and fall
     * to formatSmallNumber, so -5000 gives "-5000.00".
     */
    public static String formatCompactNumber(double d) {
        try {
            if (d >= 1.0E9d) {
                return twoDecimal.format(d / 1.0E9d) + AppContextHolder.getContext().getString(StringRes.unit_billion);
            } else if (d >= 1000000.0d) {
                return twoDecimal.format(d / 1000000.0d) + AppContextHolder.getContext().getString(StringRes.unit_million);
            } else if (d >= 1000.0d) {
                return twoDecimal.format(d / 1000.0d) + AppContextHolder.getContext().getString(StringRes.unit_thousand);
            } else {
                return formatSmallNumber(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "--";
        }
    }

    /**
     * Formats the magnitude and drops the sign. Above 1e6 it prints four-decimal millions, so
     * 1234567 gives "1.2346" plus unit_million. Exactly 1000000 is not above the limit and prints
     * as "1000000".
     */
    public static String formatAbsNumber(double d) {
        try {
            double abs = Math.abs(d);
            if (abs > 1000000.0d) {
                return fourDecimal.format(abs / 1000000.0d) + AppContextHolder.getContext().getString(StringRes.unit_million);
            } else if (abs >= 1000.0d) {
                return noDecimal.format(abs);
            } else {
                if (abs >= 1.0d) {
                    return twoDecimal.format(abs);
                }
                // Magnitudes between 0 and 1 reach formatTinyCompact's BigDecimal branch.
                return abs == 0.0d ? String.valueOf(0) : formatTinyCompact(abs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "--";
        }
    }

    /**
     * Like formatCompactNumber, but small values use an 8-character limit and 6-place rounding,
     * and four decimals need d strictly above 1. So 1.0 itself goes to the BigDecimal branch and
     * prints "1". Negatives return String.valueOf(d) unchanged.
     */
    public static String formatTinyCompact(double d) {
        try {
            if (d >= 1.0E9d) {
                return twoDecimal.format(d / 1.0E9d) + AppContextHolder.getContext().getString(StringRes.unit_billion);
            } else if (d >= 1000000.0d) {
                return twoDecimal.format(d / 1000000.0d) + AppContextHolder.getContext().getString(StringRes.unit_million);
            } else if (d >= 1000.0d) {
                return twoDecimal.format(d / 1000.0d) + AppContextHolder.getContext().getString(StringRes.unit_thousand);
            } else if (d >= 10.0d) {
                return twoDecimal.format(d);
            } else {
                if (d > 1.0d) {
                    return fourDecimal.format(d);
                }
                if (d >= 0.0d) {
                    String plainString = new BigDecimal(d).stripTrailingZeros().toPlainString();
                    // Example: the exact expansion of 0.1 is longer than 8 characters, so it is
                    // rounded to 0.100000, and stripping gives "0.1".
                    if (plainString.length() > 8) {
                        plainString = new BigDecimal(d).setScale(6, RoundingMode.HALF_EVEN).toPlainString();
                    }
                    return new BigDecimal(plainString).stripTrailingZeros().toPlainString();
                }
                return String.valueOf(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "--";
        }
    }

    /**
     * At least 100 prints no decimals, 10 up to 100 prints two, and 0 prints "0". Anything else is
     * rounded to five places HALF_EVEN, so 3.14159265 gives "3.14159".
     */
    public static String formatPreciseNumber(double d) {
        try {
            if (d >= 100.0d) {
                return noDecimal.format(d);
            }
            if (d >= 10.0d) {
                return twoDecimal.format(d);
            }
            if (d == 0.0d) {
                return String.valueOf(0);
            }
            BigDecimal fiveDecimal = new BigDecimal(d).setScale(5, RoundingMode.HALF_EVEN);
            // When five places round to zero, for example 0.000001, Double.toString gives
            // "1.0E-6". BigDecimal parses that notation, and toPlainString renders it as
            // "0.000001".
            return fiveDecimal.doubleValue() == 0.0d ? new BigDecimal(Double.toString(d).replaceAll(",", "")).stripTrailingZeros().toPlainString() : fiveDecimal.stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(d);
        }
    }

    public static String formatAbsString(String str) {
        try {
            return formatAbsNumber(Double.valueOf(str));
        } catch (Exception e) {
            e.printStackTrace();
            return "--";
        }
    }

    /**
     * At least 1e6 prints four-decimal millions, 1000 up to 1e6 prints an integer, and everything
     * else prints two decimals, negatives included.
     */
    public static String formatMillionOrInt(double d) {
        try {
            if (d >= 1000000.0d) {
                return fourDecimal.format(d / 1000000.0d) + AppContextHolder.getContext().getString(StringRes.unit_million);
            }
            if (d >= 1000.0d) {
                return noDecimal.format(d);
            }
            return twoDecimal.format(d);
        } catch (Exception e) {
            e.printStackTrace();
            return "--";
        }
    }
}
