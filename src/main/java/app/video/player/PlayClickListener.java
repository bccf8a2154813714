/*
 * VideoPlayerView.show attaches this to the play button for one post. A click starts playback in
 * the owning view, then binds the given resettable as the manager's current player.
 */
package app.video.player;

import android.view.View;

import app.model.Post;

class PlayClickListener implements View.OnClickListener {
    final VideoPlayerView owner;
    final Post video;
    final int index;
    final VideoResettable player;

    PlayClickListener(VideoPlayerView videoPlayerView, Post topic, int i, VideoResettable videoResettable) {
        this.owner = videoPlayerView;
        this.video = topic;
        this.index = i;
        this.player = videoResettable;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.startPlayback(this.video, this.index);
        // Must follow startPlayback, which resets the player bound before; binding first would
        // make that reset hit this player.
        PlayerManager.getInstance().bindPlayer(this.player);
    }
}
