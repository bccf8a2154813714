/*
 * Binds a CoinInfo to a rise/fall row that shows the symbol, the price with a dollar sign and the
 * signed 24-hour percent change, with the price and change colored by the sign of the change.
 */
package app.market.trending.holder;

import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import app.ui.adapter.holder.BaseViewHolder;
import app.resource.drawable.ColorRes;
import app.resource.drawable.ViewIds;
import app.util.NumberFormatter;
import app.model.CoinInfo;

public class RiseFallHolder extends BaseViewHolder<CoinInfo> {
    private TextView coin = (TextView) findViewById(ViewIds.tv_coin);
    private TextView price = (TextView) findViewById(ViewIds.tv_price);
    private TextView range = (TextView) findViewById(ViewIds.tv_range);
    /**
     * These are taken from the inflated layout before any binding, so rows with a zero or positive
     * change can get the original colors back after recycling.
     */
    private final ColorStateList priceDefaultColors = price.getTextColors();
    private final ColorStateList rangeDefaultColors = range.getTextColors();

    public RiseFallHolder(View view) {
        super(view);
    }

    @Override
    public void attachItem(CoinInfo item, int position) {
        super.attachItem(item, position);
        coin.setText(item.symbol);
        // The price is always prefixed with "$", whatever the coin.
        price.setText("$" + NumberFormatter.formatPreciseNumber(item.price));
        // A negative change is negated before formatting and prefixed with "-", so the sign never
        // comes from the formatter; zero counts as a rise and gets "+".
        if (item.changePct24Hour < 0) {
            price.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921));
            range.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921));
            range.setText("-" + NumberFormatter.formatPreciseNumber(-item.changePct24Hour) + "%");
        } else {
            price.setTextColor(priceDefaultColors);
            range.setTextColor(rangeDefaultColors);
            range.setText("+" + NumberFormatter.formatPreciseNumber(item.changePct24Hour) + "%");
        }
    }
}
