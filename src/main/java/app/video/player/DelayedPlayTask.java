/*
 * Posted by startPlayback with a 5000 ms delay below API 21; it plays the URL taken from the
 * post's tag.
 */
package app.video.player;

import app.model.Post;

class DelayedPlayTask implements Runnable {
    final VideoPlayerView owner;
    final Post video;

    DelayedPlayTask(VideoPlayerView videoPlayerView, Post topic) {
        this.owner = videoPlayerView;
        this.video = topic;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.playerManager.playUrl(UrlUtils.getQueryParam(this.video.tag));
    }
}
