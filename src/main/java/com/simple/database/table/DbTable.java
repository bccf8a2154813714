/*
 * Renames Table's write hook. toValues is final here and only forwards to fillValues, so each
 * subclass writes its columns in fillValues and cannot override toValues itself.
 */
package com.simple.database.table;

import android.content.ContentValues;

import com.simple.database.operation.Table;

/**
 * {@link Table} whose write hook is named fillValues.
 */
public abstract class DbTable<T> extends Table<T> {
    public DbTable(String tableName) {
        super(tableName);
    }

    protected abstract void fillValues(ContentValues values, T entity);

    @Override
    protected final void toValues(ContentValues values, T entity) {
        fillValues(values, entity);
    }
}
