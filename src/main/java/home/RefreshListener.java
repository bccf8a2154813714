/*
 * Reloads the home fragment's list through its presenter on pull-to-refresh.
 */
package home;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final HomeFragment fragment;

	RefreshListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.presenter.load();
	}
}
