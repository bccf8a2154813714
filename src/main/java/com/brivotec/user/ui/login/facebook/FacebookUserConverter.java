/*
 * Maps the Graph me-response JSON to a User: id and name come through optString, accountType is
 * fixed to "fb", and avatar comes from picture.data.url; a null object yields an empty User.
 */
package com.brivotec.user.ui.login.facebook;

import app.login.Converter;
import app.user.model.User;

import org.json.JSONObject;

final class FacebookUserConverter implements Converter<JSONObject> {
    @Override
    public User convert(JSONObject object) {
        User user = new User();
        if (object != null) {
            user.id = object.optString("id");
            user.birthday = object.optString("id");
            user.accountType = "fb";
            user.name = object.optString("name");

            // optJSONObject returns null for a missing or non-object value, so each level is
            // checked, and avatar stays unset if either level is absent.
            JSONObject pictureObject = object.optJSONObject("picture");
            if (pictureObject != null) {
                JSONObject data = pictureObject.optJSONObject("data");
                if (data != null) {
                    user.avatar = data.optString("url");
                }
            }
        }

        return user;
    }
}
