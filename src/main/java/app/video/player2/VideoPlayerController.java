/*
 * Owns a single player view and its presenter and offers play, pause, stop and reset on them.
 * attach creates the view through the subclass, connects state and error listeners that reach the
 * controller through WeakHolder, then builds the presenter and calls its initPlayer. Each state
 * callback updates state and PlaybackFlags and is passed on to an optional external listener. An
 * error resets the controller and shows the video_error_tips toast.
 */
package app.video.player2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.util2.ToastUtils;
import app.resources.StringResources;

import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.library.video.listener.PlayerStateListener;
import com.brivotec.library.video.listener.TextListener;
import com.brivotec.library.video.ref.WeakHolder;
import com.brivotec.utils.app.AppContextHolder;

/**
 * T is the presenter that the subclass builds in createPresenter; it implements PlayerLifecycle so
 * that attach and reset can drive it.
 */
public abstract class VideoPlayerController<T extends PlayerLifecycle> {
    protected DogPlayerView player;
    /**
     * Created once per controller and changed only by onStateChanged.
     */
    private PlaybackFlags flags;

    /**
     * Each listener drops the event once its held reference is no longer valid, so a gone
     * controller gets no calls.
     */
    private static class StateChangeListener extends WeakHolder<VideoPlayerController> implements PlayerStateListener {

        public StateChangeListener(VideoPlayerController presenter) {
            super(presenter);
        }

        @Override
        public void onStateChange(int state) {
            if (this.isReferenceValid()) {
                this.getReferent().onStateChanged(state);
            }
        }
    }

    private static class VideoErrorListener extends WeakHolder<VideoPlayerController> implements TextListener {

        public VideoErrorListener(VideoPlayerController presenter) {
            super(presenter);
        }

        @Override
        public void onText(String text) {
            if (this.isReferenceValid()) {
                this.getReferent().onError(text);
            }
        }
    }

    /**
     * Starts empty, and isCurrentUrl treats an empty value as no match, so no URL counts as
     * current before the first playUrl or after reset.
     */
    protected String currentUrl = "";
    /**
     * The last raw state code from the view; releasePlayer sets it back to 0.
     */
    protected int state;
    protected PlayerStateListener playerListener;
    protected T presenter;

    public VideoPlayerController() {
        this.flags = new PlaybackFlags();
    }

    public static void bindView(DogPlayerView view) {
    }

    /**
     * Returns at once if a view already exists, so the listeners and the presenter are created
     * only alongside a new view. The presenter's initPlayer runs last and adds the fullscreen
     * listener to the view made just before.
     */
    public void attach(Context context) {
        if (player != null) {
            return;
        }
        player = this.createPlayerView(context);
        player.setPlayerListener(new StateChangeListener(this));
        player.setVideoErrorListener(new VideoErrorListener(this));
        presenter = createPresenter(player);
        presenter.initPlayer();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying2();
    }

    protected abstract DogPlayerView createPlayerView(Context context);

    public void setPlayerListener(PlayerStateListener listener) {
        this.playerListener = listener;
    }

    public void stop() {
        pause();
        if (isPlaying()) {
            player.isReady();
        }
    }

    public void pause() {
        if (player != null) {
            player.onResumed();
        }
    }

    /**
     * Clearing the reference turns pause, start, suspend and playUrl into no-ops until attach
     * creates a new view; the presenter is not released here.
     */
    public void releasePlayer() {
        if (player != null) {
            player.onPaused();
            player = null;
        }
        state = 0;
    }

    protected abstract T createPresenter(DogPlayerView playerView);

    /**
     * Stop and suspend run while the view is still held, then the URL and listener are cleared and
     * the presenter released; the view itself stays attached and playUrl can use it again.
     */
    public void reset() {
        stop();
        suspend();
        currentUrl = "";
        this.playerListener = null;
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * reset runs before the toast, so playerListener is already null and hears nothing more until
     * a new one is set.
     */
    protected void onError(String errMessage) {
        Log.e("video#error", "url-->" + errMessage);
        reset();
        showError();
    }

    /**
     * Reads the text through the application-wide context, so no activity reference is needed.
     */
    protected void showError() {
        String errMessage = AppContextHolder.getContext().getString(StringResources.video_error_tips);
        ToastUtils.show(AppContextHolder.getContext(), errMessage, Toast.LENGTH_SHORT);
    }

    public void start() {
        if (player != null) {
            player.isReady();
        }
    }

    public void suspend() {
        if (player != null) {
            player.onStopped();
        }
    }

    /**
     * Adds whatever getPlayerView returns, so attach must have run first.
     */
    public DogPlayerView attachTo(PlayerViewContainer playerContainer, int positionType) {
        DogPlayerView playerView = getPlayerView();
        playerContainer.addPlayerView(playerView, positionType);
        return playerView;
    }

    /**
     * For example, with currentUrl "a" and url "a" this returns true; with currentUrl empty it
     * returns false even when url is also empty.
     */
    public boolean isCurrentUrl(String url) {
        return !TextUtils.isEmpty(currentUrl) && !TextUtils.isEmpty(url) && currentUrl.equals(url);
    }

    public DogPlayerView getPlayerView() {
        return player;
    }

    /**
     * With no attached view the URL is dropped and currentUrl keeps its old value;
     * VideoPlayerManager's override attaches a view first when none exists.
     */
    public void playUrl(String url) {
        if (player != null) {
            currentUrl = url;
            player.onPlay(url, 0);
        }
    }

    /**
     * Stores every code in state; code 1 sets the playing flag, code 3 sets the buffering flag and
     * code 8 clears both, and every code, 8 included, reaches playerListener once. For example,
     * the sequence 1, 3, 8 ends with state 8 and both flags false.
     */
    private void onStateChanged(final int newState) {
        Log.d("VideoPlayerController", "onStateChange:" + newState);
        this.state = newState;
        switch (newState) {
            case 1:
                this.flags.markPlaying();
                break;
            case 3:
                this.flags.markBuffering();
                break;
            case 8:
                this.flags.clear();
                if (this.playerListener != null) {
                    this.playerListener.onStateChange(8);
                }
                // Returning here keeps code 8 from being sent to playerListener a second time by
                // the shared call below.
                return;
        }
        if (this.playerListener != null) {
            this.playerListener.onStateChange(newState);
        }

    }
}
