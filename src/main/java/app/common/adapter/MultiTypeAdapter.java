package app.common.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.HolderFactory;
import app.ui.adapter.count.DefaultItemCounter;
import app.ui.adapter.count.ItemCounter;
import app.ui.adapter.holder.BaseViewHolder;

/**
 * A list of rows of several kinds. A row's view type is its count (CountProvider.getCount(), 0 for
 * other items), and each registered type inflates its layout into its holder class, whose public
 * constructor takes the item view.
 */
public class MultiTypeAdapter<D, V extends BaseViewHolder<D>> extends BaseListAdapter<D, V> {

    private final SparseArray<HolderFactory> factories = new SparseArray<>();
    private final ItemCounter<D> counter = new DefaultItemCounter<>();

    public void register(int viewType, int layoutRes, Class<? extends BaseViewHolder> holderClass) {
        factories.put(viewType, new HolderFactory(layoutRes, holderClass));
    }

    @Override
    public int getItemViewType(int position) {
        return counter.countOf(getItem(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public V onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (V) factories.get(viewType).createHolder(viewGroup);
    }
}
