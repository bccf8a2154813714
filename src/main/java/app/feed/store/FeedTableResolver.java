/*
 * Picks the API path segment for a post: "discloses" when its target symbol matches that word
 * ignoring case, otherwise "feeds", also for a null post or target.
 */
package app.feed.store;

import app.model.Post;

public class FeedTableResolver {

    public static String tableFor(Post p) {
        if (p != null && p.target != null) {
            return "discloses".equalsIgnoreCase(p.target.symbol) ? "discloses" : "feeds";
        }

        return "feeds";
    }
}
