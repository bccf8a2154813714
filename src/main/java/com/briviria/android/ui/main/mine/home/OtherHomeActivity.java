/*
 * Shows a user's post feed in an endless list with a header row at adapter position 0; the user
 * comes from getCurrentUser, which by default reads the sticky Account posted by start().
 * initWidgets wires the views and listeners, attaches the presenter from the createPresenter hook
 * and calls loadData(false). The FeedView callbacks setItems and appendItems add pages, turn off
 * load-more on a short page and schedule ExposureRunnable. The scroll, load-more, click and
 * empty-state helpers read the package-private fields directly.
 */
package com.briviria.android.ui.main.mine.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import feed.fragment.adapter.FeedBaseAdapter;
import app.feed.view.FeedView;
import app.video.player.PlayerManager;
import app.model.Account;
import app.model.Post;
import app.model.StockKey;
import app.share.ShareManager;
import app.util2.CollectionUtils;
import app.statusbar.StatusBarUtil;
import app.ui.adapter.attach.RecyclerViewAttachListener;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.mine.home.feed.OtherHomeAdapter;
import com.briviria.android.ui.main.mine.home.presenter.OtherHomeBasePresenter;
import com.brivotec.ui.widgets.CircleImageView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class OtherHomeActivity extends BaseActivity implements FeedView {

    private ImageView backButton;
    /**
     * Package-private so that HomeScrollListener and EmptyStateObserver can switch visibility
     * directly.
     */
    CircleImageView smallAvatar;
    TextView smallNameView;
    TextView emptyView;
    protected EndlessRecyclerView recyclerView;
    protected Account user;
    protected OtherHomeBasePresenter presenter;
    protected OtherHomeAdapter adapter = new OtherHomeAdapter();
    /**
     * Shared by setItems, appendItems and HomeScrollListener to post ExposureRunnable; onDestroy
     * clears all of its pending work.
     */
    Handler handler = new Handler();
    protected Runnable exposureRunnable = new ExposureRunnable(this);


    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_other_home;
    }

    @Override
    public FeedBaseAdapter getDataModel() {
        return adapter;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        // Set first, because showTopBar, adapter.setUser and loadData all read it; subclasses
        // supply it by overriding getCurrentUser.
        user = getCurrentUser();
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
        backButton = findViewById(ViewIds.iv_back);
        smallAvatar = findViewById(ViewIds.iv_small_avatar);
        smallNameView = findViewById(ViewIds.tv_small_name);
        emptyView = findViewById(ViewIds.tv_empty_data);
        recyclerView = findViewById(ViewIds.recycler_view);

        showTopBar(user);
        backButton.setOnClickListener(new OtherHomeBackClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        this.adapter.setUser(user);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(new FeedItemClickListener(this));
        recyclerView.setLoadMoreFooterView(new DefaultFooterView(this));
        recyclerView.setOnLoadMoreListener(new HomeLoadMoreListener(this));
        recyclerView.addOnScrollListener(new HomeScrollListener(this));

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerViewAttachListener(recyclerView));

        adapter.registerAdapterDataObserver(new EmptyStateObserver(this));

        // The presenter comes from the createPresenter hook and is attached before the first
        // loadData(false).
        presenter = createPresenter();
        presenter.attach(this, this);
        loadData(false);
    }

    protected OtherHomeBasePresenter createPresenter() {
        return new OtherHomeBasePresenter();
    }

    @Override
    public StockKey getUserKey() {
        return new StockKey("other_home");
    }


    // The user is handed over as a sticky event by start().
    /**
     * The top bar's name and avatar, which show once the header scrolls away.
     */
    protected void showTopBar(Account user) {
        smallNameView.setText(user.name);
        Glide.with(this).load(user.avatar).error(DrawableRes.avatar_default).into(smallAvatar);
    }

    /**
     * Returns the most recent Account posted sticky, which is the one from the latest start();
     * reading it does not remove it from EventBus.
     */
    protected Account getCurrentUser() {
        return EventBus.getDefault().getStickyEvent(Account.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to ShareManager, whatever the request code.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // While a video plays, Back only stops playback; the next press leaves the page.
        if (PlayerManager.getInstance().isPlaying()) {
            PlayerManager.getInstance().stopPlaying();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
        if (handler != null) {
            // Drops pending ExposureRunnable posts so that none run after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (presenter != null) {
            presenter.detach();
        }
    }

    public static void start(Context context, Account user) {
        final Intent intent = new Intent(context, OtherHomeActivity.class);
        // Posted before startActivity so the new activity's initWidgets can read it through
        // getCurrentUser.
        EventBus.getDefault().postSticky(user);
        context.startActivity(intent);
    }


    @Override
    public void setItems(List<Post> feeds) {
        // A page with fewer than 10 posts is treated as the last one: 7 posts turn load-more off,
        // while 10 keep it on.
        if (CollectionUtils.isEmpty(feeds) || (CollectionUtils.isNotEmpty(feeds) && feeds.size() < 10)) {
            recyclerView.setLoadMoreEnabled(false);
        }

        if (CollectionUtils.isNotEmpty(feeds)) {
            adapter.appendItems(feeds);
        }
        // With no posts, the empty view is shown directly, since nothing was added to the adapter.
        if (CollectionUtils.isEmpty(feeds)) {
            emptyView.setVisibility(View.VISIBLE);
        }
        handler.postDelayed(exposureRunnable, 50);
    }

    protected void loadData(boolean isLoadMore) {
        // Load-more calls loadPrev and the first load calls loadNext, both with this user's id and
        // the other_home key.
        if (isLoadMore) {
            presenter.loadPrev(this.user.userId, new StockKey("other_home"));
        } else {
            presenter.loadNext(this.user.userId, new StockKey("other_home"));
        }
    }

    @Override
    public void appendItems(List<Post> feeds) {
        if (CollectionUtils.isEmpty(feeds) || (CollectionUtils.isNotEmpty(feeds) && feeds.size() < 10)) {
            recyclerView.setLoadMoreEnabled(false);
        }
        if (CollectionUtils.isNotEmpty(feeds)) {
            List<Post> data = adapter.getItems();
            // Adapter positions are offset by one for the header row.
            int oldDataCount = data.size() + 1;
            data.addAll(feeds);
            // Equal sizes mean the list was empty before this page, so a full refresh runs, which
            // EmptyStateObserver sees. Otherwise rows are inserted after the header offset: with
            // 20 posts held and 10 new, 10 rows are inserted from adapter position 21.
            if (data.size() == feeds.size()) {
                adapter.notifyDataSetChanged();
            } else {
                int loadSize = feeds.size();
                adapter.notifyItemRangeInserted(oldDataCount, loadSize);
            }
        }
        // Reached on every path, including an empty page, so the load-more footer is completed
        // each time.
        recyclerView.loadMoreComplete();
        handler.postDelayed(exposureRunnable, 50);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

}
