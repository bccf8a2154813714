/*
 * Home-feed row that shows alerts in a flipping marquee. It stays one pixel tall until showAlerts
 * gets a non-empty list, which grows it to 90dp, loads the list into the marquee adapter and logs
 * a show event.
 */
package app.home.cards;

import android.view.View;

import app.util2.CollectionUtils;
import app.util2.DensityUtils;
import app.analytics.AnalyticsLogger;
import app.resource.drawable.ViewIds;
import app.home.cards.adapter.AlertMarqueeAdapter;
import app.feed.ui.item.FeedViewHolder;
import app.market.alert.AlertAdapter;
import app.model.FeedSnapshot;
import app.model.Post;

import com.briviria.android.ui.main.feeds.categories.widgets.CnnMarqueeView;

import java.util.Collections;
import java.util.List;

public class AlertCardHolder extends FeedViewHolder {
    private CnnMarqueeView marqueeView;
    private AlertAdapter adapter;

    public AlertCardHolder(View view) {
        super(view);

        marqueeView = findViewById(ViewIds.marquee_view);
        adapter = new AlertMarqueeAdapter(Collections.emptyList());
        marqueeView.setAdapter(adapter);
        marqueeView.setFlipInterval(10_000);
        changeHeight(1);
    }

    /**
     * Binding a post does nothing here; the row's content comes only through showAlerts.
     */
    @Override
    public void attachItem(Post item, int position) {

    }

    public void showAlerts(List<FeedSnapshot> alerts) {
        // A null or empty list changes nothing, so the row stays collapsed or keeps the alerts it
        // already shows.
        if (CollectionUtils.isNotEmpty(alerts)) {
            changeHeight(DensityUtils.dpToPx(90.0F));
            adapter.setDatas(alerts);
            AnalyticsLogger.getInstance().logEvent("show_alert_in_home");
        }
    }
}
