/*
 * Runs on the java.util.Timer thread and only posts a ProgressUpdateTask to the owner's
 * main-looper handler.
 */
package com.brivotec.library.video.controls;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
    final PlayerControlsWrapper owner;

    ProgressTimerTask(PlayerControlsWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler.post(new ProgressUpdateTask(this));
    }
}
