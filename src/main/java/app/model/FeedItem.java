/*
 * A feed entry with its author, read state and optional parent item, compared by id.
 */
package app.model;

public class FeedItem {

    public String id;

    public String title;

    public String cover;

    public String summary;

    public String channel;

    public Account author;

    public boolean read;

    /**
     * Every new item starts in the "feeds" channel until it is set otherwise.
     */
    public FeedItem() {
        this.channel = "feeds";
    }

    public FeedItem parent;

    public int  position;

    /**
     * Uses getClass rather than FeedItem.class, so an item equals only objects of its own runtime
     * class that have the same id, or when both ids are null.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            FeedItem other = (FeedItem)o;
            return this.id != null ? this.id.equals(other.id) : other.id == null;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.id != null ? this.id.hashCode() : 0;
    }
}
