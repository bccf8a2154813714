/*
 * The lifecycle the controller drives: initPlayer after attach creates the view, release on reset.
 */
package app.video.player2;

public interface PlayerLifecycle {

    void initPlayer();

    void release();
}
