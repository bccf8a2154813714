/*
 * Feed row with one image. After the shared binding, it loads the first attachment's URL into the
 * content view with a cross-fade. The image is center-cropped with 6 dp rounded corners, and a
 * placeholder shows while loading and on error.
 */
package app.feed.ui.item;

import android.view.View;
import android.widget.ImageView;

import app.model.Attachment;
import app.model.Post;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.util2.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class ImageViewHolder extends FeedViewHolder {
    private ImageView mImageView = ((ImageView) findViewById(ViewIds.iv_content));
    private RequestOptions mRadiusOptions;

    public ImageViewHolder(View view) {
        super(view);
        // The options are built once per holder and reused on every bind. The corner radius is
        // converted from dp to pixels for the current density.
        int dp = DensityUtils.dp(getContext(), 6.0f);
        this.mRadiusOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(dp)).placeholder(DrawableRes.placeholder).error(DrawableRes.placeholder);
    }

    @Override
    public void attachItem(Post post, int i) {
        super.attachItem(post, i);
        // Expects post.attachments to be non-null and non-empty, because index 0 is read without a
        // check.
        Glide.with(getContext()).load(((Attachment) post.attachments.get(0)).url).apply(this.mRadiusOptions).transition(DrawableTransitionOptions.withCrossFade()).into(this.mImageView);
    }
}
