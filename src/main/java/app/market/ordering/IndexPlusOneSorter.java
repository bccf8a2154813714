/*
 * Ranks an event by its emitter's position in the feed's items, shifted up by one.
 */
package app.market.ordering;

import app.event.model.NativeEvent;
import app.feed.view.FeedView;

public class IndexPlusOneSorter implements Sorter {
    @Override
    public int compare(FeedView holder, NativeEvent model) {
        if (holder.getDataModel().getItems() != null) {
            // indexOf gives -1 for an emitter that is not in the list, so that case ranks 0, the
            // same as a null list.
            return holder.getDataModel().getItems().indexOf(model.emitter) + 1;
        }
        return 0;
    }
}
