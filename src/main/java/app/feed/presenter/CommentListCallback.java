/*
 * Hands a completed list of feed snapshots to the comment view.
 */
package app.feed.presenter;

import app.http.error.RequestError;
import app.model.FeedSnapshot;
import app.net.callback.CompletionCallback;
import app.util2.CollectionUtils;

import java.util.List;

class CommentListCallback extends CompletionCallback<List<FeedSnapshot>> {

  final CommentPresenter presenter;

  CommentListCallback(CommentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onComplete(RequestError error, List<FeedSnapshot> snapshots) {
    super.onComplete(error, snapshots);
    // A null or empty list is dropped, and so is any result that arrives after the presenter
    // detaches, so the view keeps what it already shows.
    if (!CollectionUtils.isNotEmpty(snapshots) || !presenter.isAttached()) {
      return;
    }
    presenter.getView().showComments(snapshots);
  }
}
