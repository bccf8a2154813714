/*
 * Connects the player view's fullscreen events to subclasses and supplies the window changes that
 * fullscreen needs. initPlayer registers a listener that forwards a view-state change to
 * setFullscreen and a reset to restoreView. The listener reaches its target through a WeakHolder
 * and drops any event once that reference is no longer valid. The static helpers switch the
 * window's fullscreen and keep-screen-on flags and set the requested orientation.
 */
package app.video.player2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.listener.ViewStateListener;
import com.brivotec.library.video.ref.WeakHolder;

public abstract class PlayerViewBase implements PlayerLifecycle {

    protected DogPlayerView player;

    /**
     * A static nested class, so it keeps no hidden link to an outer instance; only the WeakHolder
     * reference ties it to the presenter.
     */
    private static class FullscreenListener extends WeakHolder<PlayerViewBase> implements ViewStateListener {

        public FullscreenListener(PlayerViewBase presenter) {
            super(presenter);
        }

        @Override
        public void onViewStateChange(boolean isFull, boolean animate) {
            if (this.isReferenceValid()) {
                this.getReferent().setFullscreen(isFull, animate);
            }
        }

        @Override
        public void onViewStateReset() {
            if (this.isReferenceValid()) {
                this.getReferent().restoreView();
            }
        }

    }

    protected abstract void setFullscreen(boolean isFull, boolean animate);

    protected abstract void restoreView();

    public PlayerViewBase(DogPlayerView player) {
        this.player = player;
    }

    /**
     * With animate false the activity is forced to landscape; with animate true the orientation is
     * left alone and only the window flags change.
     */
    public static void enterFullscreen(Activity activity, boolean animate) {
        if (activity == null) {
            return;
        }
        if (!animate) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initPlayer() {
        player.addListener(new FullscreenListener(this));
    }

    /**
     * Unlike enterFullscreen, this always forces portrait, whatever orientation was in use before.
     */
    public static void exitFullscreen(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Nothing to free at this level; FullscreenPlayer extends it and calls it first.
     */
    @Override
    public void release() {
    }
}
