/*
 * VideoPlayerView implements this; its other methods use the views that bindViews looks up, so
 * bindViews must run first.
 */
package app.video.player;

import android.app.Activity;
import android.view.View;

import app.model.Post;

public interface PlayerView {
    void bindViews(View view, Activity activity);

    void onStop();

    void reset();

    void setContainerHeight(int height);

    void setVisibility(int visibility);

    void show(VideoResettable videoResettable, Post topic, boolean rounded, int i, boolean autoPlay);
}
