/*
 * Shows a placeholder with an icon and text taken from an EmptyState while a list has no items,
 * and hides it otherwise. bind must run before updateVisibility, because updateVisibility uses the
 * layout that bind looks up.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.empty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;

import java.util.List;

public class EmptyViewController<T> {

    private EmptyState state;
    private LinearLayout layout;
    private ImageView icon;
    private TextView text;

    public EmptyViewController(EmptyState state) {
        this.state = state;
    }

    /**
     * Looks up the placeholder inside the given root view and fills in its icon and text from the
     * state. The ll_empty layout must be present under that view.
     */
    public void bind(View view) {
        layout = (LinearLayout) view.findViewById(ViewIds.ll_empty);
        icon = (ImageView) layout.findViewById(ViewIds.iv_empty);
        icon.setImageResource(state.getIconRes());
        text = (TextView) layout.findViewById(ViewIds.tv_empty);
        text.setText(state.getTextRes());
    }

    /**
     * An empty list shows the placeholder. A list with items sets it to GONE, so it takes no space
     * in the layout.
     */
    public void updateVisibility(List<T> list) {
        if (CollectionUtils.isEmpty(list)) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
