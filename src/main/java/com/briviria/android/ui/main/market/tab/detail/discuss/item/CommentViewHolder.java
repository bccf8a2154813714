/*
 * Views are looked up once in the constructor and reused by attachItem for each bound item. The
 * avatar request goes through Glide, while the three labels are set directly; a null author makes
 * attachItem throw before any label is set.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import android.view.View;
import android.widget.TextView;

import app.model.CategoryItem;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.ui.adapter.holder.BaseViewHolder;
import app.util.DateUtils;

import com.bumptech.glide.Glide;
import com.brivotec.ui.widgets.CircleImageView;

/**
 * Binds avatar, author name, date and text. item.author must be non-null.
 */
public class CommentViewHolder extends BaseViewHolder<CategoryItem> {
    private CircleImageView avatar;
    private TextView nameText;
    private TextView timeText;
    private TextView contentText;
    protected String pairs;

    public CommentViewHolder(View itemView) {
        super(itemView);
        avatar = findViewById(ViewIds.iv_avatar);
        nameText = findViewById(ViewIds.tv_name);
        timeText = findViewById(ViewIds.tv_time);
        contentText = findViewById(ViewIds.tv_content);
    }


    @Override
    public void attachItem(CategoryItem item, int position) {
        super.attachItem(item, position);
        // If the avatar fails to load, avatar_default is shown.
        Glide.with(getContext())
                .load(item.author.avatar)
                .error(DrawableRes.avatar_default)
                .into(avatar);

        nameText.setText(item.author.name);
        // The time label comes from item.summary and the content label from item.title, the fields
        // these rows use for date and body text.
        timeText.setText(DateUtils.formatRelativeString(item.summary));
        contentText.setText(item.title);
    }
}
