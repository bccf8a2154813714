/*
 * Holds a user's identity and profile; userId is fixed at construction, while the token and
 * profile fields stay mutable.
 */
package app.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class Account implements Serializable {
    public final String userId;
    public String token;
    public String accountType;
    public String announcement;
    public String userType;
    public String name;
    public String avatar;
    public String email;
    public String mobile;
    public JSONObject extra;

    /**
     * Gives an account whose id, name and avatar are empty strings, so hasUserId returns false for
     * it.
     */
    public Account() {
        this("", "", "");
    }

    public Account(String userId, String name, String avatar) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
    }

    /**
     * False for both a null and an empty id.
     */
    public boolean hasUserId() {
        return !TextUtils.isEmpty(userId);
    }

    /**
     * Equality uses userId alone, with an exact class match. token and profile fields are
     * ignored, and two null ids compare equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Account.class == o.getClass()) {
            Account other = (Account)o;
            return this.userId != null ? this.userId.equals(other.userId) : other.userId == null;
        } else {
            return false;
        }
    }

    /**
     * Derived from userId alone, with 0 for a null id, matching equals, so accounts that differ
     * only in token or profile hash alike.
     */
    public int hashCode() {
        return this.userId != null ? this.userId.hashCode() : 0;
    }
}
