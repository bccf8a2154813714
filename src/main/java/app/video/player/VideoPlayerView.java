/*
 * Shows one post's video inside a list item. show loads the cover and arms the play button. A
 * click, or autoPlay, moves the shared PlayerManager player into this view's container and starts
 * it. playState and seeking are written by PlayerStateListener and SeekListener. reset and onStop
 * restore the cover, log watch time, stop the player and cancel a pending delayed start.
 */
package app.video.player;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.analytics.AnalyticsLogger;
import app.model.Post;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.util2.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.utils.app.AppContextHolder;

public class VideoPlayerView implements PlayerView {
    private Activity activity;
    private View rootView;
    private FrameLayout videoContainer;
    private PlayerViewContainer playerContainer;
    private FrameLayout coverContainer;
    private ImageView coverImage;
    private ImageView playButton;
    ProgressBar progressBar;
    private RequestOptions requestOptions;
    /**
     * Last state reported by PlayerStateListener, read there to detect a resume from state 4.
     */
    int playState;
    boolean seeking;
    private Post video;
    PlayerManager playerManager = PlayerManager.getInstance();
    /**
     * Bound to the looper of the constructing thread; it carries only the delayed start used below
     * API 21.
     */
    private Handler handler = new Handler();

    @Override // app.video.player.PlayerView
    public void reset() {
        resetViews();
        // Logged before stopAll, while the shared player can still report its position.
        savePlayTime();
        this.playerManager.stopAll();
        cancelDelayed();
    }

    private <T extends View> T findView(int id) {
        return this.rootView.findViewById(id);
    }

    final void savePlayTime() {
        // Logs only when the position is above zero, sending the raw value and its formatTime
        // bucket.
        if (this.playerManager.getPlayerView() != null && this.playerManager.getPlayerView().getCurrentPosition() > 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("time_sec", this.playerManager.getPlayerView().getCurrentPosition());
            bundle.putString("time", formatTime(this.playerManager.getPlayerView().getCurrentPosition()));
            AnalyticsLogger.getInstance().logEvent("video_play_time", bundle);
        }
    }

    @Override // app.video.player.PlayerView
    public void setContainerHeight(int height) {
        ViewGroup.LayoutParams layoutParams = this.videoContainer.getLayoutParams();
        layoutParams.height = height;
        // Reassigning the params is what applies the changed height.
        this.videoContainer.setLayoutParams(layoutParams);
    }

    private void resetViews() {
        this.coverContainer.setVisibility(View.VISIBLE);
        this.playerContainer.setVisibility(View.GONE);
        // Detaches the shared player view from this container, so startPlayback later finds it
        // without a parent and attaches it again.
        this.playerContainer.removeAllViews();
        this.progressBar.setVisibility(View.GONE);
    }

