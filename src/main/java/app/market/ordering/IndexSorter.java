/*
 * Ranks an event by its emitter's zero-based position in the feed's items.
 */
package app.market.ordering;

import app.event.model.NativeEvent;
import app.feed.view.FeedView;

public class IndexSorter implements Sorter {
    @Override
    public int compare(FeedView holder, NativeEvent model) {
        if (holder.getDataModel().getItems() != null) {
            // An emitter that is not in the list yields -1, so it ranks below a null item list,
            // which yields 0.
            return holder.getDataModel().getItems().indexOf(model.emitter);
        }
        return 0;
    }
}
