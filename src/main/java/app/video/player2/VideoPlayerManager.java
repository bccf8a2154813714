/*
 * Concrete controller held as one static instance; it builds a YouTubePlayerView with a
 * FullscreenPlayer presenter and attaches with the application context the first time playUrl runs
 * without a view.
 */
package app.video.player2;

import android.content.Context;

import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.iframe.youtube.YouTubePlayerView;
import com.brivotec.utils.app.AppContextHolder;

public class VideoPlayerManager extends VideoPlayerController<FullscreenPlayer> {

    private static final VideoPlayerManager instance = new VideoPlayerManager();

    /**
     * Read only when createPlayerView runs, so it must be set before the first attach; a later
     * change affects only a view created after releasePlayer.
     */
    private boolean iframeMode = false;

    @Override
    public void playUrl(String url) {
        if (this.player == null) {
            attach(AppContextHolder.getContext());
        }
        super.playUrl(url);
    }

    public FullscreenPlayer getController() {
        return this.presenter;
    }

    @Override
    protected FullscreenPlayer createPresenter(DogPlayerView view) {
        return new FullscreenPlayer(view);
    }

    @Override
    protected DogPlayerView createPlayerView(Context context) {
        return YouTubePlayerView.create(context, iframeMode);
    }

    public void setIframeMode(boolean iframeMode) {
        this.iframeMode = iframeMode;
    }
}
