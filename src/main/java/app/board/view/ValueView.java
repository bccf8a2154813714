/*
 * Paged list view that can also show a map of stocks keyed by string.
 */
package app.board.view;

import app.model.Stock;
import app.mvp.view.PagedListView;

import java.util.Map;

public interface ValueView<T> extends PagedListView<T> {
    void showValues(Map<String, Stock> map);
}
