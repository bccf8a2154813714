/*
 * Base pager adapter that wraps each item with a sequential id and uses the wrapper as the page
 * key. The updated map records which positions have already been reported to the pager since the
 * last addItems.
 */
package app.home.cards.adapter;

import android.support.v4.view.PagerAdapter;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ListPagerAdapter<T> extends PagerAdapter {
    protected final Object lock = new Object();
    protected ArrayList<IdentifiedItem<T>> items;
    protected SparseBooleanArray updated = new SparseBooleanArray();

    /**
     * Counts up from 0 and is never reset, so ids stay unique for the adapter's lifetime.
     */
    private final IdGenerator<T> idGenerator = new IdGenerator<>(0);


    public ListPagerAdapter(List<T> items) {
        this.items = idGenerator.wrapAll(items);
    }

    public ListPagerAdapter() {
        this(new ArrayList<>());
    }

    public void addItems(List<T> list) {
        synchronized(lock) {
            items.addAll(idGenerator.wrapAll(list));
        }
        // A fresh, empty map means every position reports itself once more on the next pass.
        updated = new SparseBooleanArray(items.size());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // contains compares by identity here, because IdentifiedItem keeps Object.equals; keys
        // dropped by a clear return POSITION_NONE.
        if (!items.contains(object)) {
            return PagerAdapter.POSITION_NONE;
        }

        // The first query for a position returns the position and marks it, and later queries
        // return -1, which PagerAdapter defines as POSITION_UNCHANGED. With three items, querying
        // index 1 twice gives 1, then -1.
        if (updated.size() != items.size()) {
            int position = items.indexOf(object);
            boolean hasUpdated = updated.get(position);
            updated.put(position, true);

            // 刷新position的对应的ui
            return hasUpdated ? -1 : position;
        }
        return -1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return items.get(position);
    }

    IdentifiedItem<T> getItem(int position) {
        return items.get(position);
    }

    static class IdGenerator<T> {
        private long nextId;

        IdGenerator(long nextId) {
            this.nextId = nextId;
        }

        IdentifiedItem<T> wrap(T t) {
            return new IdentifiedItem<>(nextId++, t);
        }

        ArrayList<IdentifiedItem<T>> wrapAll(List<T> list) {
            ArrayList<IdentifiedItem<T>> result = new ArrayList<>();
            for (T t : list) {
                result.add(wrap(t));
            }

            return result;
        }
    }

    static class IdentifiedItem<T> {
        T item;
        long id;

        public IdentifiedItem(long id, T item) {
            this.id = id;
            this.item = item;
        }

        @Override
        public String toString() {
            return "IdentifiedItem{" +
                    "mId=" + id +
                    ", mItem=" + item +
                    '}';
        }
    }
}
