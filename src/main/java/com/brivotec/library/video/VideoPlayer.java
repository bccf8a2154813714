/*
 * Player contract: playback callbacks and controls, plus the state and position queries the
 * controls wrapper polls.
 */
package com.brivotec.library.video;

import com.brivotec.library.video.playback.PlaybackControl;

public interface VideoPlayer extends PlaybackListener, PlaybackControl {
    boolean isNormalScreen();

    boolean isErrorState();

    boolean isPaused();

    boolean isBuffering();

    int getBufferPercentage();

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();
}
