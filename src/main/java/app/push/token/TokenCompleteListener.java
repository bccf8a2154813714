/*
 * Registered by GcmTokenFetcher.run, it forwards the completed Firebase instance-id task to
 * handleTask, which checks success and extracts the token.
 */
package app.push.token;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class TokenCompleteListener implements OnCompleteListener<InstanceIdResult> {
    final GcmTokenFetcher fetcher;

    TokenCompleteListener(GcmTokenFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        fetcher.handleTask(task);
    }
}
