package app.boot.firebase;

import app.prefs.RemoteConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class FirebaseFetchListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(Task<Void> task) {
        // The release info is stored on success and on failure alike.
        if (task.isSuccessful()) {
            com.google.firebase.e.a_2.c().a();
        }
        RemoteConfig.getInstance().saveRemoteConfig(com.google.firebase.e.a_2.c().a(FirebaseConfigurator.releaseInfoKey));
    }
}
