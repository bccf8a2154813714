/*
 * Category node built on FeedItem, with child categories, a sort order and a depth.
 */
package app.model;

import java.util.List;

public class CategoryItem extends FeedItem {
    public String title2;
    public List<CategoryItem> children;
    public int sortOrder;
    public int depth;

    public CategoryItem() {
    }

    /**
     * Equality and hashCode use only id, and the exact-class check means a subclass instance never
     * equals a CategoryItem; two null ids count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && CategoryItem.class == o.getClass()) {
            CategoryItem that = (CategoryItem) o;
            return this.id == null ? that.id == null : this.id.equals(that.id);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.id != null ? this.id.hashCode() : 0;
    }

    /**
     * Copies id, title, summary, author and read; title2, children, sortOrder and depth keep their
     * defaults.
     */
    public CategoryItem(FeedItem storyItem) {
        this.id = storyItem.id;
        this.title = storyItem.title;
        this.summary = storyItem.summary;
        this.author = storyItem.author;
        this.read = storyItem.read;
    }
}
