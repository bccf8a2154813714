/*
 * Thread that requests the Firebase instance id and passes the resulting token to the subclass's
 * onTokenReceived. run only registers a TokenCompleteListener, so the thread ends right away and
 * the result arrives later through handleTask.
 */
package app.push.token;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

public abstract class GcmTokenFetcher extends Thread {
    protected abstract void onTokenReceived(String token);

    protected void handleTask(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            Log.e("REG-PS", "getInstanceId failed", task.getException());
            return;
        }

        String token = task.getResult().getToken();
        // Failed tasks are logged and empty tokens are dropped, so subclasses never see an empty
        // token.
        if (!TextUtils.isEmpty(token)) {
            Log.e("REG-PS", "### spring: " + token);
            onTokenReceived(token);
        }
    }

    @Override
    public void run() {
        try {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new TokenCompleteListener(this));
        } catch (Exception e) {
            Log.e("REG-PS", "get gcm tk error : " + e);
            e.printStackTrace();
        }
    }
}
