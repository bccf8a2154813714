/*
 * Gives no-op bodies to seven PlayerListener callbacks, so a subclass overrides only the events it
 * cares about. Other PlayerListener methods, such as onStateChange and onError, are left for each
 * subclass to implement.
 */
package com.brivotec.library.video.iframe.youtube;

import com.brivotec.library.video.iframe.PlayerListener;

public abstract class AbstractYouTubeListener implements PlayerListener {
    @Override
    public void onFrameReady() {

    }

    @Override
    public void onTimeChanged(double time) {

    }

    @Override
    public void onDurationChanged(float duration) {

    }

    @Override
    public void onVideoIdChanged(String videoId) {

    }

    @Override
    public void onApiReady() {

    }

    @Override
    public void onQualityChanged(int playbackQuality) {

    }

    @Override
    public void onMetadataChanged(String data) {

    }
}
