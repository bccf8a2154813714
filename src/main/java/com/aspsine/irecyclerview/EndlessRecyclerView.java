/*
 * The view keeps the caller's adapter as innerAdapter and hands the superclass a FooterAdapter
 * wrapper, so layout sees one extra row while callers keep their own adapter. Two observers watch
 * the inner adapter: one toggles the empty view, the other replays changes on the wrapper. Forward
 * scrolling runs checkLoadMore, which sets loadingMore and asks the listener once the last item is
 * visible. Further requests are blocked until loadMoreComplete or setLoadMoreEnabled(false) clears
 * that flag. The footer view can be set before or after the adapter; when set after, the wrapper
 * is told to rebind.
 */
package com.aspsine.irecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.aspsine.irecyclerview.listener.OnEmptyViewInflateListener;
import com.aspsine.irecyclerview.listener.OnLoadMoreListener;

/**
 * A RecyclerView that shows a load-more footer below its items and asks its OnLoadMoreListener for
 * the next page once it is scrolled to the end; {@link #loadMoreComplete()} ends that load. It can
 * also show an empty view (from a ViewStub) while its adapter holds no items.
 * {@link #getAdapter()} returns the adapter that was set, not the wrapper that adds the footer.
 */
public class EndlessRecyclerView extends RecyclerView {

    /**
     * Null means no footer row: FooterAdapter.hasFooter reads this field on every count, type and
     * id query, so it decides the wrapper's row count.
     */
    private View loadMoreFooterView;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Starts true; turning it off also clears loadingMore.
     */
    private boolean loadMoreEnabled = true;
    /**
     * Guards checkLoadMore so the listener is asked once per page; only setLoadingMore changes it.
     */
    private boolean loadingMore;
    /**
     * The caller's adapter, not the wrapper held by the superclass; item counts and empty checks
     * use this one, so the footer never counts as an item.
     */
    private Adapter innerAdapter;
    private ViewStub emptyViewStub;
    private View emptyView;
    private OnEmptyViewInflateListener emptyViewCallback;

    /**
     * Registered only on innerAdapter; it reacts to full changes, inserts and removals, the events
     * that can move the item count to or from zero.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public EndlessRecyclerView(Context context) {
        this(context, null);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only forward movement checks for more, so scrolling back near the end does not ask for a
        // page; zero deltas are ignored as well.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 || dx > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The empty observer leaves the previous adapter first, so its later changes no longer
        // toggle this view's empty view.
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        innerAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        adapter.registerAdapterDataObserver(emptyObserver);
        // A new wrapper is built for each adapter set, and it registers its own observer on that
        // adapter.
        super.setAdapter(new FooterAdapter(adapter));
    }

    @Override
    public Adapter getAdapter() {
        // Callers get the unwrapped adapter, so their casts and counts ignore the footer row;
        // super.getAdapter() still returns the wrapper.
        return innerAdapter;
    }

    public void setLoadMoreFooterView(View footerView) {
        this.loadMoreFooterView = footerView;
        // A DefaultFooterView is synced with the current flag, so a footer swapped in mid-load
        // still shows its spinner.
        if (footerView instanceof DefaultFooterView) {
            ((DefaultFooterView) footerView).setLoading(loadingMore);
        }
        // The wrapper is notified because adding or removing the footer changes its row count.
        Adapter wrapper = super.getAdapter();
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        }
    }

    public View getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        // Disabling also ends a pending load so the default footer hides; enabling does not check
        // again until the next forward scroll.
        if (!enabled) {
            setLoadingMore(false);
        }
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /** True from the moment the listener was asked for more until {@link #loadMoreComplete()}. */
    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void loadMoreComplete() {
        setLoadingMore(false);
    }

    /** The stub inflated as empty view while the adapter holds no items. */
    public void setEmptyViewStub(ViewStub stub) {
        this.emptyViewStub = stub;
    }

    public void setOnEmptyViewInflateListener(OnEmptyViewInflateListener callback) {
        this.emptyViewCallback = callback;
    }

