/*
 * Extends the gallery adapter so each item's viewType picks its cell layout and normal cells
 * become square quarter-width columns. getItemViewType feeds item.viewType back to
 * createGalleryViewHolder, which inflates the take-photo layout for type 2 and the normal layout
 * otherwise.
 */
package com.brivotec.imagepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.DensityUtils;
import com.cnntoken.briviria.R;

public class MediaGridAdapter extends GalleryAdapter {
    private int columnWidth = -1;

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaItem item = getItem(position);
        applyColumnSize(holder, item);
    }

    @Override
    public int getItemViewType(int position) {
        MediaItem item = getItem(position);
        return item.viewType;
    }

    private void applyColumnSize(GalleryViewHolder holder, MediaItem item) {
        if(holder == null){
            return;
        }

        // Computed once, on first bind: screen width minus 15dp, split over 4 columns to match the
        // activity's 4-span grid. For example, 1080 px with 15dp at 45 px gives (1080 - 45) / 4 =
        // 258 after integer division.
        if(columnWidth == -1) {
            columnWidth = (DensityUtils.getScreenWidth() - DensityUtils.dipToPx(15f)) / 4;
        }

        if(item.viewType == 1) {
            ViewGroup.LayoutParams params = holder.thumbnail.getLayoutParams();
            // Layout params are only reset when the size differs, so recycled cells already at the
            // right size skip a relayout.
            if(params.width != columnWidth || params.height != columnWidth) {
                params.width = params.height = columnWidth;
                holder.thumbnail.setLayoutParams(params);
            }
        }
    }

    @Override
    public GalleryAdapter.GalleryViewHolder createGalleryViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.imagepicker_take_photo_item, parent, false);
            return new GalleryAdapter.GalleryViewHolder(itemView);
        }
        return super.createGalleryViewHolder(parent, viewType);
    }
}
