/*
 * PlayerManager.resetBoundPlayer calls this on the item whose video was bound.
 */
package app.video.player;

public interface VideoResettable {
    void resetVideo();
}
