/*
 * Supplies the icon and text resource ids that an empty-list placeholder shows.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.empty;

public interface EmptyState {
    int getIconRes();

    int getTextRes();
}