    private void cancelDelayed() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every callback and message of this handler, including a pending
            // DelayedPlayTask.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override // app.video.player.PlayerView
    public void bindViews(View view, Activity activity) {
        this.rootView = view;
        this.activity = activity;
        this.videoContainer = (FrameLayout) findView(ViewIds.fl_video_container);
        this.playerContainer = (PlayerViewContainer) findView(ViewIds.player_container);
        this.coverContainer = (FrameLayout) findView(ViewIds.fl_cover_container);
        this.coverImage = (ImageView) findView(ViewIds.iv_video_cover);
        this.playButton = (ImageView) findView(ViewIds.iv_play);
        this.progressBar = (ProgressBar) findView(ViewIds.progress_bar);
        // A 6 dp corner radius, converted to pixels, for the rounded cover.
        int cornerRadius = DensityUtils.dip2px(activity, 6.0f);
        this.requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(cornerRadius)).placeholder(DrawableRes.placeholder).error(DrawableRes.placeholder);
    }

    @Override // app.video.player.PlayerView
    public void show(VideoResettable videoResettable, Post post, boolean rounded, int i, boolean autoPlay) {
        this.video = post;
        // Rounded covers use the options from bindViews, which add center crop, corners and a
        // cross-fade; others get only the placeholders.
        if (rounded) {
            Glide.with(this.rootView.getContext()).load(post.source).apply(this.requestOptions).transition(DrawableTransitionOptions.withCrossFade()).into(this.coverImage);
        } else {
            Glide.with(this.rootView.getContext()).load(post.source).placeholder(DrawableRes.placeholder).error(DrawableRes.placeholder).into(this.coverImage);
        }
        // Puts the cover back in front, so a reused view does not show the previous post's player
        // state.
        this.playerContainer.setVisibility(View.GONE);
        this.coverContainer.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        this.playButton.setOnClickListener(new PlayClickListener(this, post, i, videoResettable));
        if (autoPlay) {
            // performClick runs the same PlayClickListener path as a tap.
            this.playButton.performClick();
        }
    }

    void startPlayback(Post topic, int i) {
        // Resets whichever item was playing before, so only one item shows the player.
        this.playerManager.resetBoundPlayer();
        this.playerManager.setIframeMode(true);
        this.playerManager.attach(AppContextHolder.getContext());
        this.playerContainer.setVisibility(View.VISIBLE);
        // A view can have only one parent: with no parent it is attached here, from another
        // container it is removed first, and already here it stays.
        ViewGroup viewGroup = (ViewGroup) this.playerManager.getPlayerView().getParent();
        if (viewGroup == null) {
            this.playerManager.attachTo(this.playerContainer, i);
        } else if (viewGroup != this.playerContainer) {
            viewGroup.removeView(this.playerManager.getPlayerView());
            this.playerManager.attachTo(this.playerContainer, i);
        }
        this.playerManager.getController().setActivity(this.activity);
        this.playerManager.setPlayerListener(new PlayerStateListener(this, topic));
        this.playerManager.getPlayerView().getPlayerControlsWrapper().setSeekBarListener(new SeekListener(this, topic));
        // API 21 and later plays at once; earlier levels wait 5000 ms through the handler, and
        // cancelDelayed can drop that start.
        if (Build.VERSION.SDK_INT >= 21) {
            this.playerManager.playUrl(UrlUtils.getQueryParam(topic.tag));
        } else {
            this.handler.postDelayed(new DelayedPlayTask(this, topic), 5000);
        }
        this.coverContainer.setVisibility(View.GONE);
        this.playerContainer.setOnClickListener(new CoverClickListener(this));
        // The spinner stays until PlayerStateListener receives state 3.
        this.progressBar.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("type", "start");
        bundle.putString("id", topic.id);
        AnalyticsLogger.getInstance().logEvent("video_play", bundle);
    }

    @Override // app.video.player.PlayerView
    public void setVisibility(int visibility) {
        this.videoContainer.setVisibility(visibility);
    }

    @Override // app.video.player.PlayerView
    public void onStop() {
        // Acts only if the manager is playing this post's URL, and stops it only if the player
        // view sits in this container. Needs show to have set video first.
        if (this.playerManager.isCurrentUrl(UrlUtils.getQueryParam(video.tag))) {
            savePlayTime();
            if (this.playerManager.getPlayerView() != null && this.playerManager.getPlayerView().getParent() == this.playerContainer) {
                this.playerManager.stopAll();
            }
        }
        resetViews();
        cancelDelayed();
    }

    /**
     * Buckets a position into a label, for example 700 gives "10min", 45 gives the 20-second
     * label, and 0 to 4 gives the lowest label.
     */
    private String formatTime(long seconds) {
        if (seconds >= 1200) {
            return "20min";
        }
        if (seconds >= 600) {
            return "10min";
        }
        if (seconds >= 300) {
            return "5min";
        }
        if (seconds >= 120) {
            return "2min";
        }
        if (seconds >= 60) {
            return "1min";
        }
        if (seconds >= 20) {
            return "20秒";
        }
        if (seconds >= 5) {
            return "5秒";
        }
        return "1秒";
    }
}
