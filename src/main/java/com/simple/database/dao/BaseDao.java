package com.simple.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.simple.database.operation.Table;

/**
 * {@link Table} for DAOs that name their hooks differently: override putValues or toContentValues
 * to write a row, and fromCursor, readRow or toFeed to read one.
 */
public abstract class BaseDao<T> extends Table<T> {
    public BaseDao(String tableName) {
        super(tableName);
    }

    @Override
    protected void toValues(ContentValues values, T entity) {
        putValues(values, entity);
    }

    protected void putValues(ContentValues values, T entity) {
        toContentValues(values, entity);
    }

    protected void toContentValues(ContentValues values, T entity) {
        throw new UnsupportedOperationException(getClass().getName() + " must override putValues or toContentValues");
    }

    @Override
    protected T fromCursor(Cursor cursor) {
        return readRow(cursor);
    }

    protected T readRow(Cursor cursor) {
        return toFeed(cursor);
    }

    protected T toFeed(Cursor cursor) {
        throw new UnsupportedOperationException(getClass().getName() + " must override fromCursor, readRow or toFeed");
    }

    /** Same as {@link #queryFirst}. */
    public T queryOne(String selection, String[] selectionArgs) {
        return queryFirst(selection, selectionArgs);
    }
}
