/*
 * Shows a post's content as video through the single PlayerView handed in at construction, sizes
 * it to the screen width, and stops it on resetVideo.
 */
package com.briviria.android.ui.main.detail.adapter.vh.policy;

import android.app.Activity;
import android.view.View;

import app.model.Post;
import app.util2.DensityUtils;
import app.video.player.PlayerView;

import com.briviria.android.ui.main.detail.adapter.vh.FeedHeaderViewHolder;

public class VideoFeedContentPolicy implements FeedContentPolicy {

    private PlayerView mDefaultVideoDelegate;

    public VideoFeedContentPolicy(PlayerView videoDelegate) {
        mDefaultVideoDelegate = videoDelegate;
    }

    @Override
    public void parseFeedContent(FeedHeaderViewHolder holder, Post feed) {
        // The holder's context is cast to Activity, so the holder must sit inside an Activity.
        mDefaultVideoDelegate.bindViews(holder.itemView, ((Activity) holder.getContext()));
        float density = 0.56f;
        // Height is 0.56 of the screen width; for example, a 1080 px wide screen gives 604.8,
        // truncated to 604.
        mDefaultVideoDelegate.setContainerHeight((int) (DensityUtils.getScreenWidth() * density));
        mDefaultVideoDelegate.setVisibility(View.VISIBLE);
        mDefaultVideoDelegate.show(holder, feed, false, 4, true);
    }

    public void resetVideo() {
        if (mDefaultVideoDelegate != null) {
            mDefaultVideoDelegate.onStop();
        }
    }
}
