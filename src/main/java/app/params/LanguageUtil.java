/*
 * Resolves the language tags the app reports and displays, using the stored UI language choice or
 * the system locale.
 */
package app.params;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import app.util.language.AppLanguageStore;

import java.util.Locale;

public class LanguageUtil {

    public static String currentLanguage;

    public static String getAppLanguage() {
        // An empty or "Auto" choice follows the system: a Korean system language gives "ko" and
        // any other gives "en"; an explicit choice is returned unchanged.
        if (TextUtils.isEmpty(AppLanguageStore.getInstance().getUiLanguage()) || AppLanguageStore.getInstance().getUiLanguage().equalsIgnoreCase("Auto")) {
            if (getSystemLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                return "ko";
            }
            return "en";
        }
        return AppLanguageStore.getInstance().getUiLanguage();
    }

    public static boolean isKoreanLanguage() {
        return getAppLanguage().equalsIgnoreCase("ko");
    }


    public static String getLanguageLabel() {
        // Labels come from the stored choice directly, so any value other than "ko" or "en" shows
        // as "Auto".
        switch (AppLanguageStore.getInstance().getUiLanguage()) {
            case "ko":
                return "한국어";
            case "en":
                return "English";
            default:
                return "Auto";
        }
    }

    public static String getSystemLanguage() {
        Locale locale;
        // From API 24 the first system locale is read; older versions use the default locale.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale.getLanguage();
    }
}
