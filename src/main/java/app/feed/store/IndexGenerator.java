/*
 * Singleton that gives a group index one step above or below a reference post's position, used by
 * FeedManager.assignIndexes. Both public methods are synchronized on the single instance.
 */
package app.feed.store;

import app.model.Post;

import java.util.concurrent.atomic.AtomicInteger;

class IndexGenerator {

    private IndexGenerator() {
    }

    // Index used when there is no reference post
    private static final AtomicInteger defaultIndex = new AtomicInteger(Integer.MAX_VALUE / 2);

    private static final IndexGenerator instance = new IndexGenerator();

    public static IndexGenerator getInstance() {
        return instance;
    }

    synchronized int nextIndex(Post post) {
        return indexFor(false, post);
    }

    synchronized int previousIndex(Post post) {
        return indexFor(true, post);
    }

    private int indexFor(boolean previous, Post post) {
        if (previous) {
            // A post at position 5 yields 4 here and 6 below. With no post, both directions return
            // the default, half of Integer.MAX_VALUE, which leaves room to step either way without
            // overflow.
            return post != null ? post.position - 1 : defaultIndex.get();
        }

        return post != null ? post.position + 1 : defaultIndex.get();
    }
}
