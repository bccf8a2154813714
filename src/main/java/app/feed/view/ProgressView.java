/*
 * View contract that adds one loading call to the API result view.
 */
package app.feed.view;

import app.mvp.ApiResult;

public interface ProgressView extends ApiResult {
  void showLoading2();
}
