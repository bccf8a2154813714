/*
 * Binds one grid cell to an image path. The literal path default_add_image_url shows the add
 * drawable and hides the delete icon; any other path is loaded by Glide, center-cropped, with the
 * delete icon shown. Click listeners are rebuilt on every bind so a recycled cell reports its
 * current path, not an earlier one.
 */
package com.briviria.android.ui.main.disclose.gallery;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.resource.base.R;
import app.ui.adapter.holder.SimpleViewHolder;

public class ImageViewHolder extends SimpleViewHolder<String> {

    /**
     * Package-visible so the click listeners can read it at click time.
     */
    ImageGridAdapter.ItemListener listener;

    private ImageView imageView;
    private ImageView deleteButton;

    public ImageViewHolder(View itemView, ImageGridAdapter.ItemListener listener) {
        super(itemView);
        this.listener = listener;

        imageView = (ImageView)itemView.findViewById(R.id.iv_select);
        deleteButton = (ImageView)itemView.findViewById(R.id.iv_delete);
    }

    @Override
    public void attachItem(final String path, int index) {
        super.attachItem(path, index);
        // The path must be non-null, since equals is called on it.
        if(path.equals("default_add_image_url")) {
            imageView.setImageResource(R.drawable.btn_add);
            deleteButton.setVisibility(View.GONE);
        } else {
            ((RequestBuilder) Glide.with(getContext())
                    .load(path)
                    .centerCrop())
                    .into(imageView);
            deleteButton.setVisibility(View.VISIBLE);
        }

        imageView.setOnClickListener(new ImageClickListener(this, path));
        deleteButton.setOnClickListener(new DeleteClickListener(this, path));
    }
}
