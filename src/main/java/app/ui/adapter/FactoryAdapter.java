/*
 * Deprecated adapter that builds each view holder through a HolderFactory chosen by the subclass
 * for every view type.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import app.ui.adapter.holder.BaseViewHolder;

@Deprecated
public abstract class FactoryAdapter<D, V extends BaseViewHolder<D>> extends BaseListAdapter<D, V> {
    @SuppressWarnings("unchecked")
    @Override
    public V onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        HolderFactory<V> holderFactory = createHolderFactory(viewGroup, viewType);
        // A null factory makes the adapter return a null holder.
        return null != holderFactory ? holderFactory.createHolder(viewGroup) : null;
    }

    protected abstract HolderFactory<V> createHolderFactory(ViewGroup viewGroup, int viewType);
}
