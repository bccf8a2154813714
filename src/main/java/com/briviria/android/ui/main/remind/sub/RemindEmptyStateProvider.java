/*
 * Supplies the icon and text resources for the reminder history list's empty state.
 * RemindHistoryFragment creates it through createEmptyViewConfig.
 */
package com.briviria.android.ui.main.remind.sub;

import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyState;

class RemindEmptyStateProvider implements EmptyState {

    final RemindHistoryFragment fragment;

    RemindEmptyStateProvider(RemindHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getIconRes() {
        return DrawableRes.empty_history_remind;
    }

    @Override
    public int getTextRes() {
        return StringRes.empty_history_remind;
    }
}
