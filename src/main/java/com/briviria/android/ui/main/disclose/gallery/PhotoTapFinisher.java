/*
 * Closes the screen when a photo inside the pager is tapped by finishing the pager's context,
 * which must therefore be an Activity; taps outside the photo do nothing.
 */
package com.briviria.android.ui.main.disclose.gallery;

import android.app.Activity;
import android.view.View;

import com.yanzhenjie.album.widget.photoview.PhotoViewAttacher;

class PhotoTapFinisher implements PhotoViewAttacher.OnPhotoTapListener {
    final ImagePagerAdapter pager;

    PhotoTapFinisher(ImagePagerAdapter pager) {
        this.pager = pager;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        ((Activity) pager.context).finish();
    }

    @Override
    public void onOutsidePhotoTap() {
    }
}
