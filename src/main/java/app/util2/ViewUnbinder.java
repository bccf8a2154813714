package app.util2;

/**
 * Releases view bindings of a screen when it is destroyed. The project binds its views by hand
 * (findViewById), so there is nothing to release.
 */
public final class ViewUnbinder {

    private ViewUnbinder() {
    }

    public static void unbind(Object target) {
    }
}
