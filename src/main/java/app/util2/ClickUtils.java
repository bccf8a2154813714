/*
 * Reports whether this call came within 500 ms of the previous one; every call resets the
 * timestamp.
 */
package app.util2;

public final class ClickUtils {

    private static long lastClickTime;

    public static boolean isFastClick() {
        boolean fastClick = System.currentTimeMillis() - lastClickTime <= 500L;
        lastClickTime = System.currentTimeMillis();
        return fastClick;
    }
}
