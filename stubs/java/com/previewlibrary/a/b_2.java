/*
 * Stand-in for the image-preview library's pager adapter (com.previewlibrary, not served), under
 * the names the app calls it by: one full-size image per page, with a progress view shown while it
 * loads. a(holder, position, url) loads the page's image; a(Bitmap) hears of each loaded image.
 */
package com.previewlibrary.a;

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

public abstract class b_2<T> extends PagerAdapter {
    protected final Context context;
    protected final List<T> a;

    public b_2(Context context, List<T> list) {
        this.context = context;
        this.a = list != null ? new ArrayList<>(list) : null;
    }

    @Override
    public int getCount() {
        return a != null ? a.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(context);
        a_2 holder = new a_2();
        holder.b = new ImageView(context);
        holder.b.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.addView(holder.b, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        holder.c = new ProgressBar(context);
        holder.c.setVisibility(View.GONE);
        page.addView(holder.c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.addView(page);
        a(holder, position, String.valueOf(a.get(position)));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Loads the page's image into holder.b. */
    protected void a(a_2 holder, int position, String url) {
    }

    /** Called with each page image once it has loaded. */
    public void a(Bitmap bitmap) {
    }

    /** One page: b is the image, c the progress view. */
    public static class a_2 {
        public ImageView b;
        public View c;
    }
}
