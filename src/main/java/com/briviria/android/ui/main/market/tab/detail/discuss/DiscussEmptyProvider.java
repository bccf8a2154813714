/*
 * Supplies the icon and message resources for the discussion tab's empty state. The fragment
 * reference is stored but never read here.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyState;

class DiscussEmptyProvider implements EmptyState  {
    final DiscussFragment fragment;
    DiscussEmptyProvider(DiscussFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public int getIconRes(){
        return DrawableRes.empty_discuss;
    }
    @Override
    public int getTextRes() {
        return StringRes.empty_discuss;
    }
}
