package com.simple.database.operation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.simple.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One table of the shared {@link DatabaseHelper} database, mapping rows to T. Queries select all
 * columns (SELECT *), so {@link #fromCursor} reads them in the table's column order. Inserts
 * replace a row with the same primary key. Calls run synchronously on the calling thread.
 */
public abstract class Table<T> {
    protected final String tableName;

    public Table(String tableName) {
        this.tableName = tableName;
    }

    /** Writes the entity's columns into values. */
    protected abstract void toValues(ContentValues values, T entity);

    /** Builds an entity from the cursor's current row. */
    protected abstract T fromCursor(Cursor cursor);

    public String getTableName() {
        return tableName;
    }

    protected SQLiteDatabase getDatabase() {
        return DatabaseHelper.getInstance().getWritableDatabase();
    }

    private ContentValues valuesOf(T entity) {
        ContentValues values = new ContentValues();
        toValues(values, entity);
        return values;
    }

    /** Inserts or replaces one row; returns its row id, or -1 on failure. */
    public long insert(T entity) {
        return getDatabase().insertWithOnConflict(tableName, null, valuesOf(entity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Inserts or replaces all rows in one transaction; null or empty does nothing. */
    public void insertAll(Collection<? extends T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        SQLiteDatabase db = getDatabase();
        if (DatabaseHelper.getInstance().isWalEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
        try {
            for (T entity : entities) {
                db.insertWithOnConflict(tableName, null, valuesOf(entity), SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Rewrites the matching rows with the entity's values. */
    public void update(T entity, String where, String[] whereArgs) {
        getDatabase().update(tableName, valuesOf(entity), where, whereArgs);
    }

    /** Deletes the matching rows (all rows when where is null); returns how many. */
    public int delete(String where, String[] whereArgs) {
        return getDatabase().delete(tableName, where, whereArgs);
    }

    public int deleteAll() {
        return delete(null, null);
    }

    /**
     * @param orderBy ORDER BY clause without the keywords, or null
     * @param limit   LIMIT clause such as "10" or "0,50", or null
     */
    public List<T> query(String selection, String[] selectionArgs, String orderBy, String limit) {
        List<T> results = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = DatabaseHelper.getInstance().getReadableDatabase()
                    .query(tableName, null, selection, selectionArgs, null, null, orderBy, limit);
            while (cursor.moveToNext()) {
                results.add(fromCursor(cursor));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return results;
    }

    public List<T> queryList(String selection, String[] selectionArgs) {
        return query(selection, selectionArgs, null, null);
    }

    public List<T> queryAll() {
        return query(null, null, null, null);
    }

    /** The first matching row, or null. */
    public T queryFirst(String selection, String[] selectionArgs) {
        List<T> results = query(selection, selectionArgs, null, "1");
        return results.isEmpty() ? null : results.get(0);
    }
}
