package com.simple.database.callback;

import com.simple.database.listener.QueryListener;

/** Alias of {@link QueryListener}. */
public interface QueryCallback<T> extends QueryListener<T> {
}
