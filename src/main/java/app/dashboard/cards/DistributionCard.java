/*
 * Binds a TagSection's groups to the distribution view and sets the board's icon, once
 * DashboardCard finds data set.
 */
package app.dashboard.cards;

import app.model.TagSection;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;

import com.briviria.android.ui.main.feeds.categories.widgets.DistributionView;

/** Price-change board: the distribution of coins over change ranges. */
public class DistributionCard extends DashboardCard<TagSection> {

    public static android.support.v4.app.Fragment newInstance(TagSection data) {
        DistributionCard card = new DistributionCard();
        card.data = data;
        return card;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.card_distribution_layout;
    }

    @Override
    protected void bindData() {
        if (iconView != null) {
            iconView.setImageResource(DrawableRes.icon_distribution);
        }
        // The layout must contain distribution_view, since no null check guards it.
        DistributionView distributionView = findView(ViewIds.distribution_view);
        distributionView.setDataSet(data.groups);
    }
}
