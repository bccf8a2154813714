/*
 * Binds a CoinInfo to a coin row. It loads an icon with Glide and shows the symbol and name, a "$"
 * amount that is either 24-hour volume or market cap depending on the type, the price, a won price
 * shown only in Korean, and a colored 24-hour change badge.
 */
package market.overview.holder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.holder.BaseViewHolder;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.util.NumberFormatter;
import app.model.CoinInfo;
import app.params.LanguageUtil;

import com.bumptech.glide.Glide;

/**
 * 币种列表Item
 * 添加了type参数以区分市值和交易量
 */
public class TypedCoinViewHolder extends BaseViewHolder<CoinInfo> {
	private ImageView ivCoin;
	private TextView tvCoinType;
	private TextView tvCoinAllName;
	private TextView tvMarketPrice;
	private TextView tvPriceDollar;
	private TextView tvKrwPrice;
	private TextView tvPricePercent;
	protected ImageView ivSelect;
	/**
	 * Set once by the adapter and read on every bind to choose the amount shown.
	 */
	protected String type;
	public TypedCoinViewHolder(View itemView, String type) {
		super(itemView);
		this.type = type;
		ivCoin = (ImageView) findViewById(ViewIds.iv_coin);
		tvCoinType = (TextView) findViewById(ViewIds.tv_coin_type);
		tvCoinAllName = (TextView) findViewById(ViewIds.tv_coin_all_name);
		tvMarketPrice = (TextView) findViewById(ViewIds.tv_market_price);
		tvPriceDollar = (TextView) findViewById(ViewIds.tv_price_dollar);
		tvKrwPrice = (TextView) findViewById(ViewIds.tv_krw_price);
		tvPricePercent = (TextView) findViewById(ViewIds.tv_price_percent);
		ivSelect = (ImageView) findViewById(ViewIds.iv_select);
		ivSelect.setVisibility(View.GONE);
	}

	@Override
	public void attachItem(CoinInfo news, int position) {
		super.attachItem(news, position);
		Glide.with(getContext()).load(news.coinIcon).into(ivCoin);
		tvCoinType.setText(news.symbol);
		tvCoinAllName.setText(news.coinName);
		// A type equal to "volume_24_hour_to", ignoring case, shows volume24HourTo, and any other
		// type shows marketCap. Both are compact-formatted and always get a "$" prefix.
		tvMarketPrice.setText("$"+NumberFormatter.formatCompactNumber(type.equalsIgnoreCase("volume_24_hour_to")? news.volume24HourTo:news.marketCap));
		String symbol = "";
		// The "$" prefix is added only when the target currency is usd, ignoring case.
		if ("usd".equalsIgnoreCase(news.target)) {
            symbol = "$";
        }
        tvPriceDollar.setText(symbol + NumberFormatter.formatSmallNumber(news.price));
		if(LanguageUtil.isKoreanLanguage()){
			// The won line uses localPrice and is hidden in other languages.
			tvKrwPrice.setText("≈₩"+NumberFormatter.formatSmallNumber(news.localPrice));
			tvKrwPrice.setVisibility(View.VISIBLE);
		}else{
			tvKrwPrice.setVisibility(View.GONE);
		}

		// Only a strictly positive change gets the up style and a "+". Zero falls into the down
		// style and is formatted with the same two-decimal formatter but no plus sign.
		if(news.changePct24Hour>0){ //上涨
			tvPriceDollar.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_00B7A0));
			tvPricePercent.setBackgroundResource(DrawableRes.coin_up_bg);
			tvPricePercent.setText("+"+NumberFormatter.formatTwoDecimal(news.changePct24Hour)+"%");
		}else{ //下跌
			tvPriceDollar.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF7D40));
			tvPricePercent.setBackgroundResource(DrawableRes.coin_down_bg);
			tvPricePercent.setText(NumberFormatter.formatTwoDecimal(news.changePct24Hour)+"%");
		}
	}
}
