/*
 * Click handler that BaseListAdapter installs on each bound row. It forwards the bound item and
 * position to the adapter's item-click listener.
 */
package app.ui.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final BaseListAdapter adapter;
    final Object item;
    final int position;

    ItemClickListener(BaseListAdapter adapter, Object item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        // The adapter's listener is read at click time, so a listener set after binding still
        // receives clicks. The position is the one from bind time.
        if (null != adapter.itemClickListener) {
            adapter.itemClickListener.onItemClick(item, position);
        }
    }
}
