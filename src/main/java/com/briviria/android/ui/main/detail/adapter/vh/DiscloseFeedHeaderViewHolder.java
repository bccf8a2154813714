/*
 * Binds the header of an anonymous post: date or time, a generated avatar with no click action, a
 * fixed anonymous name, the post text and the attachment images in a grid. Tapping an image opens
 * a preview of every attachment url, starting at the tapped index. It reads the post already set
 * on the parent header holder and ignores the item passed to attachItem.
 */
package com.briviria.android.ui.main.detail.adapter.vh;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.DensityUtils;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.feed.ui.item.AvatarSelector;
import app.util.DateUtils;
import app.model.Attachment;
import app.model.FeedItem;

import com.briviria.android.ui.main.detail.adapter.NineGridAdapter;
import com.briviria.android.ui.main.disclose.PreviewImageActivity;
import com.jaeger.ninegridimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.List;

public class DiscloseFeedHeaderViewHolder extends FeedHeaderViewHolder {
    private TextView mDetailContentTv;
    private NineGridImageView mNineGridImageView;

    public DiscloseFeedHeaderViewHolder(View itemView) {
        super(itemView);

        mDetailContentTv = (TextView) findViewById(ViewIds.tv_detail);
        mNineGridImageView = (NineGridImageView) findViewById(ViewIds.nine_image_view);
    }

    @Override
    public void attachItem(FeedItem item, int position) {
        // mFeed.url is what gets passed to the date formatter here.
        mTimeTv.setText(DateUtils.formatDateOrTime(mFeed.url));
        mUserAvatarIv.setImageResource(AvatarSelector.getAvatarRes(mFeed.author.userId));
        // The listener is cleared so the avatar opens no profile, matching the anonymous name.
        mUserAvatarIv.setOnClickListener(null);

        mUserNameTv.setText(StringRes.anonymous);
        mDetailContentTv.setText(mFeed.title);
        // A new adapter is set on every bind; its click handler copies urls in list order, so the
        // tapped index points at the same image in the preview.
        mNineGridImageView.setAdapter(new NineGridAdapter(getContext()) {
            @Override
            protected void onItemImageClick(Context context, ImageView imageView, int index, List<Attachment> list) {
                super.onItemImageClick(context, imageView, index, list);
                ArrayList<String> images = new ArrayList<>();
                for (Attachment attachment : list) {
                    images.add(attachment.url);
                }
                PreviewImageActivity.start(DiscloseFeedHeaderViewHolder.this.getContext(), images, index, true);
            }
        });
        mNineGridImageView.setImagesData(mFeed.attachments);
        // The 8dp gap between images is converted to pixels for the screen density.
        mNineGridImageView.setGap(DensityUtils.dp(getContext(), 8.0F));
    }
}
