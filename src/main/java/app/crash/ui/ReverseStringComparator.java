/*
 * Orders strings in descending natural order by swapping the operands of compareTo, so "b" sorts
 * before "a"; the stored handler is not used.
 */
package app.crash.ui;

import java.util.Comparator;

class ReverseStringComparator implements Comparator<String> {

    private final CrashHandler crashHandler;

    ReverseStringComparator(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    public int compare(String text1, String text2) {
        return text2.compareTo(text1);
    }
}
