/*
 * Draws the fear and greed index from MarketSummary.count, once DashboardCard finds data set.
 */
package app.dashboard.cards;

import android.widget.TextView;

import app.feed.color.ColorUtils;
import app.model.MarketSummary;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;

import com.briviria.android.ui.main.feeds.categories.widgets.GreedyProgressView;

/** Fear and greed board: today's index on the dial, its label and colour. */
public class GreedyCard extends DashboardCard<MarketSummary> {

    public static android.support.v4.app.Fragment newInstance(MarketSummary data) {
        GreedyCard card = new GreedyCard();
        card.data = data;
        return card;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.card_greedy_layout;
    }

    @Override
    protected void bindData() {
        if (iconView != null) {
            iconView.setImageResource(DrawableRes.icon_greedy);
        }
        GreedyProgressView greedyView = findView(ViewIds.greedy_view);
        // One count drives the dial, the label text and its colour. A count of 72 shows the
        // level's string resource followed by " 72".
        greedyView.setProgress(data.count);
        // tv_rise_fall and greedy_view must exist in the layout, since neither is null-checked.
        TextView level = findView(ViewIds.tv_rise_fall);
        level.setText(getString(ColorUtils.getPanicLevel(data.count)) + " " + data.count);
        level.setTextColor(ColorUtils.getBarColor(data.count));
    }
}
