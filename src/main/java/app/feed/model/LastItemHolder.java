/*
 * Gives callers one method to obtain the last FeedItem an implementer holds.
 */
package app.feed.model;

import app.model.FeedItem;

public interface LastItemHolder {

    FeedItem getLast();
}
