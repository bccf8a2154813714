/*
 * Adapts media items to grid cells that show a Glide thumbnail from the file path, plus a type
 * badge for videos and GIFs. Each bind attaches a fresh GalleryItemClickListener carrying that
 * cell's item and position, and isTooLarge lets that listener refuse oversized videos. Subclasses
 * can swap the cell layout by overriding createGalleryViewHolder.
 */
package com.brivotec.imagepicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.holder.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.io.File;
import com.cnntoken.briviria.R;

public class GalleryAdapter extends BaseListAdapter<MediaItem, GalleryAdapter.GalleryViewHolder> {

    /**
     * True only for an existing file of at least 15 * 1024 * 1024 = 15,728,640 bytes; a missing
     * file counts as not too large.
     */
    boolean isTooLarge(MediaItem item){
        File file = new File(item.path);
        return file.exists() && file.length() >= 15 * 1024 * 1024;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGalleryViewHolder(parent, viewType);
    }

    public GalleryViewHolder createGalleryViewHolder(ViewGroup parent, int viewType){
        return new GalleryViewHolder(createItemView(R.layout.imagepicker_gallery_item_layout, parent));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaItem item = getItem(position);
        // A new listener is made on each bind because holders are recycled and must carry the item
        // and position they currently show.
        holder.setOnClickListener(new GalleryItemClickListener(this, item, position));
    }

    static class GalleryViewHolder extends BaseViewHolder<MediaItem> {
        ImageView thumbnail;
        ImageView typeIcon;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.item_imageview);
            this.typeIcon = itemView.findViewById(R.id.item_type_imageview);
        }

        @Override
        public void attachItem(MediaItem mediaItem, int position) {
            Glide.with(this.thumbnail).load(new File(mediaItem.path)).into(this.thumbnail);
            // Videos are checked first because isVideo ignores viewType, while isImage and isGif
            // both require viewType 1.
            if(mediaItem.isVideo()){
                setTypeVisibility(View.VISIBLE);
                typeIcon.setImageResource(R.drawable.imagepicker_news_video_play);
            }else if(mediaItem.isImage()){
                setTypeVisibility(View.GONE);
            }else if(mediaItem.isGif()) {
                setTypeVisibility(View.VISIBLE);
                typeIcon.setImageResource(R.drawable.imagepicker_gif_type);
            }
        }

        public void setTypeVisibility(int visibility){
            if(typeIcon != null){
                typeIcon.setVisibility(visibility);
            }
        }
    }
}
