/*
 * Marquee adapter for the home alert row. It keeps AlertAdapter's behavior but uses a layout
 * without a bottom line and logs alert taps under a home-specific event name.
 */
package app.home.cards.adapter;

import app.analytics.AnalyticsLogger;
import app.resource.drawable.CalendarLayoutResources;
import app.market.alert.AlertAdapter;
import app.model.FeedSnapshot;

import java.util.List;

public class AlertMarqueeAdapter extends AlertAdapter {
    public AlertMarqueeAdapter(List<FeedSnapshot> alerts) {
        super(alerts);
    }

    @Override
    protected void trackAlertClick() {
        AnalyticsLogger.getInstance().logEvent("click_alert_in_home");
    }

    @Override
    protected int getLayoutRes() {
        return CalendarLayoutResources.no_bottom_line_alert_marquee_layout;
    }
}
