/*
 * Base player view that tracks a screen mode and a video state as plain int codes, and answers the
 * VideoPlayer state queries by comparing against them. Full screen is entered through
 * setBackgroundPlayback, which calls enterFullScreen: ViewStateListeners are notified first, then
 * screenMode becomes 101 and the optional controls wrapper is told. Full screen is left through
 * isReady, which calls restoreNormalScreen and reverses those steps. Title, visibility and click
 * setters are passed to the controls wrapper only when one has been assigned, so each is a silent
 * no-op until then.
 */
package com.brivotec.library.video;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.brivotec.library.video.controls.PlayerControlsWrapper;
import com.brivotec.library.video.listener.PlayerStateListener;
import com.brivotec.library.video.listener.TextListener;
import com.brivotec.library.video.listener.ViewStateListener;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unused") public abstract class DogPlayerView extends FrameLayout implements
    VideoPlayer {
    /**
     * A HashSet, so adding the same listener twice keeps one entry and addListener returns false
     * the second time; callbacks fire in no fixed order.
     */
    protected final Set<ViewStateListener> listeners = new HashSet<>();

    /**
     * Stored for subclasses; nothing in this class reads it.
     */
    protected PlayerStateListener playerListener;
    private DetachListener detachListener;
    protected TextListener videoErrorListener;
    /**
     * Set by PlayerViewContainer when this view is added to it.
     */
    private int playerSource;
    // 3: playing, 4: paused, 5: buffering, 6: error
    protected int videoState = 0;
    // 100: normal screen, 101: full screen
    protected int screenMode = 100;
    protected PlayerControlsWrapper playerControlsWrapper;

    public DogPlayerView(Context context) {
        super(context);
    }

    public boolean addListener(ViewStateListener listener) {
        return listeners.add(listener);
    }

    /**
     * Listeners run before screenMode changes, so during their callback isNormalScreen still
     * returns true.
     */
    protected void enterFullScreen(boolean needSecure) {
        notifyFullScreenChanged(needSecure, isFullScreenAllowed());
        screenMode = 101;
        if (playerControlsWrapper != null) {
            playerControlsWrapper.onFullScreenModeChanged(screenMode);
        }
        Log.d("", "MODE_FULL_SCREEN");
    }

    /**
     * Subclasses override this to let listeners allow full screen; with this version every
     * listener receives false.
     */
    protected boolean isFullScreenAllowed() {
        return false;
    }

    @Override
    public final void setBackgroundPlayback(boolean needSecure) {
        if (isPlaying2()) {
            // already in full screen, do nothing
            return;
        }
        enterFullScreen(needSecure);
    }

    @Override
    public boolean isNormalScreen() {
        return screenMode == 100;
    }

    @Override
    public boolean isErrorState() {
        return videoState == 6;
    }

    @Override
    public boolean isPaused() {
        return videoState == 4;
    }

    @Override
    public boolean isBuffering() {
        return videoState == 5;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean isPlaying2() {
        return screenMode == 101;
    }

    public PlayerControlsWrapper getPlayerControlsWrapper() {
        return playerControlsWrapper;
    }

    public int getPlayerSource() {
        return playerSource;
    }

    public int getVideoState() {
        return videoState;
    }

    /**
     * Returns true only when the view was in full screen, after switching it back to normal;
     * otherwise nothing changes and it returns false.
     */
    @Override
    public final boolean isReady() {
        if (isPlaying2()) {
            restoreNormalScreen();
            return true;
        }

        return false;
    }

    @Override
    public boolean isPlaying() {
        return videoState == 3;
    }

    /**
     * Null entries in the set are skipped.
     */
    protected void notifyFullScreenChanged(boolean needSecure, boolean allowFullScreen) {
        for (ViewStateListener listener : listeners) {
            if (listener != null) {
                listener.onViewStateChange(needSecure, allowFullScreen);
            }
        }
    }

    protected void notifyStopped() {
        for (ViewStateListener listener : listeners) {
            if (listener != null) {
                listener.onViewStateReset();
            }
        }
    }

    /**
     * Listeners get onViewStateReset while screenMode is still 101; the controls are told about
     * mode 100 afterwards.
     */
    protected void restoreNormalScreen() {
        notifyStopped();
        screenMode = 100;
        if (playerControlsWrapper != null) {
            playerControlsWrapper.onFullScreenModeChanged(screenMode);
        }
        Log.d("", "MODE_NORMAL");
    }

    /**
     * Called by PlayerViewContainer.removePlayerView after the view has been removed from the
     * container.
     */
    public void notifyDetached() {
        if (detachListener != null) {
            detachListener.onDetached();
        }
    }

    public void setDetachListener(DetachListener l) {
        this.detachListener = l;
    }

    /**
     * A listener set here replaces the wrapper's own show/hide toggle when the panel is tapped.
     */
    public void setPanelClickInterceptorListener(View.OnClickListener listener) {
        if (playerControlsWrapper != null) {
            playerControlsWrapper.setPanelClickListener(listener);
        }
    }

    public void setPlayerControlStateListener(PlayerControlsWrapper.ControlsVisibilityListener l) {
        if (playerControlsWrapper != null) {
            playerControlsWrapper.setControlStateListener(l);
        }
    }

    public void setPlayerControlVisible(boolean visibility) {
        if (playerControlsWrapper != null) {
            playerControlsWrapper.setControlsVisible(visibility);
        }
    }

    public void setPlayerListener(PlayerStateListener l) {
        this.playerListener = l;
    }

    public void setPlayerSource(int source) {
        this.playerSource = source;
    }

    public void setTitle(String title) {
        if (playerControlsWrapper != null) {
            playerControlsWrapper.setTitle(title);
        }
    }

    public void setVideoErrorListener(TextListener l) {
        this.videoErrorListener = l;
    }

    public interface DetachListener {
        void onDetached();
    }
}
