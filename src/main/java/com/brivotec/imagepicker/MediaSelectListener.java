/*
 * Receives an item chosen in the grid and hands it to the activity, which returns it as the result
 * and finishes.
 */
package com.brivotec.imagepicker;

import app.util.click.OnItemClickListener;

class MediaSelectListener implements OnItemClickListener<MediaItem>{
    final ImagePickerActivity activity;
    MediaSelectListener(ImagePickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(MediaItem mediaItem, int position) {
        activity.returnResult(mediaItem);
    }
}
