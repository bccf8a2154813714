/*
 * Reports a failed image compression to the upload's listener as a RequestError with code 0, an
 * empty message and a null result.
 */
package app.feed.upload;

import app.http.error.RequestError;

class UploadErrorRunnable implements Runnable {
    final UploadRunnable owner;

    UploadErrorRunnable(UploadRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onComplete(new RequestError(0, ""), null);
    }
}
