/*
 * View contract for a screen that shows feed snapshots as comments.
 */
package app.feed.view;

import app.model.FeedSnapshot;
import app.mvp.ApiResult;

import java.util.List;

public interface ItemListView extends ApiResult {

  void showComments(List<FeedSnapshot> comments);
}
