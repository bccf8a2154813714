package com.brivotec.user.ui.feedback;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.a.b_2;

class ImageLoadListener implements RequestListener<Drawable> {
    final b_2.a_2 holder;
    final PreviewAdapter adapter;

    ImageLoadListener(PreviewAdapter adapter, b_2.a_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.c.setVisibility(View.GONE);
        // Returning false leaves Glide's normal handling in place, so the target still gets its
        // image or error.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Only bitmap drawables are passed to the adapter. Other drawable types are displayed but
        // skipped here.
        if (resource instanceof BitmapDrawable) {
            adapter.a(((BitmapDrawable) resource).getBitmap());
        }

        holder.c.setVisibility(View.GONE);
        return false;
    }
}
