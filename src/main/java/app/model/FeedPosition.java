/*
 * Remembers a position string for a feed and category, stamps it with the time of creation and
 * identifies it by feedId.
 */
package app.model;

import app.util.time.DateFormatter;

public class FeedPosition {

    public String feedId;

    public String category;

    public String pos;

    public String refreshDate;

    /**
     * Leaves every field null, refreshDate included.
     */
    public FeedPosition() {
    }

    public FeedPosition(String feedId, String category, String pos) {
        this.feedId = feedId;
        this.category = category;
        this.pos = pos;
        // The current clock time is formatted through DateFormatter once, at construction; nothing
        // here updates it afterwards.
        this.refreshDate = DateFormatter.formatTime(System.currentTimeMillis());
    }

    /**
     * Only feedId counts, so two positions for the same feed are equal even when their category,
     * pos or refreshDate differ; two null ids are equal too.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o == null) {
                return false;
            }
            Class type = o.getClass();
            if (FeedPosition.class != type) {
                return false;
            } else {
                FeedPosition other = (FeedPosition)o;
                return this.feedId != null ? this.feedId.equals(other.feedId) : other.feedId == null;
            }
        }
    }

    public int hashCode() {
        return this.feedId != null ? this.feedId.hashCode() : 0;
    }

    /**
     * Produces text such as feedId:f1 category:c pos:3 refreshDate:<formatted time>, with unset
     * fields shown as null.
     */
    public String toString() {
        return "feedId:" + this.feedId + " category:" + this.category + " pos:" + this.pos + " refreshDate:" + this.refreshDate;
    }

}
