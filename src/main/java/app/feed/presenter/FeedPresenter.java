/*
 * Presenter for the paged feed of one stock key. attach creates the repository once and builds a
 * fresh event handler, then subscribes to the EventBus. The repository reads its page bounds from
 * the view's adapter through a weak reference. refresh shows cached posts first and may then load
 * the newest page. loadNext and loadPrevious fetch pages and log a request event; their callbacks
 * log a response with the count and the elapsed time.
 */
package app.feed.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.AnalyticsLogger;
import app.analytics.feed.ImpressionTracker;
import app.event.model.NativeEvent;
import feed.fragment.adapter.FeedBaseAdapter;
import app.feed.paging.PageBounds;
import app.feed.store.FeedManager;
import app.feed.store.FeedRepository;
import app.feed.view.FeedView;
import app.market.ordering.IndexSorter;
import app.market.ordering.Sorter;
import app.model.Post;
import app.model.StockKey;
import app.mvp.BasePresenter;
import app.util2.CollectionUtils;
import de.greenrobot.event.EventBus;
import feed.fragment.RefreshTimeStore;

import java.lang.ref.WeakReference;
import java.util.List;

public class FeedPresenter extends BasePresenter<FeedView> {

  /**
   * Holds refresh times per symbol: applyNextPage marks a symbol, and RefreshCallback asks whether
   * it has expired.
   */
  protected RefreshTimeStore dataModel = new RefreshTimeStore();

  protected FeedManager repository;

  private FeedEventHandler eventHandler;

  @Override
  public void detach() {
    super.detach();
    // Mirrors the register call made in attach.
    EventBus.getDefault().unregister(this);
  }

  /**
   * EventBus calls this on the main thread for each posted NativeEvent while this presenter is
   * registered; handleEvent returns early when the view is null.
   */
  public void onEventMainThread(NativeEvent event) {
    eventHandler.handleEvent(getView(), event);
  }


  @Override
  public void attach(Context context, FeedView view) {
    super.attach(context, view);
    // The repository outlives detach, so a later attach reuses it, while the handler and the bus
    // registration are redone on every attach.
    if (repository == null) {
      repository = new FeedManager(new FeedRepository(), new EdgeProvider(mViewRef));
    }
    eventHandler = new FeedEventHandler(repository, createDataModel());
    // Registering only after the handler is built means no event reaches onEventMainThread with a
    // null handler.
    EventBus.getDefault().register(this);
  }

  public void refresh(final StockKey item) {
    if (item == null || TextUtils.isEmpty(item.symbol)) {
      return;
    }
    ImpressionTracker.getInstance().loadCategory(item.symbol);
    repository.loadCachedFeeds(item.symbol, new RefreshCallback(this, item));
  }

  public void loadPrevious(StockKey item) {
    if (item == null || TextUtils.isEmpty(item.symbol)) {
      return;
    }
    long now = System.currentTimeMillis();
    repository.fetchNewerFeeds(item, new PrevPageCallback(this, item, now));
    reportRequest(item, "prev", true);
  }

  /**
   * Subclasses override this to change how events are placed; attach calls it on every attach.
   */
  protected Sorter createDataModel() {
    return new IndexSorter();
  }

  public void loadNext(StockKey item, boolean isLoadedFromTop) {
    if (item == null || TextUtils.isEmpty(item.symbol)) {
      return;
    }
    long now = System.currentTimeMillis();
    repository.refreshFeeds(item, new NextPageCallback(this, item, now));
    reportRequest(item, "next", isLoadedFromTop);
  }

  protected void applyNextPage(List<Post> posts, StockKey item, long requestTime) {
    // Only a non-empty page updates the refresh time and is reported. The view, while attached,
    // always receives the list, even when it is null.
    if (CollectionUtils.isNotEmpty(posts)) {
      dataModel.markRefreshed(item.symbol);
      reportResponse(posts, item, "next", System.currentTimeMillis() - requestTime);
    }
    if (isAttached()) {
      getView().setItems(posts);
    }
  }

  /**
   * Every request logs refresh_request, and one started from the top also logs
   * refresh_request_self before it. Example: loadPrevious always passes true, so it logs both.
   */
  protected void reportRequest(StockKey item, String direction, boolean isLoadedFromTop) {
    Bundle bundle = new Bundle();
    bundle.putString("action", direction);
    bundle.putString("pos", getPosition(item));

    if (isLoadedFromTop) {
      AnalyticsLogger.getInstance().logEvent("refresh_request_self", bundle);
    }
    AnalyticsLogger.getInstance().logEvent("refresh_request", bundle);
  }

  public void reportResponse(List<Post> imOptionsPosts, StockKey item, String direction,
      long costTime) {
    Bundle bundle = new Bundle();
    bundle.putString("pos", getPosition(item));
    bundle.putString("action", direction);
    // A null list counts as 0.
    bundle.putInt("count", CollectionUtils.isNotEmpty(imOptionsPosts) ? imOptionsPosts.size() : 0);
    bundle.putLong("request_time", costTime);
    AnalyticsLogger.getInstance().logEvent("refresh_response", bundle);
  }

  /**
   * Logged as pos in both the request and the response bundles, so item must not be null.
   */
  protected String getPosition(StockKey item) {
    return item.symbol;
  }

  /**
   * Gives the repository the first and last posts in the view's adapter. It returns null when the
   * view has been collected or has no adapter, and the weak reference does not keep the view
   * alive.
   */
  private static class EdgeProvider implements PageBounds {

    private final WeakReference<FeedView> viewRef;

    private FeedBaseAdapter currentView() {
      if (viewRef == null || viewRef.get() == null) {
        return null;
      }
      return viewRef.get().getDataModel();
    }

    @Override
    public Post getFirst() {
      if (currentView() == null) {
        return null;
      }
      return currentView().getFirstItem();
    }

    @Override
    public Post getLast() {
      if (currentView() == null) {
        return null;
      }
      return currentView().getLastItem();
    }

    private EdgeProvider(WeakReference<FeedView> viewRef) {
      this.viewRef = viewRef;
    }
  }
}
