/*
 * Binds each FolderItem of the folder panel to a row showing its name, its item count in
 * parentheses and a thumbnail loaded through Glide. Rows are inflated from the folder item layout,
 * and the holder looks up its three views once and refreshes them on every bind.
 */
package com.brivotec.imagepicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.holder.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.cnntoken.briviria.R;

public class FolderAdapter extends BaseListAdapter<FolderItem, FolderAdapter.FolderViewHolder> {

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(createItemView(R.layout.imagepicker_folder_item, parent));
    }

    static class FolderViewHolder extends BaseViewHolder<FolderItem> {
        public ImageView thumbnailView = this.findViewById(R.id.item_imageview);
        public TextView nameView = this.findViewById(R.id.item_name);
        public TextView countView = this.findViewById(R.id.item_count);

        public FolderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void attachItem(FolderItem folderItem, int position) {
            super.attachItem(folderItem, position);
            this.nameView.setText(folderItem.name);
            this.countView.setText("(" + folderItem.getCountText() + ")");
            // Row 0 is the all-photos entry built by the activity, so it shows that entry's second
            // item (index 1) rather than the cover at index 0. getItemUri returns an empty string
            // when the index is past the end, for example on a one-item list.
            String imageUri = position == 0 ? folderItem.getItemUri(1) : folderItem.getCoverUri();
            Glide.with(this.thumbnailView).load(imageUri).placeholder(R.drawable.imagepicker_image_loading).error(R.drawable.imagepicker_image_loading).into(this.thumbnailView);
        }
    }

}
