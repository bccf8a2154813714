/*
 * Wraps a YouTubeWebView in a frame with inflated playback controls and handles the web player's
 * callbacks. Instances come from create, which builds the web player. The constructor initializes
 * it at once when online; otherwise a ConnectivityReceiver calls initPlayer later. onFrameReady
 * marks the view ready, replays any pending video through onPlay and drops the receiver. Commands
 * reach the web player only while initialized is true and otherwise just log, and state changes
 * are passed on to the external listener and the controls.
 */
package com.brivotec.library.video.iframe.youtube;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.resource2.PlayerIds;
import app.resource.drawable.CalendarLayoutResources;

import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.controls.PlayerControlsWrapper;
import com.brivotec.library.video.iframe.PlayerListener;
import com.brivotec.library.video.iframe.YouTubeWebView;
import com.brivotec.library.video.util.StreamCloser;

public class YouTubePlayerView extends DogPlayerView implements PlayerListener {
    /**
     * Last id given to onPlay. onFrameReady replays it and onError reports it; empty means nothing
     * is pending.
     */
    protected String videoId = "";
    private final YouTubePlayerListener listener;
    /**
     * True only between onFrameReady and the next initPlayer. onPlay loads nothing while it is
     * false, and ConnectivityReceiver reads it.
     */
    public boolean ready = false;

    /**
     * Reset to 0 by onPlay and set by onVolumeChanged; getCurrentPosition truncates it.
     */
    public float currentTime = 0.0f;
    private final YouTubeWebView player;
    private BroadcastReceiver networkReceiver;
    private float duration = 0.0f;
    /**
     * Set by initPlayer and cleared when onPaused destroys the web player. It guards the commands
     * sent to the player, except setBackgroundEnable.
     */
    private boolean initialized = false;

