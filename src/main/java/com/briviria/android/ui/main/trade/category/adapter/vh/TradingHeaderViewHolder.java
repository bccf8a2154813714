/*
 * Binds a SectionList into a header holding a horizontal strip of trade-coin cards and a refresh
 * control. Each card's width is fixed when the card is created so that three cards fit across the
 * screen. A card shows a 24h label with the coin code and an in or out amount, colored by the sign
 * of weight. The refresh control posts a RefreshTradesEvent on the default EventBus and carries no
 * data, so subscribers decide what to reload.
 */
package com.briviria.android.ui.main.trade.category.adapter.vh;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.adapter.MultiTypeAdapter;
import app.model.Section;
import app.model.SectionList;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.ui.adapter.holder.BaseViewHolder;
import app.util.NumberFormatter;
import app.util2.CollectionUtils;
import app.util2.DensityUtils;

import com.briviria.android.ui.main.trade.event.RefreshTradesEvent;

import de.greenrobot.event.EventBus;

public class TradingHeaderViewHolder extends BaseViewHolder<SectionList> {
    private RecyclerView mTradeRv;
    private TextView mRefreshTv;
    private MultiTypeAdapter<Section.SectionItem, TradeCoinViewHolder> mAdapter;

    public TradingHeaderViewHolder(View itemView) {
        super(itemView);
        mTradeRv = findViewById(ViewIds.recycler_view);
        mRefreshTv = findViewById(ViewIds.tv_refresh);

        // Horizontal layout so the cards form a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mTradeRv.setLayoutManager(layoutManager);
        mAdapter = new MultiTypeAdapter<>();
        mAdapter.register(0, CalendarLayoutResources.trade_coin_item_layout, TradeCoinViewHolder.class);
        mTradeRv.setAdapter(mAdapter);
    }

    @Override
    public void attachItem(SectionList item, int position) {
        super.attachItem(item, position);
        // Clearing before the null and empty check means a null item or empty sections leave the
        // strip empty instead of showing the previous bind's cards.
        mAdapter.clearItems();
        if (item != null && CollectionUtils.isNotEmpty(item.sections)) {
            mAdapter.appendItems(item.sections);
        }

        // The listener is set again on each bind; it holds no reference to the item.
        mRefreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RefreshTradesEvent());
            }
        });
    }

    static class TradeCoinViewHolder extends BaseViewHolder<Section.SectionItem> {
        private TextView mCoinTv;
        private TextView mQualityTv;

        public TradeCoinViewHolder(View itemView) {
            super(itemView);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Screen width minus 32dp, split three ways with integer division; e.g. 1080px with
            // 32dp equal to 96px gives (1080 - 96) / 3 = 328px per card.
            layoutParams.width = (DensityUtils.screenWidth() - DensityUtils.dpToPx(32.0F)) / 3;
            itemView.setLayoutParams(layoutParams);
            mCoinTv = findViewById(ViewIds.tv_coin);
            mQualityTv = findViewById(ViewIds.tv_quality);
        }

        @Override
        public void attachItem(Section.SectionItem binder, int position) {
            super.attachItem(binder, position);
            mCoinTv.setText(getContext().getString(StringRes.h_24) + binder.code);
            // Zero counts as inflow. Only the absolute value is formatted, so the sign shows only
            // through the in/out label and the color; e.g. weight -2500 shows the out label
            // followed by the formatted 2500.
            if (binder.weight >= 0) {
                mQualityTv.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_00B7A0));
                mQualityTv.setText(getContext().getString(StringRes.in) + " " +
                        NumberFormatter.formatMillionOrInt(Math.abs(binder.weight)));
            }else {
                mQualityTv.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921));
                mQualityTv.setText(getContext().getString(StringRes.out) + " " +
                        NumberFormatter.formatMillionOrInt(Math.abs(binder.weight)));
            }
        }
    }
}
