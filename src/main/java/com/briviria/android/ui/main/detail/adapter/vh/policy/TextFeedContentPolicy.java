/*
 * Builds a post's body as a vertical run of text and image views inside the holder's container,
 * following the post's option list in order. An option with index 0 becomes text from its label;
 * any other option becomes an image whose attachment position is the option's value. Each image
 * opens a preview of all attachments, starting at that image.
 */
package com.briviria.android.ui.main.detail.adapter.vh.policy;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.Attachment;
import app.model.Option;
import app.model.Post;
import app.resource.drawable.ColorRes;
import app.util2.CollectionUtils;
import app.util2.DensityUtils;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.detail.adapter.vh.FeedHeaderViewHolder;
import com.briviria.android.ui.main.disclose.PreviewImageActivity;

import java.util.ArrayList;
import java.util.List;

public class TextFeedContentPolicy implements FeedContentPolicy {


    @Override
    public void parseFeedContent(FeedHeaderViewHolder holder, Post feed) {

        // Filling happens once: a container that already has children is left untouched, so
        // rebinding the same holder does not stack duplicate views.
        if (holder.mDetailContainerLl.getChildCount() == 0) {// 还没有添加任何内容时，认为要全部添加

            List<Option> options = feed.options;
            if (CollectionUtils.isNotEmpty(options)) {
                for (Option option : options) {
                    if (option.index == 0) {
                        addTextView(holder.getContext(), option.label, holder.mDetailContainerLl);
                    } else {
                        // For example, an option with index 1 and value 2 shows the URL of
                        // attachments.get(2).
                        addImageView(holder.getContext(), feed, option.value, holder.mDetailContainerLl);
                    }
                }
            }
        }
    }

    /**
     * 添加文本view
     */
    private void addTextView(Context context, String content, ViewGroup parentViewGroup) {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each block gets a 10 dp bottom margin to space it from the next.
        lp.setMargins(0, 0, 0, DensityUtils.dp(context, 10));
        textView.setLayoutParams(lp);
        textView.setTextSize(15);
        textView.setTextColor(ContextCompat.getColor(context, ColorRes.cm_color_0E161F));
        textView.setText(content);
        parentViewGroup.addView(textView);
    }

    /**
     * 添加图片
     */
    private void addImageView(Context context, Post feed, int imageIndex, ViewGroup parentViewGroup) {

        String url;
        // A null attachment list or an out-of-range index throws here; the option is then skipped
        // without adding a view.
        try {
            url = feed.attachments.get(imageIndex).url;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, DensityUtils.dp(context, 10));
        imageView.setLayoutParams(lp);
        // Width fills the container while height wraps the image Glide loads into it.
        parentViewGroup.addView(imageView);
        Glide.with(context).load(url).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> previewImgUrls = new ArrayList<>();

                // The preview list holds every attachment in order, so imageIndex is also this
                // image's position in it.
                for (Attachment attachment : feed.attachments) {
                    previewImgUrls.add(attachment.url);
                }
                PreviewImageActivity.start(context, previewImgUrls, imageIndex, true);
            }
        });
    }
}
