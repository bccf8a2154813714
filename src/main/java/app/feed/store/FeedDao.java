/*
 * Maps Post objects to rows of the "feeds" table and back. Writing a post first stores its author,
 * attachments and target through their own DAOs, then keeps only their keys (author_id, cate_id)
 * in the row. Reading rebuilds those objects by looking the keys up again. queryByCategory returns
 * one category's rows in display order for FeedLoadTask.
 */
package app.feed.store;

import android.content.ContentValues;
import android.database.Cursor;

import app.api.user.AuthorDao;
import app.feed.category.CategoryDao;
import app.feed.upload.ImageDao;
import app.model.Post;
import com.simple.database.dao.BaseDao;

import java.util.List;

public class FeedDao extends BaseDao<Post> {

    private AuthorDao authorConverter = new AuthorDao();
    private ImageDao tagConverter = new ImageDao();
    private CategoryDao categoryConverter = new CategoryDao();

    public FeedDao() {
        super("feeds");
    }

    @Override
    protected void putValues(ContentValues values, Post o) {
        // Linked objects go into their own tables before the row is written, so toFeed can resolve
        // the stored keys later. attachments is read with size() and must not be null.
        if (o.author != null) {
            authorConverter.insert(o.author);
        }
        if (o.attachments.size() > 0) {
            tagConverter.insertAll(o.attachments);
        }
        if (o.target != null) {
            categoryConverter.insert(o.target);
        }

        // Column names do not follow the Post field names; for example url goes to publish_time,
        // likes to view_count and reads to share_count. toFeed reverses this mapping exactly.
        values.put("feed_id", o.id);
        // A missing author or target is stored as an empty key rather than null.
        values.put("author_id", o.author != null ? o.author.userId : "");
        values.put("cate_id", o.target != null ? o.target.symbol : "");
        values.put("title", o.title);
        values.put("content", o.content);
        values.put("feed_type", o.page);
        values.put("publish_time", o.url);
        values.put("cover_url", o.source);
        values.put("source_url", o.tag);
        values.put("view_count", o.likes);
        values.put("like_count", o.shares);
        values.put("dislike_count", o.views);
        values.put("comment_count", o.comments);
        values.put("group_index", o.position);
        values.put("inner_index", o.order);
        values.put("liked", o.liked ? 1 : 0);
        values.put("isSticky", o.pinned ? 1 : 0);
        values.put("share_count", o.reads);

    }

    @Override
    protected Post toFeed(Cursor cursor) {
        Post post = new Post();
        // Columns are read by position, in the same sequence putValues writes them: feed_id at 0
        // through share_count at 17. Both methods and the table's column order must change
        // together.
        post.id = cursor.getString(0);

        String author = cursor.getString(1);
        post.author = authorConverter.getAuthor(author);

        // Attachments are not part of the row; they are fetched by the post's feed id.
        post.attachments.addAll(tagConverter.findByFeedId(post.id));

        String category = cursor.getString(2);
        post.target = categoryConverter.findByCid(category);

        post.title = cursor.getString(3);
        post.content = cursor.getString(4);
        post.page = cursor.getInt(5);
        post.url = cursor.getString(6);

        post.source = cursor.getString(7);
        post.tag = cursor.getString(8);
        post.likes = cursor.getInt(9);
        post.shares = cursor.getInt(10);
        post.views = cursor.getInt(11);
        post.comments = cursor.getInt(12);
        post.position = cursor.getInt(13);
        post.order = cursor.getInt(14);
        // Flags were stored as 1 or 0, and any positive value reads back as true.
        post.liked = cursor.getInt(15) > 0;
        post.pinned = cursor.getInt(16) > 0;
        post.reads = cursor.getInt(17);

        return post;
    }

    @Override
    public void update(Post feed, String where, String[] whereArgs) {
        super.update(feed, where, whereArgs);
    }

    public List<Post> queryByCategory(String category, int count) {
        // Rows sort by group_index descending, then inner_index ascending. The limit "0,count"
        // keeps the first count rows, so a count of 50 yields rows 0 through 49.
        return query("cate_id=?", new String[]{category}, "group_index desc, inner_index", "0," + count);
    }
}
