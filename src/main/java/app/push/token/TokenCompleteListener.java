package app.push.token;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hands each finished token task to its fetcher, which deals with failure and empty results.
 */
class TokenCompleteListener implements OnCompleteListener<com.google.firebase.iid.a_2> {
    final GcmTokenFetcher fetcher;

    TokenCompleteListener(GcmTokenFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onComplete(Task<com.google.firebase.iid.a_2> task) {
        fetcher.handleTask(task);
    }
}
