/*
 * Builds the comma-separated field list that FacebookLoginCallback sends as the "fields" parameter
 * of its Graph me-request; FacebookUserConverter reads only id, name and picture.
 */
package com.brivotec.user.ui.login.facebook;

final class FacebookFields {

    public static String requestedFields() {
        return "id"
                + ","
                + "name"
                + ","
                + "link"
                + ","
                + "gender"
                + ","
                + "birthday"
                + ","
                + "picture.type(large)"
                + ","
                + "first_name"
                + ","
                + "last_name";
    }
}
