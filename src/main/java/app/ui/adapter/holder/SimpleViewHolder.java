/*
 * Concrete holder for rows that need none of BaseViewHolder's hooks.
 */
package app.ui.adapter.holder;

import android.view.View;

public class SimpleViewHolder<D> extends BaseViewHolder<D> {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
