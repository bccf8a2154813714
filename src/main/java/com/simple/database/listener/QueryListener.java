package com.simple.database.listener;

/**
 * Receives the result of an asynchronous query on the main thread.
 */
public interface QueryListener<T> {
    /** @param result the query result, or null when the query failed */
    void onResult(T result);
}
