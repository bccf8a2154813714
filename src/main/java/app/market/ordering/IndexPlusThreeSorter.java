/*
 * Ranks an event by its emitter's position in the feed's items, shifted up by three.
 */
package app.market.ordering;

import app.event.model.NativeEvent;
import app.feed.view.FeedView;

public class IndexPlusThreeSorter implements Sorter {
    @Override
    public int compare(FeedView holder, NativeEvent model) {
        if (holder.getDataModel().getItems() != null) {
            // An emitter that is not in the list gives -1 + 3 = 2. A null item list gives 0.
            return holder.getDataModel().getItems().indexOf(model.emitter) + 3;
        }
        return 0;
    }
}
