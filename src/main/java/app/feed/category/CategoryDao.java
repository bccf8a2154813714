/*
 * Stores categories in the categories table through BaseDao, keeping each one as a StockKey with
 * its cid, name and _order columns, and looks rows up by cid.
 */
package app.feed.category;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import app.model.StockKey;

import com.simple.database.dao.BaseDao;

public class CategoryDao extends BaseDao<StockKey> {

    public CategoryDao() {
        super("categories");
    }

    /**
     * The columns reuse StockKey fields: cid holds symbol, name holds market, and _order holds
     * index.
     */
    @Override protected void putValues(ContentValues values, StockKey entity) {
        values.put("cid", entity.symbol);
        values.put("name", entity.market);
        values.put("_order", entity.index);
    }

    /**
     * Reads by column position, taking columns 0, 1 and 2 as cid, name and _order to mirror
     * putValues.
     */
    @Override protected StockKey readRow(Cursor cursor) {
        StockKey entity = new StockKey(cursor.getString(0), cursor.getString(1));
        entity.index = cursor.getInt(2);
        return entity;
    }

    /**
     * A null or empty cid returns null without running a query; otherwise the single row whose cid
     * matches is returned.
     */
    public StockKey findByCid(String cid) {
        if (TextUtils.isEmpty(cid)) {
            return null;
        }
        return queryOne("cid=?", new String[] { cid });
    }
}
