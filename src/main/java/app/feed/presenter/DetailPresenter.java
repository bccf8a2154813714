/*
 * Feed presenter for a detail screen: paging uses fetchPage and fetchPageAfter with page-shaped
 * callbacks, and events are placed by an IndexPlusThreeSorter.
 */
package app.feed.presenter;

import android.text.TextUtils;

import app.market.ordering.IndexPlusThreeSorter;
import app.market.ordering.Sorter;
import app.model.StockKey;

public class DetailPresenter extends FeedPresenter {

  @Override
  public void loadNext(final StockKey item, boolean isLoadedFromTail) {
    if (item == null || TextUtils.isEmpty(item.symbol)) {
      return;
    }
    long now = System.currentTimeMillis();
    // The timestamp is taken before the request so that the callback can report the elapsed time.
    repository.fetchPage(item, new NextDetailCallback(this, item, now));
    reportRequest(item, "next", isLoadedFromTail);
  }

  @Override
  public void loadPrevious(StockKey item) {
    if (item == null || TextUtils.isEmpty(item.symbol)) {
      return;
    }
    long now = System.currentTimeMillis();
    repository.fetchPageAfter(item, new PrevDetailCallback(this, item, now));
    reportRequest(item, "prev", true);
  }

  /**
   * The base attach calls this to build the event handler's sorter.
   */
  @Override
  protected Sorter createDataModel() {
    return new IndexPlusThreeSorter();
  }
}
