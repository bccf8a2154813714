/*
 * Playback callbacks; PlayerControlsWrapper calls onResumed, onPrepared and onSeek on the player
 * from its buttons and seek bar.
 */
package com.brivotec.library.video;

public interface PlaybackListener {
    void onPlay(String videoUrl, int position);

    void onResumed();

    void onPaused();

    void onStopped();

    void onPrepared();

    void onSeek(long progress);
}
