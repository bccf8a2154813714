/*
 * Binds a Stock to a coin row. It loads an icon with Glide from stock.name and shows a pair label,
 * a market name or global-average label, and a price with a "$" prefix for usd. A won line appears
 * only when the language is Korean, and a colored change badge is driven by stock.volume. Note the
 * fields used: price text comes from price, the won text from change, and the percent from volume.
 */
package market.overview.holder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.holder.BaseViewHolder;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.util.NumberFormatter;
import app.model.Stock;
import app.params.LanguageUtil;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

/**
 * 币种列表Item
 */
public class CoinViewHolder extends BaseViewHolder<Stock> {
	/**
	 * A static format shared by all holders, used only for zero or negative changes.
	 */
	private static DecimalFormat percentFormat = new DecimalFormat("0.00");

	private ImageView ivCoin;
	private TextView tvCoinType;
	private TextView tvCoinAllName;
	private TextView tvMarketPrice;
	private TextView tvPriceDollar;
	private TextView tvKrwPrice;
	private TextView tvPricePercent;
	private ImageView ivSelect;

	public CoinViewHolder(View itemView) {
		super(itemView);
		ivCoin = (ImageView) findViewById(ViewIds.iv_coin);
		tvCoinType = (TextView) findViewById(ViewIds.tv_coin_type);
		tvCoinAllName = (TextView) findViewById(ViewIds.tv_coin_all_name);
		tvMarketPrice = (TextView) findViewById(ViewIds.tv_market_price);
		tvPriceDollar = (TextView) findViewById(ViewIds.tv_price_dollar);
		tvKrwPrice = (TextView) findViewById(ViewIds.tv_krw_price);
		tvPricePercent = (TextView) findViewById(ViewIds.tv_price_percent);
		ivSelect = (ImageView) findViewById(ViewIds.iv_select);
		// The select icon is always hidden in this list.
		ivSelect.setVisibility(View.GONE);
	}

	@Override
	public void attachItem(Stock stock, int position) {
		super.attachItem(stock, position);
		Glide.with(getContext()).load(stock.name).into(ivCoin);
		// The pair label is industry plus "/" plus area, for example "BTC/USDT". When the market
		// equals CMAGG, ignoring case, only the industry is shown.
		String symbol = "/" + stock.area;
		if(stock.market.equalsIgnoreCase("CMAGG")){
			symbol = "";
		}
		tvCoinType.setText(stock.industry+symbol);
		// When isCmagg() is true, the global_average_price string replaces the market name.
		tvMarketPrice.setText(stock.isCmagg() ? getContext().getString(StringRes.global_average_price) : stock.market);
		// The variable is reset here and reused as the currency prefix.
		symbol = "";
		if ("usd".equalsIgnoreCase(stock.area)) {
            symbol = "$";
        }
        tvPriceDollar.setText(symbol + NumberFormatter.formatSmallNumber(stock.price));
		if(LanguageUtil.isKoreanLanguage()){
			tvKrwPrice.setText("≈₩"+NumberFormatter.formatSmallNumber(stock.change));
			tvKrwPrice.setVisibility(View.VISIBLE);
		}else{
			tvKrwPrice.setVisibility(View.GONE);
		}
		// A positive volume gives the up color, the up background and an explicit "+". Zero or a
		// negative volume gives the down style through percentFormat, which carries its own minus
		// sign: -1.5 becomes "-1.50%" and 0 becomes "0.00%".
		if(stock.volume>0){ //上涨
			tvPriceDollar.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_00B7A0));
			tvPricePercent.setBackgroundResource(DrawableRes.coin_up_bg);
			tvPricePercent.setText("+"+NumberFormatter.formatTwoDecimal(stock.volume)+"%");
		}else{ //下跌
			tvPriceDollar.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF7D40));
			tvPricePercent.setBackgroundResource(DrawableRes.coin_down_bg);
			tvPricePercent.setText(percentFormat.format(stock.volume)+"%");
		}
	}
}
