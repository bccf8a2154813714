/*
 * Passes RecyclerView child attach and detach events on to the matching BaseViewHolder hooks. It
 * works once added as a child attach-state listener on the same RecyclerView given to the
 * constructor.
 */
package app.ui.adapter.attach;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.ui.adapter.holder.BaseViewHolder;

public class RecyclerViewAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    private final RecyclerView recyclerView;

    public RecyclerViewAttachListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        BaseViewHolder holder = findHolder(view);
        if (null != holder) {
            holder.onDetachFromParent();
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        BaseViewHolder holder = findHolder(view);
        if (null != holder) {
            holder.onAttachToParent();
        }
    }

    protected BaseViewHolder findHolder(View view) {
        // A view with no parent is skipped, and null is returned.
        if (null != recyclerView && null != view && null != view.getParent()) {
            try {
                // getChildViewHolder throws if the view is not a child of this RecyclerView. That
                // failure is caught here and treated as having no holder.
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);

                // Holders of other types are ignored, so their views get no callbacks.
                if (null != holder && holder instanceof BaseViewHolder) {
                    return (BaseViewHolder) holder;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }
}
