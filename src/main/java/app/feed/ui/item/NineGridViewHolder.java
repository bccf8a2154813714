/*
 * Feed row showing a post's attachments in an image grid. Taps on the grid images also click the
 * whole row through ImageClickAdapter.
 */
package app.feed.ui.item;

import android.view.View;

import app.model.Attachment;
import app.model.Post;
import app.resource.drawable.ViewIds;
import app.util2.DensityUtils;

import com.jaeger.ninegridimageview.NineGridImageView;

import java.util.List;

public class NineGridViewHolder extends FeedViewHolder {
    private NineGridImageView mNineGridImageView = ((NineGridImageView) findViewById(ViewIds.nine_grid_iv));

    public NineGridViewHolder(View view) {
        super(view);
        this.mNineGridImageView.setAdapter(new ImageClickAdapter(this, getContext(), view));
        // The grid's maximum size is set to three, with an 8 dp gap between images.
        this.mNineGridImageView.setMaxSize(3);
        this.mNineGridImageView.setGap(DensityUtils.dp(getContext(), 8.0f));
    }

    @Override
    public void attachItem(Post post, int i) {
        super.attachItem(post, i);
        List<Attachment> list = post.attachments;
        // When attachments is null, the grid keeps the images from the previous bind.
        if (list != null) {
            this.mNineGridImageView.setImagesData(list);
        }
    }
}
