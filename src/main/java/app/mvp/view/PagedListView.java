/*
 * Adds replacing the whole item list to the append contract.
 */
package app.mvp.view;

import java.util.List;

public interface PagedListView<T> extends MoreItemsView<T> {
    void setItems(List<T> items);
}
