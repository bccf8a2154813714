/*
 * Shows one feed of posts for a StockKey in a pull-to-refresh list with an endless footer, acting
 * as the view that a FeedPresenter fills. initViews wires the swipe layout, the recycler view, the
 * adapter from createAdapter and the listeners, then attaches the presenter from createPresenter,
 * so subclasses change behaviour through those two hooks. Presenter callbacks such as setItems and
 * appendItems hand posts to the adapter and stop both spinners. Those callbacks, becoming visible
 * and the list settling after a scroll each post refreshTask on a main-thread handler with a 50 ms
 * delay, and onDestroy clears that handler.
 */
package feed.fragment;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.prefs.AuthPrefs;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import base.BaseFragment;
import feed.fragment.adapter.FeedBaseAdapter;
import app.feed.presenter.FeedPresenter;
import app.feed.view.FeedView;
import app.feed.view.ProgressView;
import app.video.player.PlayerManager;
import app.model.Post;
import app.model.StockKey;
import app.util2.CollectionUtils;
import app.ui.adapter.attach.RecyclerViewAttachListener;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;

import java.util.List;

public class FeedFragment extends BaseFragment implements FeedView, ProgressView {
    protected FeedBaseAdapter adapter;
    protected EndlessRecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefresh;
    /**
     * Bound to the main looper, so refreshTask always runs on the UI thread whichever thread posts
     * it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected FeedPresenter presenter;

    protected StockKey feedSource;

    /**
     * One shared instance is posted from several places, including FeedScrollListener, so clearing
     * the handler drops every pending copy at once.
     */
    protected Runnable refreshTask = new RefreshRunnable(this);

    /**
     * The key is stored straight in the field, so feedSource stays null when the fragment is built
     * any other way than through this factory.
     */
    public static FeedFragment newInstance(StockKey feedSource) {
        FeedFragment fragment = new FeedFragment();
        fragment.feedSource = feedSource;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_feeds_layout;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        tryLazyLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message, so no refreshTask fires
            // after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * Needs initViews to have run first, since it uses swipeRefresh and presenter.
     */
    protected void tryLazyLoad() {
        swipeRefresh.setRefreshing(true);
        presenter.refresh(feedSource);
    }

    public void loadIfNeeded() {
        // Loads only for a signed-in user whose adapter holds no posts yet; it passes false where
        // the pull-to-refresh path passes true.
        if (AuthPrefs.getInstance().hasAuth() && CollectionUtils.isEmpty(adapter.getItems())) {
            presenter.loadNext(feedSource, false);
        }
    }

    protected FeedBaseAdapter createAdapter() {
        return new FeedBaseAdapter();
    }

    protected FeedPresenter createPresenter() {
        return new FeedPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            handler.postDelayed(refreshTask, 50);
        } else {
            // Leaving the page destroys the shared PlayerManager instance.
            PlayerManager.getInstance().destroy();
        }
    }

    @Override
    public void setItems(List<Post> posts) {
        // setFeeds ignores an empty list, so an empty result keeps the current posts while the
        // spinner and footer still stop.
        adapter.setFeeds(posts);
        swipeRefresh.setRefreshing(false);
        recyclerView.loadMoreComplete();

        handler.postDelayed(refreshTask, 50);
    }

    @Override
    public FeedBaseAdapter getDataModel() {
        return adapter;
    }

    @Override
    public void showLoading2() {
        //防止用户未登录，触发swipe刷新
        if (AuthPrefs.getInstance().hasAuth()) {
            // Jumps to the top first so the refresh spinner and the newest posts are in view.
            recyclerView.scrollToPosition(0);
            swipeRefresh.setRefreshing(true);
            presenter.loadNext(feedSource, true);
        }
    }

    protected void initPresenter() {
        presenter = createPresenter();
        presenter.attach(getActivity(), this);
    }

    protected void loadMore() {
        // A load-more request is skipped while a refresh is showing, so the two requests never
        // overlap through this path.
        if (!swipeRefresh.isRefreshing()) {
            presenter.loadPrevious(feedSource);
        }
    }

    protected void refreshFeeds() {
        presenter.loadNext(feedSource, true);
    }

    @Override
    public StockKey getUserKey() {
        return feedSource;
    }

    @Override
    public EndlessRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        swipeRefresh = (SwipeRefreshLayout) findView(ViewIds.swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));

        recyclerView = (EndlessRecyclerView) findView(ViewIds.load_more_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Created through the overridable hook before setAdapter, so a subclass adapter such as
        // HeaderFeedAdapter is the one installed.
        adapter = createAdapter();
        adapter.setItemClickListener(new FeedItemClickListener(this));

        recyclerView.setAdapter(adapter);

        recyclerView.setLoadMoreFooterView(new DefaultFooterView(getActivity()));
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerViewAttachListener(recyclerView));
        recyclerView.addOnScrollListener(new FeedScrollListener(this));

        // Runs last, once every view the presenter may call back into exists.
        initPresenter();
    }

    @Override
    public void appendItems(List<Post> posts) {
        adapter.appendItems(posts);
        swipeRefresh.setRefreshing(false);
        recyclerView.loadMoreComplete();

        handler.postDelayed(refreshTask, 50);
    }

    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }
}
