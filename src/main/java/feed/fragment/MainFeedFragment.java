/*
 * Extends the feed page with header content: a ListPresenter supplies cards and a CommentPresenter
 * supplies alerts to the HeaderFeedAdapter, alongside the posts from a DetailPresenter. Both extra
 * presenters start loading whenever the feed is lazily loaded or refreshed, and are detached after
 * the base presenter on destroy. Once both have answered, a RefreshEvent is posted on the default
 * EventBus.
 */
package feed.fragment;

import feed.fragment.adapter.FeedBaseAdapter;
import feed.fragment.adapter.HeaderFeedAdapter;
import app.feed.presenter.CommentPresenter;
import app.feed.presenter.DetailPresenter;
import app.feed.presenter.FeedPresenter;
import app.feed.presenter.ListPresenter;
import app.feed.view.FeedListView;
import app.feed.view.ItemListView;
import app.model.FeedSnapshot;
import app.model.StockKey;
import app.model.TitledRecord;
import app.util2.CollectionUtils;
import de.greenrobot.event.EventBus;
import com.briviria.android.ui.main.main.event.RefreshEvent;

import java.util.List;

public class MainFeedFragment extends FeedFragment implements FeedListView, ItemListView {
    // bit 1 is set once the cards are loaded, bit 2 once the alerts are loaded
    private int loadedFlags = 0;
    private CommentPresenter alertPresenter;
    private ListPresenter cardsPresenter;

    public static FeedFragment newInstance(StockKey feedSource) {
        MainFeedFragment fragment = new MainFeedFragment();
        fragment.feedSource = feedSource;
        return fragment;
    }

    @Override
    public void showComments(List<FeedSnapshot> list) {
        // The cast holds because createAdapter here always returns a HeaderFeedAdapter; an empty
        // list leaves the shown alerts unchanged but still counts as loaded below.
        if (CollectionUtils.isNotEmpty(list)) {
            ((HeaderFeedAdapter) adapter).setAlerts(list);
        }

        loadedFlags = loadedFlags | 2;

        // Fires only when the cards have also arrived: cards first give flags 1, then alerts make
        // 3 and the event is posted. The flags are never cleared, so every later reply from either
        // presenter posts the event again.
        if ((loadedFlags & 1) == 1) {
            EventBus.getDefault().post(new RefreshEvent());
        }
    }

    @Override
    public void showList(List<TitledRecord> cards) {
        ((HeaderFeedAdapter) adapter).setCards(cards);

        loadedFlags = loadedFlags | 1;

        if ((loadedFlags & 2) == 2) {
            EventBus.getDefault().post(new RefreshEvent());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cardsPresenter != null) {
            cardsPresenter.detach();
        }
        if (alertPresenter != null) {
            alertPresenter.detach();
        }
    }

    @Override
    protected void tryLazyLoad() {
        super.tryLazyLoad();
        cardsPresenter.loadList();
        alertPresenter.loadComments();
    }

    @Override
    protected FeedBaseAdapter createAdapter() {
        return new HeaderFeedAdapter(getChildFragmentManager());
    }

    @Override
    protected FeedPresenter createPresenter() {
        return new DetailPresenter();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        cardsPresenter = new ListPresenter();
        cardsPresenter.attach(getContext(), this);

        alertPresenter = new CommentPresenter();
        alertPresenter.attach(getContext(), this);
    }

    @Override
    protected void refreshFeeds() {
        super.refreshFeeds();
        cardsPresenter.loadList();
        alertPresenter.loadComments();
    }
}
