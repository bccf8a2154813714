package com.aspsine.irecyclerview.listener;

import android.view.View;

/** Told of an EndlessRecyclerView's empty view once its stub has been inflated. */
public interface OnEmptyViewInflateListener {
    void onEmptyViewInflated(View view);
}
