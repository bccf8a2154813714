/*
 * Table that maps Attachment objects to rows of the images table keyed by feed id, with a lookup
 * of all images for one feed.
 */
package app.feed.upload;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import app.model.Attachment;

import com.simple.database.operation.Table;

import java.util.Collections;
import java.util.List;

public class ImageDao extends Table<Attachment> {

    public ImageDao() {
        super("images");
    }

    @Override
    protected void toValues(ContentValues values, Attachment model) {
        // The attachment's name goes into feed_id, and fromCursor passes feed_id back as the first
        // constructor argument.
        values.put("feed_id", model.name);
        values.put("url", model.url);
    }

    @Override
    protected Attachment fromCursor(Cursor cursor) {
        String feedId = cursor.getString(0);
        String url = cursor.getString(1);
        return new Attachment(feedId, url);
    }

    public List<Attachment> findByFeedId(String feedId) {
        // A null or empty id returns an immutable empty list without querying the database.
        if (TextUtils.isEmpty(feedId)) {
            return Collections.emptyList();
        }
        return queryList("feed_id=?", new String[]{feedId});
    }
}
