package com.simple.database.operation;

import com.simple.database.listener.QueryListener;
import com.simple.database.task.QueryTask;

import java.util.Collection;
import java.util.List;

/**
 * Data access through a {@link Table} set by the subclass in {@link #engine}. Writes run
 * synchronously; queries run in the background and report on the main thread.
 */
public class Repository<T> {
    public Table<T> engine;

    public Repository() {
    }

    public Repository(Table<T> engine) {
        this.engine = engine;
    }

    public long insert(T entity) {
        return engine.insert(entity);
    }

    public void insertAll(Collection<? extends T> entities) {
        engine.insertAll(entities);
    }

    public void update(T entity, String where, String[] whereArgs) {
        engine.update(entity, where, whereArgs);
    }

    public int delete(String where, String[] whereArgs) {
        return engine.delete(where, whereArgs);
    }

    /** Deletes every row of the table. */
    public void clearCache() {
        engine.deleteAll();
    }

    /** Queries the matching rows in the background; the list reaches listener on the main thread. */
    public void query(final String where, final String[] whereArgs, QueryListener<List<T>> listener) {
        new QueryTask<List<T>>(listener) {
            @Override
            protected List<T> loadInBackground() {
                return engine.queryList(where, whereArgs);
            }
        }.start();
    }

    /** Queries all rows in the background; the list reaches listener on the main thread. */
    public void queryAll(QueryListener<List<T>> listener) {
        query(null, null, listener);
    }
}
