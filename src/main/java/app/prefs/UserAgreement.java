/*
 * Persists whether the disclosure still needs showing: true until acceptDisclosure stores false,
 * after which it stays false in this preference file.
 */
package app.prefs;

import app.boot.AppBootstrap;
import app.prefs2.SharedPreferencesStore;

public class UserAgreement extends SharedPreferencesStore {
    private static UserAgreement instance = new UserAgreement();

    private UserAgreement() {
        super(AppBootstrap.getApplication(), "user_agreement.pref");
    }

    public static UserAgreement getInstance() {
        return instance;
    }

    public boolean shouldShowDisclosure() {
        return getBoolean("user_disclose_key", true);
    }

    public void acceptDisclosure() {
        putBoolean("user_disclose_key", false);
    }
}
