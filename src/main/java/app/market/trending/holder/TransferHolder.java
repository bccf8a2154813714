/*
 * Binds a quote to a transfer row: in and out amounts come from open and close, the code becomes
 * the exchange label, and the whole quote is passed to the TransferView.
 */
package app.market.trending.holder;

import android.view.View;
import android.widget.TextView;

import app.ui.adapter.holder.BaseViewHolder;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.model.QuoteSection;

import com.briviria.android.ui.main.feeds.categories.widgets.TransferView;

import java.math.BigDecimal;

public class TransferHolder extends BaseViewHolder<QuoteSection.Quote> {

    private TextView inAmount = (TextView) findViewById(ViewIds.tv_in);
    private TextView outAmount = (TextView) findViewById(ViewIds.tv_out);
    private TextView exchange = (TextView) findViewById(ViewIds.tv_exchange);
    private TransferView transferView = (TransferView) findViewById(ViewIds.transfer_view);

    public TransferHolder(View view) {
        super(view);
    }

    @Override
    public void attachItem(QuoteSection.Quote item, int position) {
        super.attachItem(item, position);
        // Zero is shown as "0". Other values go through String.valueOf so BigDecimal parses the
        // decimal text; then trailing zeros are stripped, and toPlainString avoids exponent
        // notation, so 1.50 shows as "1.5" and 1.0E7 as "10000000".
        String in = item.open == 0 ?
                "0" : new BigDecimal(String.valueOf(item.open)).stripTrailingZeros().toPlainString();
        inAmount.setText(getContext().getString(StringRes.in) + " " + in);
        String out = item.close == 0 ?
                "0" : new BigDecimal(String.valueOf(item.close)).stripTrailingZeros().toPlainString();
        outAmount.setText(getContext().getString(StringRes.out) + " " + out);
        exchange.setText(item.code);
        // The view receives the full quote, not the formatted strings, so its display does not
        // depend on the text above.
        transferView.setTransfer(item);
    }
}
