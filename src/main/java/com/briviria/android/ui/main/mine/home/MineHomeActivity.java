/*
 * The signed-in user's own home page. It reuses OtherHomeActivity but takes the account from
 * AuthPrefs, loads through OtherHomeFeedPresenter.loadFeed and opens posts in the disclose detail
 * screen. It listens on EventBus for UserInfoUpdatedEvent, so a profile edit redraws the top bar
 * and header.
 */
package com.briviria.android.ui.main.mine.home;

import android.content.Context;
import android.content.Intent;

import app.resource.drawable.CalendarLayoutResources;
import app.model.Account;
import app.model.StockKey;
import app.prefs.AuthPrefs;

import com.briviria.android.ui.main.mine.edit.event.UserInfoUpdatedEvent;
import com.briviria.android.ui.main.mine.home.presenter.OtherHomeBasePresenter;
import com.briviria.android.ui.main.mine.home.presenter.OtherHomeFeedPresenter;

import de.greenrobot.event.EventBus;

public class MineHomeActivity extends OtherHomeActivity {
    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_mine_home;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        // Registered here and unregistered in onDestroy, so onEventMainThread only fires while the
        // page exists.
        EventBus.getDefault().register(this);
        // Set after super.initWidgets has already set FeedItemClickListener on the same adapter.
        adapter.setItemClickListener(new DiscloseItemClickListener(this));
    }

    @Override
    protected OtherHomeBasePresenter createPresenter() {
        return new OtherHomeFeedPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected Account getCurrentUser() {
        // Read during super.initWidgets, before the header is drawn and the first load starts; no
        // sticky Account is needed, so start() here posts none.
        return AuthPrefs.getInstance().getAuthInfo();
    }

    @Override
    public StockKey getUserKey() {
        return new StockKey("discloses");
    }

    /**
     * After a profile edit the top bar shows the stored account's name and avatar again, and the
     * header row (position 0) is rebound.
     */
    public void onEventMainThread(UserInfoUpdatedEvent event) {
        showTopBar(getCurrentUser());
        adapter.notifyItemChanged(0);
    }

    /**
     * The cast holds because createPresenter here returns an OtherHomeFeedPresenter; loadFeed
     * takes the isLoadMore flag directly.
     */
    @Override
    protected void loadData(boolean isLoadMore) {
        ((OtherHomeFeedPresenter) presenter).loadFeed(this.user.userId, isLoadMore);
    }

    public static void start(Context context) {
        final Intent intent = new Intent(context, MineHomeActivity.class);
        context.startActivity(intent);
    }
}
