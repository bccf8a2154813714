/*
 * Single preferences store named feedback-config, created when the class loads from the
 * application context. It holds the last contact text and contact type under the keys contact and
 * contact-type. Both getters return an empty string when nothing is saved.
 */
package com.brivotec.user.ui.feedback;

import app.prefs2.SharedPreferencesStore;
import com.brivotec.utils.app.AppContextHolder;

class FeedbackConfig extends SharedPreferencesStore {

    private static FeedbackConfig instance = new FeedbackConfig();

    private FeedbackConfig() {
        super(AppContextHolder.getContext(), "feedback-config");
    }

    public static FeedbackConfig getInstance() {
        return instance;
    }

    public void setContact(String contact) {
        putString("contact", contact);
    }

    public void setContactType(String value) {
        putString("contact-type", value);
    }

    public String getContact() {
        return getString("contact", "");
    }

    public String getContactType() {
        return getString("contact-type", "");
    }

}
