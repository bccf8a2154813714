package com.simple.database.listener;

/** Alias of {@link QueryListener}. */
public interface QueryCallback<T> extends QueryListener<T> {
}
