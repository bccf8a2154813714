/*
 * Exposes the first and last post of a loaded page; either may be null, as EmptyBounds returns.
 */
package app.feed.paging;

import app.model.Post;

public interface PageBounds {
    Post getFirst();

    Post getLast();
}
