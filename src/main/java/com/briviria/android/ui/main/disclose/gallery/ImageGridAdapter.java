/*
 * Grid adapter over image path strings: each cell is inflated from the grid item layout and
 * wrapped in an ImageViewHolder that shares this adapter's single ItemListener, so image and
 * delete clicks from every cell reach the same callback.
 */
package com.briviria.android.ui.main.disclose.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resource.base.R;
import app.ui.adapter.BaseListAdapter;

public class ImageGridAdapter extends BaseListAdapter<String, ImageViewHolder> {

    private ItemListener listener;

    public ImageGridAdapter(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_image_grid_item, parent, false);
        return new ImageViewHolder(v, listener);
    }

    public interface ItemListener {
        void onImageClick(String ur);
        void onDelete(String ur);
    }

}
