/*
 * Parcelable creator callbacks for ViewPagerEx.SavedState. createFromParcel passes the parcel and
 * class loader to SavedState's constructor, and newArray allocates an array of the requested
 * length.
 */
package com.brivotec.ui.widgets.viewpager;

import android.os.Parcel;

final class SavedStateCreator implements android.support.v4.os.ParcelableCompatCreatorCallbacks<ViewPagerEx.SavedState> {
	SavedStateCreator() {
	}

	@Override
	public ViewPagerEx.SavedState createFromParcel(Parcel source, ClassLoader loader) {
		return new ViewPagerEx.SavedState(source, loader);
	}

	@Override
	public ViewPagerEx.SavedState[] newArray(int size) {
		return new ViewPagerEx.SavedState[size];
	}
}
