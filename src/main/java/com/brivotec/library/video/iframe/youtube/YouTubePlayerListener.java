/*
 * Keeps player events in private fields instead of acting on them: state codes set or clear the
 * playing flag, and the volume, playback-rate and error callbacks store the values they receive.
 */
package com.brivotec.library.video.iframe.youtube;

import com.brivotec.library.video.PlaybackListener;

public class YouTubePlayerListener extends AbstractYouTubeListener {
    private final PlaybackListener player;
    private boolean playing = false;
    private float speed;
    private String videoId;
    private int errorCode = -1;

    public YouTubePlayerListener(PlaybackListener controller) {
        this.player = controller;
    }

    @Override
    public void onStateChange(int state) {
        // Code 3 sets playing, 4 and 8 clear it, and any other code leaves it as it was.
        switch(state) {
            case 3:
                this.playing = true;
                break;
            case 4:
            case 8:
                this.playing = false;
                break;
            default:
                break;
        }

    }

    @Override
    public void onVolumeChanged(float speed) {
        this.speed = speed;
    }

    @Override
    public void onError(int state) {
        // Only error 1 is kept. errorCode stays -1 until that error arrives and then stays 1.
        if (state == 1) {
            this.errorCode = state;
        }
    }

    @Override
    public void onPlaybackRateChanged(String videoId) {
        this.videoId = videoId;
    }
}
