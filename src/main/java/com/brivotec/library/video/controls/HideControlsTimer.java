/*
 * One-shot countdown that hides the owner's controls when it finishes; onTick is empty, so only
 * onFinish has an effect.
 */
package com.brivotec.library.video.controls;

import android.os.CountDownTimer;

final class HideControlsTimer extends CountDownTimer {
    final PlayerControlsWrapper owner;

    HideControlsTimer(PlayerControlsWrapper owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        owner.setControlsVisible(false);
    }
}
