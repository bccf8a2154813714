package com.brivotec.user.ui.feedback;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.previewlibrary.PreviewPagerAdapter;

import java.util.List;

public abstract class PreviewAdapter<T> extends PreviewPagerAdapter<T> {

    public PreviewAdapter(Context context, List<T> list) {
        super(context, list);
    }

    protected void loadImage(PreviewPagerAdapter.ViewHolder holder, int position, String url) {
        // The progress view is shown before the load starts; ImageLoadListener hides it when the
        // load finishes either way.
        holder.progressView.setVisibility(View.VISIBLE);

        Glide.with(holder.imageView).load(url)
                .listener(new ImageLoadListener(this, holder))
                .into(holder.imageView);

    }
}
