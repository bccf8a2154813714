/*
 * Unlike the other boards, the icon is set in initViews, so it appears even when data is null and
 * bindData never runs. bindData writes six formatted figures, skipping any view the layout lacks.
 */
package app.dashboard.cards;

import android.view.View;
import android.widget.TextView;

import app.model.FuturesItem;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.util.NumberFormatter;

/** Futures board: spot index with its change, price, premium, 24 h volume and liquidations. */
public class FuturesCard extends DashboardCard<FuturesItem> {
    protected TextView sourceText;

    public static android.support.v4.app.Fragment newInstance(FuturesItem data) {
        FuturesCard card = new FuturesCard();
        card.data = data;
        return card;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.card_futures_layout;
    }

    @Override
    public void initViews(View view) {
        // super.initViews already runs bindData, so sourceText is still null during binding.
        super.initViews(view);
        sourceText = findView(ViewIds.tv_source);
        if (iconView != null) {
            iconView.setImageResource(DrawableRes.icon_futures);
        }
    }

    @Override
    protected void bindData() {
        // The spot index is shown followed by its percentage change in parentheses, both passed
        // through formatTwoDecimal.
        setText(ViewIds.tv_spot_index, NumberFormatter.formatTwoDecimal(data.index)
                + " (" + NumberFormatter.formatTwoDecimal(data.indexPct) + "%)");
        setText(ViewIds.tv_price, NumberFormatter.formatTwoDecimal(data.price));
        setText(ViewIds.tv_premium_rate, NumberFormatter.formatTwoDecimal(data.premiumRate) + "%");
        setText(ViewIds.tv_volume, NumberFormatter.formatTwoDecimal(data.volume24Hour));
        setText(ViewIds.tv_24h, NumberFormatter.formatTwoDecimal(data.liquidation24Hour));
        setText(ViewIds.tv_blast_house_24, NumberFormatter.formatTwoDecimal(data.liquidationNoDeal24Hour));
    }

    /**
     * A missing view is skipped, so the remaining figures still bind.
     */
    private void setText(int id, String text) {
        TextView view = findView(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
