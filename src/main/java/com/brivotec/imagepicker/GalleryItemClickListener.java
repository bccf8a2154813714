/*
 * Handles a tap on a grid cell. Rapid repeat taps are dropped. When the adapter has an item
 * listener, the item is delivered to it, except for videos over the adapter's 15 MB limit, which
 * only show a long toast.
 */
package com.brivotec.imagepicker;

import android.view.View;
import android.widget.Toast;

import app.util2.ClickUtils;
import com.cnntoken.briviria.R;

class GalleryItemClickListener implements View.OnClickListener{

    final GalleryAdapter adapter;
    final MediaItem item;
    final int position;
    GalleryItemClickListener(GalleryAdapter adapter, MediaItem item, int position){
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (adapter.itemClickListener != null) {
            if(item.isVideo() && adapter.isTooLarge(item)){
                Toast.makeText(v.getContext(), R.string.video_too_big, Toast.LENGTH_LONG).show();
            }else {
                adapter.itemClickListener.onItemClick(item, position);
            }
        }
    }
}
