package com.aspsine.irecyclerview;

import android.view.View;

import com.aspsine.irecyclerview.listener.OnLoadMoreListener;

/**
 * Callbacks of EndlessRecyclerView under the names its users implement.
 */
public interface c {

    /** Called with the empty view once its stub has been inflated. */
    interface a {
        void a(View view);
    }

    /** The load-more listener, {@link #a()} being onLoadMore. */
    interface b_2 extends OnLoadMoreListener {
        void a();

        @Override
        default void onLoadMore() {
            a();
        }
    }
}
