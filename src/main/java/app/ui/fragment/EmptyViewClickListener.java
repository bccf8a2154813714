/*
 * On a tap of the empty view: records it as the fragment's emptyView so later loads can hide it,
 * hides it, shows the spinner, then calls refreshData().
 */
package app.ui.fragment;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener {
    final EmptyViewCallback outer;
    final View view;

    EmptyViewClickListener(EmptyViewCallback outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        outer.fragment.emptyView = v;
        view.setVisibility(View.GONE);
        outer.fragment.setRefreshing(true);
        outer.fragment.refreshData();
    }
}
