/*
 * Orders ViewPagerEx.ItemInfo entries by ascending position, using the difference of the two
 * positions as the result.
 */
package com.brivotec.ui.widgets.viewpager;

import java.util.Comparator;

final class ItemComparator implements Comparator<ViewPagerEx.ItemInfo> {
	ItemComparator() {
	}

	@Override
	public int compare(ViewPagerEx.ItemInfo lhs, ViewPagerEx.ItemInfo rhs) {
		return lhs.position - rhs.position;
	}
}
