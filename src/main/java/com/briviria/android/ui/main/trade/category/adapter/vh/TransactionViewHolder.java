/*
 * Binds one StockDetail as a trade row: relative time, coin and target labels, coin icon, count,
 * price, source, a buy or sell label, and a TradeView drawn from prices, count and status.
 * TransactionWithAvatarViewHolder builds on this binding and adds trader details.
 */
package com.briviria.android.ui.main.trade.category.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.StockDetail;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.ui.adapter.holder.BaseViewHolder;
import app.util.DateUtils;
import app.util.NumberFormatter;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.trade.widgets.TradeView;

public class TransactionViewHolder extends BaseViewHolder<StockDetail> {
    private TextView mTimeTv;
    private TextView mTypeTv;
    private TextView mCoinTv;
    private TextView mTargetTv;
    private TextView mCountTv;
    private TextView mPriceTv;
    private TextView mSourceTv;
    private TradeView mTradeView;
    private ImageView mCoinIv;

    public TransactionViewHolder(View itemView) {
        super(itemView);
        mTimeTv = findViewById(ViewIds.tv_time);
        mTypeTv = findViewById(ViewIds.tv_type);
        mCoinTv = findViewById(ViewIds.tv_coin);
        mTargetTv = findViewById(ViewIds.tv_target);
        mCountTv = findViewById(ViewIds.tv_count);
        mPriceTv = findViewById(ViewIds.tv_price);
        mSourceTv = findViewById(ViewIds.tv_source);
        mTradeView = findViewById(ViewIds.trade_view);
        mCoinIv = findViewById(ViewIds.iv_coin);
    }

    @Override
    public void attachItem(StockDetail stockDetail, int position) {
        super.attachItem(stockDetail, position);
        // low holds seconds and is turned into milliseconds for formatRelative; the product is
        // cast, so any fraction of a millisecond is dropped, e.g. 1.5 becomes 1500.
        mTimeTv.setText(DateUtils.formatRelative((long)(stockDetail.low * 1000)));
        mCoinTv.setText(stockDetail.market);
        Glide.with(getContext()).load(stockDetail.date).placeholder(DrawableRes.icon_placeholder)
                .error(DrawableRes.icon_placeholder)
                .into(mCoinIv);

        // The slash prefix makes the text read as the second half of a pair with the coin label.
        mTargetTv.setText("/" + stockDetail.industry);
        mCountTv.setText(NumberFormatter.formatTinyCompact(stockDetail.high));
        mPriceTv.setText(NumberFormatter.formatTinyCompact(stockDetail.open));
        mSourceTv.setText(stockDetail.time);
        // Only a case-insensitive "buy" gets the buy label; any other status, null included, shows
        // sell.
        if ("buy".equalsIgnoreCase(stockDetail.status)) {
            mTypeTv.setText(StringRes.buy);
        }else {
            mTypeTv.setText(StringRes.sell);
        }
        // TradeView gets the raw status string, not the label chosen above.
        mTradeView.bindTrade(stockDetail.prices, stockDetail.count, stockDetail.status);
    }
}
