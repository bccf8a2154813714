/*
 * startPlayback installs a new listener per playback. It records every state the shared player
 * reports into the owner's playState and logs analytics. State 3 hides the spinner and logs a
 * continue event when the previous state was 4. State 4 outside a seek logs a stop and the watch
 * time; state 8 logs the watch time.
 */
package app.video.player;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.model.Post;

class PlayerStateListener implements com.brivotec.library.video.listener.PlayerStateListener {
    final VideoPlayerView owner;
    final Post video;

    PlayerStateListener(VideoPlayerView videoPlayerView, Post topic) {
        this.owner = videoPlayerView;
        this.video = topic;
    }

    @Override // com.brivotec.library.video.listener.PlayerStateListener
    public void onStateChange(int state) {
        if (state == 3) {
            this.owner.progressBar.setVisibility(View.GONE);
            if (this.owner.playState == 4) {
                Bundle bundle = new Bundle();
                bundle.putString("id", this.video.id);
                bundle.putString("type", "continue");
                AnalyticsLogger.getInstance().logEvent("video_play", bundle);
            }
        }
        // seeking is set by SeekListener during a drag, so state 4 during a drag logs no stop.
        if (state == 4 && !this.owner.seeking) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("id", this.video.id);
            AnalyticsLogger.getInstance().logEvent("video_stop", bundle2);
            this.owner.savePlayTime();
        }
        if (state == 8) {
            this.owner.savePlayTime();
        }
        // Written last so the check above compares against the previous state.
        this.owner.playState = state;
    }
}
