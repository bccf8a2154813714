/*
 * Set on the player container by startPlayback; the empty handler makes the container take clicks
 * without acting on them.
 */
package app.video.player;

import android.view.View;

class CoverClickListener implements View.OnClickListener {
    final VideoPlayerView owner;

    CoverClickListener(VideoPlayerView videoPlayerView) {
        this.owner = videoPlayerView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }
}
