/*
 * Loads each attachment's url into a cell of the nine-image grid with Glide, cropping to fill the
 * cell, rounding the corners and showing a placeholder while loading and on error. The request
 * options are built once in the constructor and reused for every cell.
 */
package com.briviria.android.ui.main.detail.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util2.DensityUtils;
import app.resource.drawable.DrawableRes;
import app.model.Attachment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

public class NineGridAdapter extends NineGridImageViewAdapter<Attachment> {

    private RequestOptions mRadiusOptions;

    public NineGridAdapter(Context context) {
        // 6dp is converted to pixels for the screen density, so the corner radius looks the same
        // on every screen.
        int radius = DensityUtils.dp(context, 6.0F);
        mRadiusOptions = new RequestOptions().transform(
                new CenterCrop(),
                new RoundedCorners(radius))
                .error(DrawableRes.placeholder)
                .placeholder(DrawableRes.placeholder);
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, Attachment attachment) {
        // The cross-fade animates the swap from placeholder to the loaded image.
        Glide.with(context)
                .load(attachment.url)
                .apply(mRadiusOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

}