    /**
     * Only a DefaultFooterView is shown or hidden here; any other footer view is left untouched.
     */
    private void setLoadingMore(boolean loading) {
        loadingMore = loading;
        if (loadMoreFooterView instanceof DefaultFooterView) {
            ((DefaultFooterView) loadMoreFooterView).setLoading(loading);
        }
    }

    private void checkLoadMore() {
        // Bails out while a page is loading, without a listener or adapter, or with no items, so
        // an empty list never asks for a next page.
        if (!loadMoreEnabled || loadingMore || onLoadMoreListener == null || innerAdapter == null
                || innerAdapter.getItemCount() == 0) {
            return;
        }
        // Other layout managers leave lastVisible at -1, below count minus one for any count of at
        // least one, so they never trigger loading.
        LayoutManager layoutManager = getLayoutManager();
        int lastVisible = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span; the highest is used.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                lastVisible = Math.max(lastVisible, position);
            }
        }
        // Positions come from the wrapper, where the footer sits at the inner count: with 20
        // items, seeing position 19 or the footer at 20 triggers a load.
        if (lastVisible >= innerAdapter.getItemCount() - 1) {
            // The flag is set before the listener runs, so a listener that calls loadMoreComplete
            // synchronously clears it instead of having it overwritten afterwards.
            setLoadingMore(true);
            onLoadMoreListener.onLoadMore();
        }
    }

    private void updateEmptyView() {
        // Without a stub or an inflated view there is nothing to toggle.
        if (emptyViewStub == null && emptyView == null) {
            return;
        }
        boolean empty = innerAdapter == null || innerAdapter.getItemCount() == 0;
        // The stub is inflated once, only when the list is empty; an inflated ViewStub has no
        // parent, which stops a second inflate.
        if (empty && emptyView == null && emptyViewStub != null && emptyViewStub.getParent() != null) {
            emptyView = emptyViewStub.inflate();
            // The callback fires right after inflation, so it can set up the new view.
            if (emptyViewCallback != null) {
                emptyViewCallback.onEmptyViewInflated(emptyView);
            }
        }
        if (emptyView != null) {
            // GONE rather than INVISIBLE, so the empty view takes no space while items exist.
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
    }

    /** Wraps the caller's adapter; the footer is one extra last item, so item positions are kept. */
    private class FooterAdapter extends Adapter<ViewHolder> {
        /**
         * View type reserved for the footer row; an inner adapter returning this value would have
         * its rows treated as the footer.
         */
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
        private final Adapter inner;

        FooterAdapter(Adapter inner) {
            this.inner = inner;
            // Set in the constructor, before RecyclerView registers its observer, because stable
            // ids cannot change once the adapter is observed.
            setHasStableIds(inner.hasStableIds());
            // The inner adapter's notifications are replayed on the wrapper with the same
            // positions, which stay valid because the footer comes after every item.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                // A move is passed on as a full change.
                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        private boolean hasFooter() {
            return loadMoreFooterView != null;
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // The footer is at the inner count: with 5 items, positions 0 to 4 go to the inner
            // adapter and position 5 is the footer.
            if (hasFooter() && position == inner.getItemCount()) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            if (hasFooter() && position == inner.getItemCount()) {
                return NO_ID;
            }
            return inner.getItemId(position);
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // The single footer view may still sit in an earlier holder's parent; it is
                // removed first because a view can have only one parent.
                if (loadMoreFooterView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) loadMoreFooterView.getParent()).removeView(loadMoreFooterView);
                }
                // Full-width RecyclerView layout params, replacing whatever the footer view
                // carried.
                loadMoreFooterView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // ViewHolder is abstract, so an empty anonymous subclass wraps the footer.
                return new ViewHolder(loadMoreFooterView) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Footer rows need no binding; every other position goes to the inner adapter
            // unchanged.
            if (getItemViewType(position) != TYPE_FOOTER) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull java.util.List<Object> payloads) {
            if (getItemViewType(position) != TYPE_FOOTER) {
                inner.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // The inner adapter never created the footer holder, so recycle and attach callbacks
            // for it stay here.
            if (holder.getItemViewType() != TYPE_FOOTER) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Attach and detach concern the whole list, so they are forwarded without a footer
            // check.
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
