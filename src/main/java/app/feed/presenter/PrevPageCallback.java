package app.feed.presenter;

import app.http.error.RequestError;
import app.model.Post;
import app.model.StockKey;
import app.net.callback.CompletionCallback;
import app.util2.CollectionUtils;

import java.util.List;

class PrevPageCallback extends CompletionCallback<List<Post>> {

  final FeedPresenter presenter;
  final StockKey item;
  final long requestTime;

  PrevPageCallback(FeedPresenter presenter, StockKey item, long requestTime) {
    this.presenter = presenter;
    this.item = item;
    this.requestTime = requestTime;
  }

  @Override
  public void onComplete(RequestError error, List<Post> result) {
    super.onComplete(error, result);
    // While attached, appends the older page below the list. Null or empty results are still
    // passed on, but not reported.
    if (presenter.isAttached()) {
      presenter.getView().appendItems(result);
    }
    if (CollectionUtils.isNotEmpty(result)) {
      // Latency runs from send to callback: sent at 1000 ms and done at 1350 ms reports 350.
      presenter.reportResponse(result, item, "prev", System.currentTimeMillis() - requestTime);
    }
  }
}
