/*
 * Relays a click on a grid image to the holder's listener as onImageClick, passing the path
 * captured at bind time.
 */
package com.briviria.android.ui.main.disclose.gallery;

import android.view.View;

class ImageClickListener implements View.OnClickListener {

    final ImageViewHolder holder;
    final String path;

    ImageClickListener(ImageViewHolder holder, String path) {
        this.holder = holder;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when no listener is set.
        if(holder.listener != null) {
            holder.listener.onImageClick(path);
        }
    }
}
