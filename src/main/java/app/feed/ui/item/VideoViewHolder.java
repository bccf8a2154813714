/*
 * Feed row that plays video through a PlayerView delegate. The constructor binds the delegate to
 * the row and sizes its container, and attachItem shows the post in it. The player is stopped when
 * the row is detached from its parent and reset when resetVideo is called.
 */
package app.feed.ui.item;

import android.app.Activity;
import android.view.View;

import app.model.Post;
import app.util2.DensityUtils;
import app.video.player.PlayerView;
import app.video.player.VideoPlayerView;
import app.video.player.VideoResettable;

public class VideoViewHolder extends FeedViewHolder implements VideoResettable {
    private PlayerView mDefaultVideoDelegate = new VideoPlayerView();

    public VideoViewHolder(View view) {
        super(view);
        // The holder's context must be an Activity, or this cast throws a ClassCastException.
        this.mDefaultVideoDelegate.bindViews(view, (Activity) getContext());
        // player height follows the screen width, minus 16 dp on each side
        this.mDefaultVideoDelegate.setContainerHeight((int) ((DensityUtils.screenWidth() - DensityUtils.dp(16.0f) * 2) * 0.56231886f));
    }

    @Override
    public void onDetachFromParent() {
        super.onDetachFromParent();
        PlayerView playerView = this.mDefaultVideoDelegate;
        if (playerView != null) {
            // Stops playback so it does not continue in a row that has been detached.
            playerView.onStop();
        }
    }

    @Override
    public void resetVideo() {
        PlayerView playerView = this.mDefaultVideoDelegate;
        if (playerView != null) {
            playerView.reset();
        }
    }

    @Override
    public void attachItem(Post post, int i) {
        super.attachItem(post, i);
        PlayerView playerView = this.mDefaultVideoDelegate;
        if (playerView != null) {
            playerView.show(this, post, true, 1, false);
        }
    }
}
