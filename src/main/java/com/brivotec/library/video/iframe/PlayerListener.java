package com.brivotec.library.video.iframe;

import com.brivotec.library.video.listener.PlayerStateListener;

/**
 * Callbacks for events the player page reports. Each dispatch task calls every listener in the set
 * shared with YouTubeWebView. Values used: states 0, 1, 3, 4, 8 and -2; errors 0 to 3, with 101
 * and 150 both 3; quality 0 (small) to 5 (highres), and -1 for default.
 */
public interface PlayerListener extends PlayerStateListener {
    void onFrameReady();

    /**
     * Called with the current playback time index in seconds.
     *
     * @param currentSeconds The current playback time in seconds.
     */
    void onTimeChanged(double currentSeconds);

    /**
     * Called with the duration of the current video.
     *
     * @param durationSeconds The duration in seconds.
     */
    void onDurationChanged(float durationSeconds);

    /**
     * Called with the ID of the video being played as soon as the Javascript API reports this.
     *
     * @param videoId The video ID.
     */
    void onVideoIdChanged(String videoId);

    /**
     * Called when the API is ready.
     */
    void onApiReady();

    /**
     * Called when the volume of the player changes.
     *
     * @param volumePercent The new volume.
     */
    void onVolumeChanged(float volumePercent);


    /**
     * Called when there is a change in playback quality.
     *
     * @param playbackQuality The new playback quality level.
     */
    void onQualityChanged(int playbackQuality);

    /**
     * Called when there is a change in playback rate.
     *
     * @param playbackRate The new playback rate, e.g. 1.25
     */
    void onPlaybackRateChanged(String playbackRate);

    /**
     * Called when there is an error in playback.
     *
     * @param error The error code.
     */
    void onError(int error);

    /**
     * Called with the metadata reported by the player.
     *
     * @param metadata The metadata string.
     */
    void onMetadataChanged(String metadata);

}
