/*
 * Completion callback for a newer-page request; it passes the result, the stock key and the
 * request start time to applyNextPage, which decides on reporting and display.
 */
package app.feed.presenter;

import app.http.error.RequestError;
import app.model.Post;
import app.model.StockKey;
import app.net.callback.CompletionCallback;

import java.util.List;

class NextPageCallback extends CompletionCallback<List<Post>> {

  final FeedPresenter presenter;
  final StockKey item;
  final long requestTime;

  NextPageCallback(FeedPresenter presenter, StockKey item, long requestTime) {
    this.presenter = presenter;
    this.item = item;
    this.requestTime = requestTime;
  }

  @Override
  public void onComplete(RequestError error, List<Post> result) {
    super.onComplete(error, result);
    presenter.applyNextPage(result, item, requestTime);
  }
}
