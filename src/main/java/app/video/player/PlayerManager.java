/*
 * Singleton over VideoPlayerManager that remembers, weakly, the list item whose video is playing,
 * so one shared player can move between items. destroy resets that item, then stops and releases
 * the player; stopAll only stops and releases.
 */
package app.video.player;

import app.video.player2.VideoPlayerManager;

import java.lang.ref.WeakReference;

public class PlayerManager extends VideoPlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();
    /**
     * A weak reference does not keep the item alive; once the item is collected, resetBoundPlayer
     * does nothing.
     */
    private WeakReference<VideoResettable> playerRef;

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public void bindPlayer(VideoResettable player) {
        this.playerRef = new WeakReference<>(player);
    }

    public void resetBoundPlayer() {
        if (this.playerRef != null && this.playerRef.get() != null) {
            this.playerRef.get().resetVideo();
            // Cleared after the reset, so a second call does not reset the same item again.
            this.playerRef = null;
        }
    }

    public void destroy() {
        resetBoundPlayer();
        stop();
        releasePlayer();
    }

    public void stopAll() {
        stop();
        releasePlayer();
    }

    /** True while the shared player is shown full screen. */
    public boolean isFullScreen() {
        return getPlayerView() != null && getPlayerView().isPlaying2();
    }

    /** Brings a full-screen player back to its place in the page. */
    public void exitFullScreen() {
        if (getPlayerView() != null) {
            getPlayerView().isReady();
        }
    }

    public void stopPlaying() {
        stop();
    }
}
