/*
 * Builds the cursor for every query run through this factory: a plain SQLiteCursor over the given
 * driver, edit table and compiled query.
 */
package com.simple.database.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Cursor factory returning a plain {@link SQLiteCursor}.
 */
public class DefaultCursorFactory implements SQLiteDatabase.CursorFactory {
    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // The db argument goes unused here, because SQLiteCursor needs only the other three.
        return new SQLiteCursor(driver, editTable, query);
    }
}
