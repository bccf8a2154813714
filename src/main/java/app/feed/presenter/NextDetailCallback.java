package app.feed.presenter;

import feed.fragment.adapter.HeaderFeedAdapter;
import app.http.error.RequestError;
import app.model.PostPage;
import app.model.StockKey;
import app.net.callback.CompletionCallback;

class NextDetailCallback extends CompletionCallback<PostPage> {

  final DetailPresenter presenter;
  final StockKey item;
  final long requestTime;

  NextDetailCallback(DetailPresenter presenter, StockKey item, long requestTime) {
    this.presenter = presenter;
    this.item = item;
    this.requestTime = requestTime;
  }

  @Override
  public void onComplete(RequestError error, PostPage page) {
    super.onComplete(error, page);
    // Results that arrive after detach are dropped entirely.
    if (!presenter.isAttached()) {
      return;
    }
    // The adapter must be a HeaderFeedAdapter or the cast throws. A null page still sends null to
    // setItems and skips hot items and reporting.
    if (page != null) {
      presenter.getView().setItems(page.posts);
      ((HeaderFeedAdapter)presenter.getView().getDataModel()).setHotItems(page.topics);
      presenter.reportResponse(page.posts, item, "next", System.currentTimeMillis() - requestTime);
    } else {
      presenter.getView().setItems(null);
    }
  }
}
