/*
 * Each check rejects null or empty text first, then requires the whole text to match the Android
 * Patterns expression.
 */
package app.core.user.validation;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks the contact the feedback form is sent with.
 */
public final class InputValidator {

    private InputValidator() {
    }

    public static boolean isValidEmail(CharSequence text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isValidPhone(CharSequence text) {
        return !TextUtils.isEmpty(text) && Patterns.PHONE.matcher(text).matches();
    }
}
