/*
 * A post with its author, counters, attachments, options and flags, identified by id.
 */
package app.model;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Post {

    public String id;

    public Account author;

    public String title;

    public String content;

    public String source;

    public String url;

    public int likes;

    public int comments;

    public int shares;

    public int views;

    public int reads;

    public int type;

    public final List<Attachment> attachments;

    public StockKey target;

    public boolean pinned;

    public boolean flag;

    public int position;

    public String tag;

    public boolean checked;

    public int order;

    public int page;

    public boolean liked;

    public List<Option> options;

    /**
     * Defaults are page 1 and type 2; liked, pinned and checked start false, and the attachment
     * and option lists start empty, so both can be added to without null checks.
     */
    public Post() {
        this.page =  1;
        this.liked =  false;
        // The field is final, but the LinkedList itself stays mutable; callers add to it rather
        // than replace it.
        this.attachments = new LinkedList<>();
        this.pinned =  false;
        this.type = 2;
        this.options = new ArrayList<>();
        this.checked =  false;
    }

    /**
     * Only id is compared, so a post whose counters or content change stays equal to its earlier
     * copy; two null ids are equal too.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Post.class == o.getClass()) {
            Post other = (Post)o;
            return this.id != null ? this.id.equals(other.id) : other.id == null;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.id != null ? this.id.hashCode() : 0;
    }
}
