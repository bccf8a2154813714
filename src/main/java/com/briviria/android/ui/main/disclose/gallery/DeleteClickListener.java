/*
 * Relays a delete-icon click to the holder's listener as onDelete, passing the path bound when the
 * item was attached.
 */
package com.briviria.android.ui.main.disclose.gallery;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final ImageViewHolder holder;
    final String path;

    DeleteClickListener(ImageViewHolder holder, String path) {
        this.holder = holder;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when no listener is set.
        if(holder.listener != null) {
            holder.listener.onDelete(path);
        }
    }
}
