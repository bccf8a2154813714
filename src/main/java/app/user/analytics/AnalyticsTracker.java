/*
 * Static helpers that turn user actions into named analytics events. Each builds a Bundle of
 * properties and passes it through trackEvent(String, Bundle) to the shared EventTracker instance.
 * Booleans are sent as 1 or 0 ints, and numeric failure codes go under the key type.
 */
package app.user.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.event.EventTracker;

public class AnalyticsTracker {

    public static void trackEvent(String eventTag) {
        // Uses the shared empty Bundle instead of creating one, so an event logged this way has no
        // properties.
        trackEvent(eventTag, Bundle.EMPTY);
    }

    public static void trackEvent(String event, Bundle properties) {
        EventTracker.getInstance().logEvent(event, properties);
    }

    public static void trackEventWithSource(String eventTag, String source) {
        Bundle params = new Bundle();
        // A null or empty source leaves the key out entirely rather than logging an empty string.
        if (!TextUtils.isEmpty(source)) {
            params.putString("source", source);
        }
        trackEvent(eventTag, params);
    }

    public static void trackFollow(String userId) {
        Bundle bundle = new Bundle();
        // The user id goes under the key pos, the same key the unfollow event uses.
        bundle.putString("pos", userId);
        trackEvent("follow", bundle);
    }

    public static void trackUnfollow(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("pos", uid);
        trackEvent("unfollow", bundle);
    }

    public static void trackThirdPartyLogin(String type, String platform) {
        Bundle properties = new Bundle();
        properties.putString("platform", platform);
        // The caller's type string becomes the event name, and the platform is its only property.
        trackEvent(type, properties);
    }

    public static void trackLoginThirdPartyFailed(String type, int code) {
        Bundle properties = new Bundle();
        properties.putString("platform", type);
        properties.putInt("type", code);
        trackEvent("login_third_party_failed", properties);
    }

    public static void trackLoginPhoneFailed(int code) {
        Bundle properties = new Bundle();
        properties.putInt("type", code);
        trackEvent("login_phone_fail2", properties);
    }

    public static void trackUserInfoShow(String source) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        trackEvent("userinfo_show2", bundle);
    }

    public static void trackSubmitUserInfo(boolean isModify, boolean avatarUpdated, String name, String gender,
            boolean eighteenPlus) {
        Bundle properties = new Bundle();
        // Example: a modified profile with no new avatar sends is_change 1 and avatar 0.
        properties.putInt("is_change", isModify ? 1 : 0);
        properties.putInt("avatar", avatarUpdated ? 1 : 0);
        properties.putString("name", name);
        properties.putString("gender", gender);
        properties.putInt("eighteen_plus", eighteenPlus ? 1 : 0);
        trackEvent("submit_userinfo2", properties);
    }
}
