/*
 * Keeps the application context in a static field for code that has no Context of its own. Before
 * initialize runs, getContext tries the Robolectric test application through reflection.
 */
package com.brivotec.utils.app;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;

public class AppContextHolder {

    private static Context context;

    public static void initialize(Context application) {
        Log.e("", "### AppContextHolder -> initialize");
        // Stores the application context rather than the argument itself, so no shorter-lived
        // context is held statically.
        context = application.getApplicationContext();
    }

    // Used when not initialized, e.g. under Robolectric tests
    private static Context fallbackContext() {
        try {
            Class<?> runtimeEnv = Class.forName("org.robolectric.RuntimeEnvironment");
            Field application = runtimeEnv.getDeclaredField("application");
            application.setAccessible(true);
            return (Context) application.get(null);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    public static Context getContext() {
        // A null fallback result is not cached, so every call retries until a context is found.
        if (context == null) {
            context = fallbackContext();
        }
        return context;
    }
}
