/*
 * Stand-in for the image-preview library's pager adapter (com.previewlibrary, not served), with
 * the members the app calls: one full-size image per page, with a progress view shown while it
 * loads. loadImage(holder, position, url) loads the page's image; onImageLoaded(Bitmap) hears of
 * each loaded image.
 */
package com.previewlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public abstract class PreviewPagerAdapter<T> extends PagerAdapter {
    protected final Context context;
    protected final List<T> items;

    public PreviewPagerAdapter(Context context, List<T> list) {
        this.context = context;
        this.items = list != null ? new ArrayList<>(list) : null;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(context);
        ViewHolder holder = new ViewHolder();
        holder.imageView = new ImageView(context);
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.addView(holder.imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        holder.progressView = new ProgressBar(context);
        holder.progressView.setVisibility(View.GONE);
        page.addView(holder.progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.addView(page);
        loadImage(holder, position, String.valueOf(items.get(position)));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Loads the page's image into holder.imageView. */
    protected void loadImage(ViewHolder holder, int position, String url) {
    }

    /** Called with each page image once it has loaded. */
    public void onImageLoaded(Bitmap bitmap) {
    }

    /** One page: its image and its progress view. */
    public static class ViewHolder {
        public ImageView imageView;
        public View progressView;
    }
}
