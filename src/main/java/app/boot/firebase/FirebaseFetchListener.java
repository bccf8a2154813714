/*
 * Activates fetched remote config values only when the fetch succeeded, then copies the active
 * release info value into RemoteConfig either way, so a failed fetch re-saves the previous value.
 */
package app.boot.firebase;

import app.prefs.RemoteConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

final class FirebaseFetchListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            FirebaseRemoteConfig.getInstance().activateFetched();
        }
        RemoteConfig.getInstance().saveRemoteConfig(FirebaseRemoteConfig.getInstance().getString(FirebaseConfigurator.releaseInfoKey));
    }
}
