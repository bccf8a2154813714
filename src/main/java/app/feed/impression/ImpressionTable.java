/*
 * Maps FeedPosition objects to and from rows of the impressions table.
 */
package app.feed.impression;

import android.content.ContentValues;
import android.database.Cursor;

import app.model.FeedPosition;

import com.simple.database.operation.Table;

public class ImpressionTable extends Table<FeedPosition> {

    public ImpressionTable() {
        super("impressions");
    }

    @Override
    protected void toValues(ContentValues values, FeedPosition model) {
        values.put("feed_id", model.feedId);
        values.put("category", model.category);
        values.put("pos", model.pos);
        values.put("refresh_date", model.refreshDate);
    }

    @Override
    protected FeedPosition fromCursor(Cursor cursor) {
        FeedPosition model = new FeedPosition();
        // Columns are read by index, not by name, so the query must return them in the order
        // feed_id, category, pos, refresh_date.
        model.feedId = cursor.getString(0);
        model.category = cursor.getString(1);
        model.pos = cursor.getString(2);
        model.refreshDate = cursor.getString(3);
        return model;
    }
}
