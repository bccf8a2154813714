/*
 * Reminder history list built on BaseListFragment with a DetailPresenter and its own empty state.
 * Initial data comes from lazyLoad. After that, a swipe, or any EventHelper posted on the default
 * EventBus, calls presenter.refresh with the fragment's request key and tag. The bus registration
 * made in initViews lasts until onDestroy.
 */
package com.briviria.android.ui.main.remind.sub;

import android.view.View;

import app.event.model.EventHelper;
import app.resource.drawable.CalendarLayoutResources;
import de.greenrobot.event.EventBus;
import com.briviria.android.ui.main.market.tab.detail.discuss.BaseListFragment;
import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyState;
import com.briviria.android.ui.main.market.tab.detail.discuss.presenter.ListPresenter;
import com.briviria.android.ui.main.remind.sub.presenter.DetailPresenter;

public class RemindHistoryFragment extends BaseListFragment {

    public static RemindHistoryFragment newInstance() {
        RemindHistoryFragment fragment = new RemindHistoryFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_history_remind;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart of EventBus.getDefault().register(this) in initViews; the two calls are kept as a pair.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls onEventMainThread on the main thread for every EventHelper posted while
     * registered, whatever the event holds. Each one triggers a refresh.
     */
    public void onEventMainThread(EventHelper event) {
        presenter.refresh(getRequestKey(), requestTag);
    }

    @Override
    protected EmptyState createEmptyViewConfig() {
        return new RemindEmptyStateProvider(this);
    }

    @Override
    protected ListPresenter createPresenter() {
        return new DetailPresenter();
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        // Registering here means the fragment gets EventHelper events once its views exist.
        EventBus.getDefault().register(this);
        refreshLayout.setEnabled(true);
        // A swipe runs the same refresh as an EventHelper event.
        refreshLayout.setOnRefreshListener(new RemindRefreshListener(this));
        lazyLoad();
    }
}
