/*
 * Glide request listener for one preview page.
 */
package com.brivotec.user.ui.feedback;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.PreviewPagerAdapter;

/**
 * Hides the page's progress view when the image load ends, whether it succeeded or failed. On
 * success it also hands bitmap-backed drawables to the adapter.
 */
class ImageLoadListener implements RequestListener<Drawable> {
    final PreviewPagerAdapter.ViewHolder holder;
    final PreviewAdapter adapter;

    ImageLoadListener(PreviewAdapter adapter, PreviewPagerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.progressView.setVisibility(View.GONE);
        // Returning false lets Glide go on and update the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Only BitmapDrawable results are passed on; other drawable kinds skip onImageLoaded.
        if (resource instanceof BitmapDrawable) {
            adapter.onImageLoaded(((BitmapDrawable) resource).getBitmap());
        }

        holder.progressView.setVisibility(View.GONE);
        return false;
    }
}
