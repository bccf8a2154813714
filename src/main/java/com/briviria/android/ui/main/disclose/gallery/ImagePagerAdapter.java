/*
 * Full-screen, zoomable image pager: each page is an AttacherImageView filled by Glide from the
 * URL at its position and wired to a PhotoViewAttacher whose tap handler finishes the hosting
 * screen. The list passed in is kept by reference, so removeItem also changes the caller's list,
 * and returning POSITION_NONE makes the pager rebuild every page after such a change.
 */
package com.briviria.android.ui.main.disclose.gallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.widget.photoview.AttacherImageView;
import com.yanzhenjie.album.widget.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private List<String> urls = new ArrayList<>();
    Context context;

    public ImagePagerAdapter(Context context, List<String> urls) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AttacherImageView view = new AttacherImageView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(view);

        Glide.with(container.getContext())
                .load(urls.get(position))
                .into(view);

        // The context given to the constructor must be an Activity, since PhotoTapFinisher casts
        // it when a photo is tapped.
        PhotoViewAttacher attacher = new PhotoViewAttacher(view);
        attacher.setOnPhotoTapListener(new PhotoTapFinisher(this));
        view.setAttacher(attacher);

        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (object == view);
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException; the notify call triggers the
     * full rebuild set up by getItemPosition.
     */
    public void removeItem(int position) {
        urls.remove(position);
        notifyDataSetChanged();
    }
}
