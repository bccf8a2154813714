/*
 * Binds one rank group into a list row: three labelled counts, a bar drawn from the same counts,
 * and a nested vertical list of the group's rank items. The outer holder keeps one AttitudeAdapter
 * for its whole life. Each attachItem clears that adapter and appends the new group's items, so a
 * recycled row never shows the items of the group it held before. AttitudeHolder binds each nested
 * item with a time, a name, its content and a score-based label and colour.
 */
package com.briviria.android.ui.main.market.tab.analyse.adapter.item;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.util.DateUtils;
import app.model.RankGroup;
import app.model.RankItem;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.holder.BaseViewHolder;

import com.briviria.android.ui.main.feeds.categories.widgets.AnalyseBar;

public class AnalyseItemHolder extends BaseViewHolder<RankGroup> {
    private TextView dateView;
    private TextView leftView;
    private TextView rightView;
    private TextView middleView;

    private AnalyseBar analyseBar;
    private RecyclerView attitudeList;

    private AttitudeAdapter attitudeAdapter = new AttitudeAdapter();

    public AnalyseItemHolder(View itemView) {
        super(itemView);

        dateView = (TextView) findViewById(ViewIds.tv_date);
        leftView = (TextView) findViewById(ViewIds.tv_left);
        middleView = (TextView) findViewById(ViewIds.tv_middle);
        rightView = (TextView) findViewById(ViewIds.tv_right);
        analyseBar = (AnalyseBar) findViewById(ViewIds.analyse_bar);
        attitudeList = (RecyclerView) findViewById(ViewIds.rv_attitude);
        // The layout manager and adapter are set once here, not on each bind, because the nested
        // list view stays with the holder when it is recycled.
        attitudeList.setLayoutManager(new LinearLayoutManager(getContext()));
        attitudeList.setAdapter(attitudeAdapter);
    }

    @Override
    public void attachItem(RankGroup item, int pos) {
        super.attachItem(item, pos);
        dateView.setText(item.title);
        // The labels match the bar's sides: page is the long count on the left, size the short
        // count on the right, and total the middle. For example, page 3 shows the long label
        // followed by ": 3".
        leftView.setText(getContext().getString(StringRes.analyse_long) + ": " + item.page);
        rightView.setText(getContext().getString(StringRes.analyse_short) + ": " + item.size);
        middleView.setText(getContext().getString(StringRes.analyse_other) + ": " + item.total);
        middleView.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_666666));

        // A new bar adapter on each bind makes the bar read this group's counts, not those of the
        // group bound before.
        AnalyseBarAdapter adapter = new AnalyseBarAdapter(this, item);
        analyseBar.setCountAdapter(adapter);

        attitudeAdapter.clearItems();
        attitudeAdapter.appendItems(item.items);
    }

    static class AttitudeHolder extends BaseViewHolder<RankItem> {
        private TextView timeView;
        private TextView nameView;
        private TextView attitudeView;
        private TextView contentView;

        public AttitudeHolder(View itemView) {
            super(itemView);

            timeView = (TextView) findViewById(ViewIds.tv_time);
            nameView = (TextView) findViewById(ViewIds.tv_name);
            attitudeView = (TextView) findViewById(ViewIds.tv_attitude);
            contentView = (TextView) findViewById(ViewIds.tv_content);
        }

        @Override
        public void attachItem(RankItem item, int pos) {
            super.attachItem(item, pos);
            // logo holds a time as a decimal string here, and Long.parseLong throws
            // NumberFormatException if it is null or not numeric.
            timeView.setText(DateUtils.formatTime(Long.parseLong(item.logo)));
            nameView.setText(item.url);
            contentView.setText(item.description);
            // Score picks the label: 0 gives the short label, 1 the long label, and any other
            // value, such as 2 or 7, the other label.
            attitudeView.setText(item.score == 0 ? StringRes.analyse_short :
                    item.score == 1 ? StringRes.analyse_long : StringRes.analyse_other);
            // Background colour is chosen by score: 0 gives cm_color_FF3921, 2 gives
            // cm_color_e6e6e6, and every other value, including 1 and a value such as 7, gives
            // cm_color_29CC5D. The cast needs the background to be a GradientDrawable.
            if (item.score == 0) {
                ((GradientDrawable) attitudeView.getBackground())
                        .setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921));
            } else if (item.score == 2) {
                ((GradientDrawable) attitudeView.getBackground())
                        .setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_e6e6e6));
            } else {
                ((GradientDrawable) attitudeView.getBackground())
                        .setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_29CC5D));
            }
        }
    }

    /**
     * Nested adapter whose rows are inflated from the attitude item layout and bound by
     * AttitudeHolder.
     */
    static class AttitudeAdapter extends BaseListAdapter<RankItem, AttitudeHolder> {
        @Override
        public AttitudeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(CalendarLayoutResources.analyser_attitude_item_layout, viewGroup, false);
            return new AttitudeHolder(contentView);
        }
    }
}
