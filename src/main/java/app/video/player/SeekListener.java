/*
 * startPlayback sets this listener on the seek bar. It raises the owner's seeking flag while the
 * user drags and logs a video_schedule event when a drag begins. PlayerStateListener reads the
 * flag, so state 4 reached during a drag is not logged as a stop.
 */
package app.video.player;

import android.os.Bundle;
import android.widget.SeekBar;

import app.analytics.AnalyticsLogger;
import app.model.Post;

class SeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoPlayerView owner;
    final Post video;

    SeekListener(VideoPlayerView videoPlayerView, Post topic) {
        this.owner = videoPlayerView;
        this.video = topic;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.owner.seeking = true;
        Bundle bundle = new Bundle();
        bundle.putString("id", this.video.id);
        AnalyticsLogger.getInstance().logEvent("video_schedule", bundle);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.owner.seeking = false;
    }
}
