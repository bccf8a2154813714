/*
 * View contract for receiving extra items appended to a list.
 */
package app.mvp.view;

import app.mvp.ApiResult;

import java.util.List;

public interface MoreItemsView<T> extends ApiResult {
    void appendItems(List<T> moreItems);
}
