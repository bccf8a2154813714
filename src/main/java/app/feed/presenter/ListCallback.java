/*
 * Hands completed titled records to the list view.
 */
package app.feed.presenter;

import app.http.error.RequestError;
import app.model.TitledRecord;
import app.net.callback.CompletionCallback;

import java.util.List;

class ListCallback extends CompletionCallback<List<TitledRecord>> {

  final ListPresenter presenter;

  ListCallback(ListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onComplete(RequestError error, List<TitledRecord> records) {
    super.onComplete(error, records);
    // Only null is dropped here: an empty list still reaches showList, unlike in the comment
    // callback, and a detached presenter gets nothing.
    if (records == null || !presenter.isAttached()) {
      return;
    }
    presenter.getView().showList(records);
  }
}
