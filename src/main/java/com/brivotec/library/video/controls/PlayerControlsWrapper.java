/*
 * Binds the player's control views to a VideoPlayer: taps and seek-bar drags become calls on the
 * player, and player state codes arrive through onStateChange. While playing, a java.util.Timer
 * fires every 300 ms on a background thread and posts an update to a main-looper Handler, which
 * refreshes the seek bar, progress bar and time labels. A separate five-second countdown hides the
 * controls, restarted by state changes, seek ends and showing the controls. The seeking flag
 * shared by the seek bar callbacks stops the periodic update from overwriting the bar while the
 * user drags it.
 */
package com.brivotec.library.video.controls;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.resource2.DrawableIds;
import app.resource2.ViewIds;
import com.brivotec.library.video.VideoPlayer;
import com.brivotec.library.video.util.StreamCloser;
import com.brivotec.library.video.listener.PlayerStateListener;

import java.util.Timer;
import java.util.TimerTask;

public class PlayerControlsWrapper implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
    PlayerStateListener {
    private final ImageView playButton;
    private final ImageView fullscreenButton;
    private final TextView currentTimeView;
    private final TextView durationView;
    private final ProgressBar loadingBar;
    private final SeekBar seekBar;
    private final ProgressBar progressBar;
    private final VideoPlayer player;
    private final View panel;
    private final TextView titleView;
    private final View controlsRoot;
    private View.OnClickListener panelClickListener;
    private SeekBar.OnSeekBarChangeListener seekBarListener;
    private ControlsVisibilityListener stateListener;

    /**
     * Bound to the main looper so ProgressUpdateTask touches the views on the UI thread, not the
     * Timer thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    private Timer progressTimer;
    private CountDownTimer hideTimer;
    private TimerTask progressTask;

    private boolean seeking = false;
    private boolean titleHidden = false;
    private boolean controlsVisible;

    /**
     * The title and progress bar are null-checked later; the other looked-up views are used
     * without checks.
     */
    public PlayerControlsWrapper(VideoPlayer player, View root) {
        this.player = player;
        this.panel = root.findViewById(ViewIds.panel);
        this.controlsRoot = root.findViewById(ViewIds.controls_root);
        // Controls start hidden until a state change or panel tap shows them.
        controlsRoot.setVisibility(View.GONE);
        this.titleView = root.findViewById(ViewIds.video_title);
        this.currentTimeView = root.findViewById(ViewIds.video_current_time);
        this.durationView = root.findViewById(ViewIds.video_duration);
        this.playButton = root.findViewById(ViewIds.play_button);
        this.fullscreenButton = root.findViewById(ViewIds.fullscreen_button);
        this.seekBar = root.findViewById(ViewIds.seek_bar);
        this.progressBar = root.findViewById(ViewIds.progress_bar);
        this.loadingBar = root.findViewById(ViewIds.loading);

        seekBar.setOnSeekBarChangeListener(this);

        this.panel.setOnClickListener(this);
        this.playButton.setOnClickListener(this);
        this.fullscreenButton.setOnClickListener(this);
    }

    /**
     * A screenMode of 100 makes setBackgroundPlayback enter full screen; 101 makes isReady return
     * to normal.
     */
    private void toggleFullScreen(boolean allow) {
        if (player.isNormalScreen()) {
            player.setBackgroundPlayback(allow);
        } else if (player.isPlaying2()) {
            player.isReady();
        }
    }

    private void cancelTimers() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    /**
     * Playing or buffering calls onResumed; paused or error calls onPrepared; any other state
     * makes the button do nothing.
     */
    private void togglePlayback() {
        if (player.isPlaying() || player.isBuffering()) {
            player.onResumed();
        } else if (player.isPaused() || player.isErrorState()) {
            player.onPrepared();
        }
    }

    /**
     * When not in full screen and not dragging, only the flag and timer change; the controls'
     * visibility is left as it was.
     */
    private void handleControlsVisibility() {
        if (player.isPlaying2()) {
            controlsRoot.setVisibility(View.VISIBLE);
            controlsVisible = true;
            startHideTimer();
        } else if (!seeking) {
            controlsVisible = false;
            cancelHideTimer();
        }
    }

    /**
     * Cancelling first makes start count the full five seconds from now; the timer object is
     * created once and reused.
     */
    private void startHideTimer() {
        cancelHideTimer();

        if (hideTimer == null) {
            hideTimer = new HideControlsTimer(this, 5_000L, 5000L);
        }

        hideTimer.start();
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the three views whose click listener is set to
        // this wrapper.
        if (v == panel) {
            if (panelClickListener != null) {
                panelClickListener.onClick(v);
            } else {
                onPanelClicked(v);
            }
        } else if (v == playButton) {
            togglePlayback();
        } else if (v == fullscreenButton) {
            toggleFullScreen(true);
        }
    }

    /**
     * cancelTimers nulls both objects, so a new Timer and task are built each time; a cancelled
     * Timer or an already scheduled TimerTask cannot be scheduled again.
     */
    private void startProgressTimer() {
        // reset everything
        cancelTimers();

        if (progressTimer == null) {
            progressTimer = new Timer();
        }

        if (progressTask == null) {
            progressTask = new ProgressTimerTask(this);
        }

        // No initial delay, then every 300 ms.
        progressTimer.schedule(progressTask, 0, 300);
    }

    /**
     * Runs on the main thread through ProgressUpdateTask.
     */
    final void updateProgress() {
        if (seeking) {
            return; /*user is dragging time line*/
        }

        int percent = player.getBufferPercentage();
        // Maps a buffer percentage onto the bar's range, multiplying as long so a large max cannot
        // overflow int: max 180000 at 40 percent gives 72000.
        seekBar.setSecondaryProgress((int) ((long) seekBar.getMax() * percent / 100));

        if (progressBar != null) {
            progressBar.setSecondaryProgress((int) ((long) progressBar.getMax() * percent / 100));
        }

        // Positions are only copied while the player reports state 3, so a paused bar keeps its
        // last values.
        if (player != null && player.isPlaying()) {
            long progress = player.getCurrentPosition();
            long duration = player.getDuration();
            // Long millisecond values are narrowed to int: a position of 65000 in a 180000 video
            // sets progress 65000 of max 180000.
            seekBar.setProgress((int) progress);
            seekBar.setMax((int) duration);

            if (progressBar != null) {
                progressBar.setProgress((int) progress);
                progressBar.setMax((int) duration);
            }

            currentTimeView.setText(StreamCloser.formatTime(progress));
            durationView.setText(StreamCloser.formatTime(duration));
        }
    }

    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBarListener != null) {
            seekBarListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // stop progress timer
        seeking = true;

        // if playing, stop play first
        if (player.isPlaying()) {
            // Called when the player is playing as the drag begins.
            player.onResumed();
        }

        if (seekBarListener != null) {
            seekBarListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar's int progress is passed as the seek position, in the same units updateProgress
        // wrote into it.
        player.onSeek(seekBar.getProgress());

        // Cleared after the seek call so the next timer tick resumes updating the bar.
        seeking = false;

        // if in error state or paused, start playback again
        if (player.isErrorState() || player.isPaused()) {
            player.onPrepared();
        }

        startHideTimer();

        if (seekBarListener != null) {
            seekBarListener.onStopTrackingTouch(seekBar);
        }
    }

    public PlayerControlsWrapper setPanelClickListener(View.OnClickListener l) {
        this.panelClickListener = l;
        return this;
    }

    /**
     * Also serves as the hide timer's finish action and the panel tap toggle.
     */
    public void setControlsVisible(boolean visible) {
        int v = visible ? View.VISIBLE : View.GONE;

        if (titleView != null) {
            // When titleHidden is set, the title stays GONE even while the controls are shown.
            titleView.setVisibility(titleHidden ? View.GONE : v);
        }

        controlsRoot.setVisibility(v);

        if (stateListener != null) {
            if (visible) {
                stateListener.onShow();
            } else {
                stateListener.onHide();
            }
        }

        controlsVisible = visible;

        if (visible) {
            // 不在暂停及错误状态下，启动timer
            if (!player.isPaused() && !player.isErrorState()) {
                startHideTimer();
            }
        } else {
            cancelHideTimer();
        }

    }

    public PlayerControlsWrapper setSeekBarListener(SeekBar.OnSeekBarChangeListener l) {
        this.seekBarListener = l;
        return this;
    }

    public PlayerControlsWrapper setControlStateListener(ControlsVisibilityListener listener) {
        this.stateListener = listener;
        return this;
    }

    /**
     * Flips the remembered flag, not the actual view visibility, so it follows whatever
     * setControlsVisible or state changes last recorded.
     */
    public void onPanelClicked(View v) {
        setControlsVisible(!controlsVisible);
    }

    /**
     * Cancels both the progress timer and the hide countdown so no later tick re-shows or updates
     * the controls.
     */
    public void reset() {
        controlsVisible = false;

        // reset everything
        cancelTimers();
        cancelHideTimer();

        this.seekBar.setProgress(0);
        this.seekBar.setSecondaryProgress(0);

        if (progressBar != null) {
            progressBar.setProgress(0);
        }

        fullscreenButton.setImageResource(DrawableIds.ic_fullscreen_24dp);

        loadingBar.setVisibility(View.GONE);
        controlsRoot.setVisibility(View.GONE);
    }

    /**
     * Codes 3, 4, 5 and 6 match the videoState codes in DogPlayerView; any code not listed is
     * ignored.
     */
    @Override
    public void onStateChange(int state) {
        switch (state) {
            case -1:
                // Progress updates stop before the controls are hidden.
                cancelTimers();
                setControlsVisible(false);
                break;
            case 3:
                loadingBar.setVisibility(View.GONE);
                playButton.setImageResource(DrawableIds.ic_pause_36dp);
                // Playing starts both the 300 ms progress refresh and the five-second hide
                // countdown.
                startProgressTimer();
                startHideTimer();
                break;
            case 4: {
                loadingBar.setVisibility(View.GONE);
                playButton.setImageResource(DrawableIds.ic_play_36dp);
                handleControlsVisibility();
                break;
            }
            case 1:
                controlsRoot.setVisibility(View.GONE);
                break;
            case 6:
                loadingBar.setVisibility(View.VISIBLE);
                playButton.setImageResource(DrawableIds.ic_play_36dp);
                // Cancelling the countdown keeps the controls from hiding in this state.
                cancelHideTimer();
                break;

            case 5:
                loadingBar.setVisibility(View.VISIBLE);
                playButton.setImageResource(DrawableIds.ic_pause_36dp);
                startHideTimer();
                break;
            case 8:
                cancelTimers();
                break;
            case 0: {
                currentTimeView.setText(StreamCloser.formatTime(0.0F));
                durationView.setText(StreamCloser.formatTime(0.0F));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only 101 and 100 are handled; both make the button visible and differ only in icon.
     */
    public void onFullScreenModeChanged(int mode) {
        switch (mode) {
            case 101:
                fullscreenButton.setVisibility(View.VISIBLE);
                fullscreenButton.setImageResource(DrawableIds.ic_fullscreen_exit_24dp);
                break;
            case 100:
                fullscreenButton.setImageResource(DrawableIds.ic_fullscreen_24dp);
                fullscreenButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void setFullScreenButtonVisible(boolean value) {
        fullscreenButton.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public interface ControlsVisibilityListener {
        void onShow();

        void onHide();
    }

}
