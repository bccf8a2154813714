/*
 * Enables load-more only when a page comes back full: with pageSize 20, 20 items enable it, while
 * 19 items or a null list disable it.
 */
package app.market.recycler;

import app.util2.CollectionUtils;

import com.aspsine.irecyclerview.EndlessRecyclerView;

import java.util.List;

public class LoadMoreHelper {
    public static <T> void updateLoadMore(EndlessRecyclerView recyclerView, List<T> data, int pageSize) {
        if (!CollectionUtils.isEmpty(data) && data.size() >= pageSize) {
            recyclerView.setLoadMoreEnabled(true);
        } else {
            recyclerView.setLoadMoreEnabled(false);
        }
    }
}
