/*
 * Handles cached posts for a refresh: it shows them and then decides whether to fetch the newest
 * page.
 */
package app.feed.presenter;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.Post;
import app.model.StockKey;
import app.util2.CollectionUtils;

import java.util.List;

class RefreshCallback implements ResultListener<List<Post>> {

  final FeedPresenter presenter;
  final StockKey item;

  RefreshCallback(FeedPresenter presenter, StockKey item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public void onComplete(RequestError error, List<Post> result) {
    // A detached presenter shows and loads nothing.
    if (!presenter.isAttached()) {
      return;
    }
    presenter.getView().appendItems(result);
    // The next page is loaded when the cache gave nothing, or when it gave posts but the symbol's
    // last refresh has expired; a fresh, non-empty cache stops here. Both loads pass false, so no
    // refresh_request_self is logged.
    if (CollectionUtils.isEmpty(result)) {
      presenter.getView().showLoading();
      presenter.loadNext(item, false);
    } else if (presenter.dataModel.isRefreshExpired(item.symbol)) {
      presenter.getView().showLoading();
      presenter.loadNext(item, false);
    }
  }
}
