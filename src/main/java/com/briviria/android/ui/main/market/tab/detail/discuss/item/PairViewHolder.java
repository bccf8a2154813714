/*
 * Binds a Stock pair row: a Glide-loaded icon, the industry/area label, an exchange or global
 * average label, the price, an optional won price, a colored percent change and a select icon. The
 * select icon runs through PairClickListener to PairSelectPresenter, whose callback flips halted
 * and calls updatePairStatus back here.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Stock;
import app.params.LanguageUtil;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.ui.adapter.holder.BaseViewHolder;
import app.util.NumberFormatter;

import com.bumptech.glide.Glide;

public class PairViewHolder extends BaseViewHolder<Stock> implements PairSelectView {
    PairSelectPresenter presenter;
    private TextView percentText;
    private TextView krwPrice;
    private ImageView coinIcon;
    protected TextView pairText;
    private TextView exchangeText;
    private TextView priceDollar;
    private ImageView selectIcon;

    /**
     * The current pair, set in attachItem and read by PairClickListener at tap time.
     */
    Stock pair;

    public PairViewHolder(View itemView) {
        super(itemView);
        presenter = new PairSelectPresenter();
        coinIcon = findViewById(ViewIds.iv_coin);
        pairText = findViewById(ViewIds.tv_coin_pair);
        exchangeText = findViewById(ViewIds.tv_coin_exchange);
        priceDollar = findViewById(ViewIds.tv_price_dollar);
        krwPrice = findViewById(ViewIds.tv_krw_price);
        percentText = findViewById(ViewIds.tv_price_percent);
        selectIcon = findViewById(ViewIds.iv_select);
    }

    @Override
    public void attachItem(Stock pair, int position) {
        super.attachItem(pair, position);
        this.pair = pair;
        // name is used as the image source that Glide loads into the coin icon.
        Glide.with(getContext()).load(pair.name).into(coinIcon);
        pairText.setText(pair.industry + "/" + pair.area);
        // isCmagg pairs show the global average price text instead of a market name.
        exchangeText.setText(pair.isCmagg() ? getContext().getString(StringRes.global_average_price) : pair.market);
        // Only an area equal to usd, in any letter case, gets a $ prefix; USDT gets none.
        String symbol = "usd".equalsIgnoreCase(this.pair.area) ? "$" : "";
        priceDollar.setText(symbol + NumberFormatter.formatSmallNumber(pair.price));
        // The won line appears only for Korean and shows change as its value.
        if (LanguageUtil.isKoreanLanguage()) {
            // Approximate price in Korean won.
            krwPrice.setText("\u2248\u20a9" + NumberFormatter.formatSmallNumber(pair.change));
            krwPrice.setVisibility(View.VISIBLE);
        } else {
            krwPrice.setVisibility(View.GONE);
        }
        // volume sets both the color and the percent text: above 0 picks the up color and
        // background, while 0 or below picks the down ones.
        if (pair.volume > 0) {
            this.priceDollar.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_00B7A0));
            percentText.setBackgroundResource(DrawableRes.coin_up_bg);
        } else {
            this.priceDollar.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF7D40));
            percentText.setBackgroundResource(DrawableRes.coin_down_bg);
        }
        updatePairStatus(pair);
        // Attached on every bind so the presenter points at this view; the earlier
        // updatePairStatus call only sets the icon and doesn't need the presenter.
        presenter.attach(getContext(), this);
        percentText.setText(NumberFormatter.formatTwoDecimal(pair.volume) + "%");
        selectIcon.setOnClickListener(new PairClickListener(this));
    }

    @Override
    public void updatePairStatus(Stock pair) {
        // Skips updates for a pair this holder no longer shows, such as a callback that finishes
        // after the holder is rebound.
        if (pair.equals(this.pair)) {
            if (pair.halted) {
                selectIcon.setImageResource(DrawableRes.selected);
            } else {
                selectIcon.setImageResource(DrawableRes.add_select);
            }
        }
    }

    @Override
    public String getPos() {
        // A fixed position tag, which PairSelectPresenter sends with its events as pos.
        return "coin_pair_list";
    }
}
