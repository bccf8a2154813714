/*
 * Binds a Stock to a favorite row that shows the pair name, a market or average-price label, the
 * price and a signed percent change taken from volume. The default text colors are captured once,
 * when the holder is built, so a recycled row can return to them after a negative change has
 * applied the alert color. Each attachItem call sets every text and both colors, so nothing from
 * the previous item carries over.
 */
package app.market.trending.holder;

import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import app.ui.adapter.holder.BaseViewHolder;
import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.util.NumberFormatter;
import app.model.Stock;

public class FavoriteHolder extends BaseViewHolder<Stock> {
    private TextView coin = (TextView) findViewById(ViewIds.tv_coin);
    private TextView price = (TextView) findViewById(ViewIds.tv_price);
    private TextView range = (TextView) findViewById(ViewIds.tv_range);
    private TextView exchangeCoin = (TextView) findViewById(ViewIds.tv_coin_exchange);
    /**
     * These are captured before any attachItem changes the colors; without them, a reused row
     * would keep the negative color.
     */
    private ColorStateList priceColors = price.getTextColors();
    private ColorStateList rangeColors = range.getTextColors();

    public FavoriteHolder(View view) {
        super(view);
    }

    @Override
    public void attachItem(Stock item, int position) {
        super.attachItem(item, position);
        // isCmagg items show only the industry and the global average price label; other items
        // show industry/area and their market.
        if (item.isCmagg()) {
            coin.setText(item.industry);
        } else {
            coin.setText(item.industry + "/" + item.area);
        }
        exchangeCoin.setText(item.isCmagg() ?
                getContext().getString(StringRes.global_average_price) : item.market);
        // The "$" prefix is added only when area equals "usd", ignoring case; any other area gets
        // no unit.
        String unit = "usd".equalsIgnoreCase(item.area) ? "$" : "";
        price.setText(unit + NumberFormatter.formatPreciseNumber(item.price));
        // For a negative volume such as −1.5, the value is negated before formatting and then
        // prefixed with "-"; zero and positive values get "+" and the default colors.
        if (item.volume < 0) {
            price.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921));
            range.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921));
            range.setText("-" + NumberFormatter.formatTwoDecimal(-item.volume) + "%");
        } else {
            price.setTextColor(priceColors);
            range.setTextColor(rangeColors);
            range.setText("+" + NumberFormatter.formatTwoDecimal(item.volume) + "%");
        }
    }
}
