/*
 * Applies remote config settings with developer mode off, then starts a fetch whose result
 * FirebaseFetchListener handles; the call returns without waiting for the fetch.
 */
package app.boot.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseConfigurator {

    /**
     * Key of the remote value that the listener copies into local preferences.
     */
    static String releaseInfoKey = "release_info";

    public static void initRemoteConfig(Context context) {
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        configSettings.setDeveloperModeEnabled(false);
        FirebaseRemoteConfigSettings configure = configSettings.build();
        FirebaseRemoteConfig.getInstance().setConfigSettings(configure);
        FirebaseRemoteConfig.getInstance().fetch().addOnCompleteListener(new FirebaseFetchListener());
    }
}
