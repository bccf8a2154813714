/*
 * Binds a NewsFeed.Section into a simple row with its avatar image and name. The image loads
 * through Glide, which shows the same placeholder drawable while loading and after a failed load.
 */
package com.briviria.android.ui.main.trade.category.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.NewsFeed;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.ui.adapter.holder.BaseViewHolder;

import com.bumptech.glide.Glide;

public class UnBindViewHolder extends BaseViewHolder<NewsFeed.Section> {
    private ImageView mCoinIv;
    private TextView mCoinTv;

    public UnBindViewHolder(View itemView) {
        super(itemView);
        mCoinIv = findViewById(ViewIds.iv_coin);
        mCoinTv = findViewById(ViewIds.tv_coin);
    }

    @Override
    public void attachItem(NewsFeed.Section section, int position) {
        super.attachItem(section, position);

        // Every bind starts a new load into the same view, so a recycled row shows the placeholder
        // rather than the earlier row's image until the new one arrives.
        Glide.with(getContext()).load(section.avatarUrl)
                .placeholder(DrawableRes.placeholder)
                .error(DrawableRes.placeholder)
                .into(mCoinIv);

        mCoinTv.setText(section.name);
    }
}