    private YouTubePlayerView(Context context, boolean showSmallControls, YouTubeWebView player) {
        super(context);
        this.player = player;
        super.addView(this.player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The controls are inflated into this view after the web player is added, so they draw
        // above it. The small layout is used when showSmallControls is true.
        View controls = !showSmallControls ? FrameLayout.inflate(context, CalendarLayoutResources.movie_player_controls, this) : FrameLayout.inflate(context, CalendarLayoutResources.movie_player_play_controls, this);
        this.playerControlsWrapper = new PlayerControlsWrapper(this, controls);
        this.listener = new YouTubePlayerListener(this);
        this.player.addListener(this.listener);
        if (StreamCloser.isNetworkAvailable(this.getContext())) {
            this.initPlayer();
        } else {
            // Wait for connectivity before initializing the player
            this.registerNetworkReceiver();
            Log.e("YouTubePlayerView", "Can't initialize because device is not connected to the internet.");
        }

    }

    /**
     * Clears ready so onPlay waits for the next onFrameReady, while initialized turns true as soon
     * as initialize returns. It is package-private so ConnectivityReceiver can call it.
     */
    final void initPlayer() {
        this.ready = false;
        this.player.initialize(this);
        this.initialized = true;
    }

    private void registerNetworkReceiver() {
        this.networkReceiver = new ConnectivityReceiver(this);

        try {
            this.getContext().registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterNetworkReceiver() {
        try {
            // networkReceiver is null when the network was up at construction. Both onFrameReady
            // and onPaused come here, and unregistering a receiver that is already removed throws,
            // which the catch absorbs.
            if (this.networkReceiver != null) {
                this.getContext().unregisterReceiver(this.networkReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        this.currentTime = volume;
        // Pairs with onPlay hiding the view: it reappears once a positive value arrives. For
        // example, 0.0 leaves it hidden and 1.5 shows it.
        if (!(volume <= 0.0F) && this.getVisibility() != View.VISIBLE) {
            this.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getCurrentPosition() {
        // Truncates toward zero, so 12.9 gives 12.
        return (long) this.currentTime;
    }

    @Override
    public long getDuration() {
        return (long) this.duration;
    }

    @Override
    public void onPlaybackRateChanged(String rate) {

    }

    @Override
    public void onPrepared() {
        this.play();
    }

    /**
     * Destroys the web player and clears initialized, so play, seek, volume, stop and load
     * requests only log until initPlayer runs again. The connectivity receiver is dropped in
     * either case.
     */
    @Override
    public void onPaused() {
        if (this.initialized) {
            this.initialized = false;
            this.player.destroy();
        } else {
            Log.e("YouTubePlayerView", "the player has not been initialized");
        }
        this.unregisterNetworkReceiver();
    }

    @Override
    public void onStopped() {
        if (this.initialized) {
            this.player.stopVideo();
        } else {
            Log.e("YouTubePlayerView", "the player has not been initialized");
        }
    }

    @Override
    public void onResumed() {
        if (this.initialized) {
            this.player.pauseVideo();
        } else {
            Log.e("YouTubePlayerView", "the player has not been initialized");
        }
    }

    @Override
    public void onError(int errorCode) {
        // Only codes 2 and 3 reach videoErrorListener, with the id from the last onPlay; other
        // codes are ignored.
        if (errorCode == 2 || errorCode == 3) {
            if (this.videoErrorListener != null) {
                this.videoErrorListener.onText(this.videoId);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a width spec of 1080 px gives an exact height of 1080 * 9 / 16 = 607 px
        // after integer division.
        if (this.getLayoutParams().height == -2) {
            // Wrap-content height: use a 16:9 aspect ratio
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public void play() {
        if (this.initialized) {
            this.player.playVideo();
        } else {
            Log.e("YouTubePlayerView", "the player has not been initialized");
        }
    }

    public void setBackgroundEnable(boolean enable) {
        this.player.setBackgroundPlaybackEnabled(enable);
    }

    public void setFullScreenEnable(boolean enable) {
        this.playerControlsWrapper.setFullScreenButtonVisible(enable);
    }

    public void setVolume(float volume) {
        if (this.initialized) {
            this.player.setVolume(volume);
        } else {
            Log.e("YouTubePlayerView", "the player has not been initialized");
        }
    }

    public static YouTubePlayerView create(Context context, boolean showSmallControls) {
        // The web player gets the application context, while the view itself uses the context
        // passed in.
        YouTubeWebView newPlayer = new YouTubeWebView(context.getApplicationContext(), "http://www.youtube.com", PlayerIds.player);
        return new YouTubePlayerView(context, showSmallControls, newPlayer);
    }

    @Override
    public void onPlay(String videoId, int startMillis) {
        // The id and the zeroed time are stored even when the view is not ready, so onFrameReady
        // can replay this request.
        this.videoId = videoId;
        this.currentTime = 0.0f;
        // Above LOLLIPOP the view stays hidden until onVolumeChanged reports a positive value.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            this.setVisibility(View.GONE);
        }

        if (this.ready) {
            if (this.initialized) {
                // startMillis is passed through unchanged, and the controls are reset after each
                // load.
                this.player.loadVideo(videoId, startMillis);
                this.playerControlsWrapper.reset();
            } else {
                Log.e("YouTubePlayerView", "the player has not been initialized");
            }

        }
    }

    @Override
    public void onQualityChanged(int playbackQuality) {
        Log.e("", "### youtube video playbackQuality : " + playbackQuality);
    }

    @Override
    public void onSeek(long position) {
        if (this.initialized) {
            this.player.seekTo((int) position);
        } else {
            Log.e("YouTubePlayerView", "the player has not been initialized");
        }
    }

    @Override
    public void onFrameReady() {
        this.ready = true;
        // A pending id is replayed from 0, not from the startMillis first requested.
        if (!TextUtils.isEmpty(this.videoId)) {
            this.onPlay(this.videoId, 0);
        }

        this.unregisterNetworkReceiver();
    }

    @Override
    public void onTimeChanged(double timeChanged) {

    }

    @Override
    public void onDurationChanged(float duration) {
        this.duration = duration;
    }

    @Override
    public void onVideoIdChanged(String videoId) {

    }

    @Override
    public void onApiReady() {

    }

    @Override
    public void onStateChange(int state) {
        // videoState is recorded first, then the external listener and then the controls are told,
        // in that order.
        this.videoState = state;
        if (this.playerListener != null) {
            this.playerListener.onStateChange(state);
        }

        if (this.playerControlsWrapper != null) {
            this.playerControlsWrapper.onStateChange(state);
        }

    }

    @Override
    public void onMetadataChanged(String data) {
    }
}
