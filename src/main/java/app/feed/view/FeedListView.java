/*
 * View contract for a screen that shows a list of titled records.
 */
package app.feed.view;

import app.model.TitledRecord;
import app.mvp.ApiResult;

import java.util.List;

public interface FeedListView extends ApiResult {

  void showList(List<TitledRecord> titles);
}
