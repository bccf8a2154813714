/*
 * Generic RecyclerView adapter that owns the item list and keeps RecyclerView notified as items
 * are appended, prepended, removed or cleared. On bind, it hands the item to the holder's
 * attachItem hook and installs an ItemClickListener. That listener calls itemClickListener when
 * the row is clicked. Subclasses supply onCreateViewHolder.
 */
package app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.CollectionUtils;
import app.ui.adapter.holder.BaseViewHolder;
import app.util.click.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<D, V extends BaseViewHolder<D>> extends RecyclerView.Adapter<V> {
    /**
     * This list is the source of truth for getItemCount and getItem. Changes made through
     * getItems() bypass the notify calls.
     */
    protected final List<D> items = new ArrayList();
    public OnItemClickListener<D> itemClickListener;

    protected void bindClickListener(V viewHolder, D data, int position) {
        if (null != viewHolder && viewHolder.itemView != null) {
            viewHolder.setOnClickListener(new ItemClickListener(this, data, position));
        }
    }

    public void setItemClickListener(OnItemClickListener<D> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(V v, int position) {
        if (null != v) {
            // getItem returns null for an out-of-range position, so holders may receive null data.
            D data = getItem(position);
            v.attachItem(data, position);
            bindClickListener(v, data, position);
        }
    }

    protected View createItemView(int layoutId, ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Removes only the first equal element and redraws the whole list. A missing element still
     * triggers the refresh.
     */
    public void removeItem(D d) {
        items.remove(d);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<D> getItems() {
        return items;
    }

    public D getItem(int index) {
        return index >= 0 && index < this.items.size() ? this.items.get(index) : null;
    }

    public D getLastItem() {
        int size = this.items.size();
        return size >= 1 ? this.items.get(size - 1) : null;
    }

    public void appendItem(D d) {
        if (null != d) {
            int index = items.size();
            items.add(d);
            notifyItemRangeInserted(index, 1);
        }
    }

    public void appendItems(List<D> addsData) {
        if (CollectionUtils.isNotEmpty(addsData)) {
            int lastIndex = items.size();
            items.addAll(addsData);

            // Equal sizes mean the list was empty before the call, so a full refresh is sent. For
            // example, adding 3 items to an empty list gives size 3 and a full refresh. Adding
            // them to 5 existing items sends an insert of 3 at index 5.
            if (items.size() == addsData.size()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(lastIndex, addsData.size());
            }
        }
    }


    public D getFirstItem() {
        return items.size() > 0 ? items.get(0) : null;
    }

    public void prependItem(D d) {
        if (null != d) {
            items.add(0, d);
            notifyItemRangeInserted(0, 1);
        }
    }

    /**
     * The items are inserted at the front in their given order, so addsData.get(0) becomes
     * position 0.
     */
    public void prependItems(List<D> addsData) {
        if (CollectionUtils.isNotEmpty(addsData)) {
            items.addAll(0, addsData);
            notifyItemRangeInserted(0, addsData.size());
        }
    }


}
