/*
 * Binds a FeedSnapshot row: a relative time, HTML-formatted content and a strip of colored tag
 * labels. The tag strip is rebuilt on each bind from two lists read side by side: tags give the
 * text and images give each tag's color string.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.FeedSnapshot;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.ViewIds;
import app.ui.adapter.holder.BaseViewHolder;
import app.util.DateUtils;

public class DynamicViewHolder extends BaseViewHolder<FeedSnapshot> {
    private TextView timeView;
    private TextView contentView;
    private LinearLayout tagContainer;

    public DynamicViewHolder(View itemView) {
        super(itemView);
        timeView = findViewById(ViewIds.tv_time);
        contentView = findViewById(ViewIds.tv_content);
        tagContainer = findViewById(ViewIds.ll_tag_container);
    }

    @Override
    public void attachItem(FeedSnapshot snapshot, int position) {
        super.attachItem(snapshot, position);
        // The timestamp is in seconds.
        timeView.setText(DateUtils.formatRelative(snapshot.timestamp * 1000L));
        // name is parsed as HTML, so its markup is rendered rather than shown as text.
        contentView.setText(Html.fromHtml(snapshot.name));

        // Cleared first because holders are reused and the previous item's tags would otherwise
        // stay.
        tagContainer.removeAllViews();
        for (int index = 0; index < snapshot.tags.size(); index++) {
            // images is read at the same index as tags, so it needs at least as many entries as
            // tags.
            tagContainer.addView(createTagView(snapshot.tags.get(index), snapshot.images.get(index), index == snapshot.tags.size() - 1));
        }
    }

    private TextView createTagView(String name, String color, boolean isLast) {
        TextView tagView = (TextView) LayoutInflater.from(getContext()).inflate(CalendarLayoutResources.coin_dynamic_tag_layout, tagContainer, false);
        tagView.setText(name);

        GradientDrawable drawable = new GradientDrawable();
        try {
            drawable.setColor(Color.parseColor(color));
        } catch (Exception ex) {
            // Fall back to the default blue when the tag color can't be parsed.
            drawable.setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_408EF5));
        }
        // GradientDrawable takes the corner radius in pixels, so this is 3 px on any screen.
        drawable.setCornerRadius(3f);
        tagView.setBackground(drawable);
        return tagView;
    }
}
