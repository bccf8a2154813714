/*
 * ViewHolder base that BaseListAdapter and RecyclerViewAttachListener drive. attachItem is called
 * on bind, and the attach and detach hooks are called as the row view enters or leaves the window.
 * The hooks do nothing here, so subclasses override only those they need.
 */
package app.ui.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder<D> extends RecyclerView.ViewHolder {
    /**
     * Captured once at construction. getContext() instead reads the item view's context on every
     * call.
     */
    public Context mContext;

    public BaseViewHolder(View view) {
        super(view);
        mContext = view != null ? view.getContext() : null;
    }

    /**
     * The result type is inferred from the caller, so a wrong view type fails with
     * ClassCastException at the call site.
     */
    protected <T extends View> T findViewById(int resId) {
        return itemView.findViewById(resId);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (null != itemView) {
            itemView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Called from onBindViewHolder with possibly null data when the position is out of range.
     */
    public void attachItem(D data, int position) {

    }

    public void onAttachToParent() {

    }

    public void onDetachFromParent() {

    }


}
