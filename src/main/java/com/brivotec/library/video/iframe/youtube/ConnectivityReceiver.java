/*
 * Retries YouTubePlayerView setup on connectivity broadcasts: while the owning view is not ready
 * and the network is up, it calls initPlayer. Since ready stays false until onFrameReady, each
 * such broadcast before then calls initPlayer again.
 */
package com.brivotec.library.video.iframe.youtube;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivotec.library.video.util.StreamCloser;

class ConnectivityReceiver extends BroadcastReceiver {
    final YouTubePlayerView owner;

    ConnectivityReceiver(YouTubePlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.owner.ready && StreamCloser.isNetworkAvailable(context)) {
            this.owner.initPlayer();
        }
    }
}
