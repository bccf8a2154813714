package app.feed.presenter;

import app.http.error.RequestError;
import app.model.PostPage;
import app.model.StockKey;
import app.net.callback.CompletionCallback;

class PrevDetailCallback extends CompletionCallback<PostPage> {

  final DetailPresenter presenter;
  final StockKey item;
  final long requestTime;

  PrevDetailCallback(DetailPresenter presenter, StockKey item, long requestTime) {
    this.presenter = presenter;
    this.item = item;
    this.requestTime = requestTime;
  }

  @Override
  public void onComplete(RequestError error, PostPage page) {
    super.onComplete(error, page);
    if (!presenter.isAttached()) {
      return;
    }

    // A non-empty page is reported, and so is an empty one, with count 0. A null page sends null
    // to appendItems.
    if (page != null) {
      presenter.getView().appendItems(page.posts);
      presenter.reportResponse(page.posts, item, "prev", System.currentTimeMillis() - requestTime);
    } else {
      presenter.getView().appendItems(null);
    }
  }
}
