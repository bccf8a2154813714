/*
 * Turns a feed view and an event into an integer rank.
 */
package app.market.ordering;

import app.event.model.NativeEvent;
import app.feed.view.FeedView;

public interface Sorter {
    int compare(FeedView holder, NativeEvent model);
}
