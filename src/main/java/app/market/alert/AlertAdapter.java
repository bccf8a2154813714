/*
 * Feeds FeedSnapshot items into a marquee: makeView inflates the alert row and stores a
 * DynamicViewHolder in its tag, and updateView later takes that holder to bind the item at a
 * position and attach a click listener. The click listener opens market detail and calls back
 * trackAlertClick, so subclasses can override both the layout and the logged event.
 */
package app.market.alert;

import android.view.LayoutInflater;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.marquee.MarqueeAdapter;
import app.marquee.ViewHolder;
import app.model.FeedSnapshot;
import app.resource.drawable.CalendarLayoutResources;

import com.briviria.android.ui.main.market.tab.detail.discuss.item.DynamicViewHolder;

import java.util.List;

public class AlertAdapter extends MarqueeAdapter<FeedSnapshot> {
    public AlertAdapter(List<FeedSnapshot> dataList) {
        super(dataList);
    }

    @Override
    public View makeView(ViewHolder holder) {
        View view = LayoutInflater.from(holder.getContext()).inflate(getLayoutRes(), holder, false);
        DynamicViewHolder viewHolder = new DynamicViewHolder(view);
        view.setTag(viewHolder);
        return view;
    }

    protected int getLayoutRes() {
        return CalendarLayoutResources.alert_marquee_layout;
    }

    protected void trackAlertClick() {
        AnalyticsLogger.getInstance().logEvent("click_alert_in_alert");
    }

    @Override
    public void updateView(View parent, View layout, int pos) {
        // A view that was not built by makeView has no holder and is left unchanged.
        DynamicViewHolder viewHolder = (DynamicViewHolder) layout.getTag();
        if (viewHolder != null) {
            final FeedSnapshot item = dataList.get(pos);
            viewHolder.attachItem(item, pos);
            // A new listener on each bind captures the item for this position, so a recycled row
            // opens the right detail.
            viewHolder.setOnClickListener(new AlertClickListener(this, item, parent));
        }
    }
}
