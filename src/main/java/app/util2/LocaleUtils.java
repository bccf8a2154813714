/*
 * Applies a language code to Android resources in two ways. wrap returns a context built from a
 * changed configuration. setLocale rewrites the configuration of both the given context's
 * resources and the application's. Only the language is used, so "zh" becomes a locale with no
 * country.
 */
package app.util2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils {

    public static Context wrap(Context context, String language) {
        // Below API 24, or with an empty language, the same context is returned unchanged.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !TextUtils.isEmpty(language)
                ? createLocaleContext(context, language)
                : context;
    }

    public static void setLocale(Context context, String language) {
        applyLocale(context, language);
        if (context != null) {
            // Guarded for a null context. The application context is updated as well, so resources
            // read through it use the same language.
            applyLocale(context.getApplicationContext(), language);
        }
    }

    private static void applyLocale(Context context, String language) {
        if (context != null && !TextUtils.isEmpty(language)) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            Locale locale = new Locale(language);

            // On API 17+ this sets the primary locale, and on API 24+ it also replaces the whole
            // list with this one locale. Older versions write the public field instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(locale);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    configuration.setLocales(new LocaleList(locale));
                }
            } else {
                configuration.locale = locale;
            }

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }


    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context, String language) {
        Resources resources = context.getResources();
        Locale locale = new Locale(language);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
}
