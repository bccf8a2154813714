package com.simple.database.task;

import android.os.Handler;
import android.os.Looper;

import com.simple.database.listener.QueryListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs {@link #loadInBackground()} on the shared database thread and hands the result to the
 * listener on the main thread. A failed load is logged and delivers null.
 */
public abstract class QueryTask<T> implements Runnable {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "database-query");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Handler mainHandler;

    private final QueryListener<T> listener;

    protected QueryTask(QueryListener<T> listener) {
        this.listener = listener;
    }

    protected abstract T loadInBackground();

    /** Queues the task; each call runs it again. */
    public void start() {
        EXECUTOR.execute(this);
    }

    @Override
    public void run() {
        T result = null;
        try {
            result = loadInBackground();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener == null) {
            return;
        }
        final T delivered = result;
        mainHandler().post(() -> listener.onResult(delivered));
    }

    private static Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
