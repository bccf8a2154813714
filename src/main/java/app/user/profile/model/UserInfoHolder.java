/*
 * Holds an optional User fixed at construction. The no-argument constructor stores null.
 */
package app.user.profile.model;

import app.user.model.User;

public class UserInfoHolder {
    private final User userInfo;

    public UserInfoHolder() {
        this(null);
    }

    public UserInfoHolder(User userInfo) {
        this.userInfo = userInfo;
    }
}
