/*
 * Stateless singleton PageBounds that reports no first post and no last post, for places where no
 * page has been loaded.
 */
package app.feed.paging;

import app.model.Post;

public class EmptyBounds implements PageBounds {
    private static final EmptyBounds instance = new EmptyBounds();

    private EmptyBounds() {
    }

    public static EmptyBounds getInstance() {
        return instance;
    }

    @Override
    public Post getFirst() {
        return null;
    }

    @Override
    public Post getLast() {
        return null;
    }
}
