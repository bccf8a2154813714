/*
 * Handler-run step on the main thread; it reaches the controls wrapper through the timer task to
 * refresh progress.
 */
package com.brivotec.library.video.controls;

final class ProgressUpdateTask implements Runnable {
    final ProgressTimerTask owner;

    ProgressUpdateTask(ProgressTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.updateProgress();
    }
}
