/*
 * Subclasses assign data in newInstance before the views exist. initViews then finds the shared
 * icon and title views, sets the title from a TitledRecord, and calls bindData only when data is
 * set. reportClick logs an analytics event, and onRetry posts a RefreshEvent on the default bus.
 */
package app.dashboard.cards;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import app.model.TitledRecord;
import app.resource.drawable.ViewIds;
import base.BaseFragment;

import com.briviria.android.ui.main.main.event.RefreshEvent;

import de.greenrobot.event.EventBus;

/**
 * One dashboard board built from its record: the card's icon and title, then the record's own
 * views in bindData.
 */
public abstract class DashboardCard<T> extends BaseFragment {
    public T data;
    protected ImageView iconView;
    protected TextView titleView;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        iconView = findView(ViewIds.iv_icon);
        titleView = findView(ViewIds.tv_card_title);
        if (titleView != null && data instanceof TitledRecord) {
            TitledRecord record = (TitledRecord) data;
            // The subtitle wins only when it is non-empty: subtitle "" with title "Top" shows
            // "Top".
            titleView.setText(record.subtitle != null && !record.subtitle.isEmpty() ? record.subtitle : record.title);
        }
        // bindData runs after iconView and titleView are assigned, so overrides can use them.
        if (data != null) {
            bindData();
        }
    }

    protected void bindData() {
    }

    protected String getClickCategory() {
        return "click_category_of_card";
    }

    public boolean isTrackable() {
        return true;
    }

    public void reportClick() {
        Bundle bundle = new Bundle();
        // Data that is not a TitledRecord logs the event with an empty bundle.
        if (data instanceof TitledRecord) {
            bundle.putString("category", ((TitledRecord) data).title);
        }
        AnalyticsLogger.getInstance().logEvent(getClickCategory(), bundle);
    }

    protected void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshEvent());
    }

    protected void onRetry() {
        postRefreshEvent();
    }
}
