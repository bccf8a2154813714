/*
 * Inflates getLayoutId() into rootView and lets subclasses bind views in initViews. It runs
 * lazyLoad at most once, when both the view exists and the fragment is marked visible, whichever
 * happens last.
 */
package base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

	public View rootView;

	private boolean viewCreated;

	private boolean visibleToUser;

	private boolean needLoad = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(getLayoutId(), container, false);
		initViews(rootView);
		viewCreated = true;
		tryLazyLoad();
		return rootView;
	}

	protected abstract int getLayoutId();

	public void initViews(View view) {
	}

	/**
	 * Unchecked cast: the caller's target type must match the view or ClassCastException occurs at
	 * the assignment, and rootView must already be set by onCreateView.
	 */
	protected <T extends View> T findView(int id) {
		return (T) rootView.findViewById(id);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		visibleToUser = isVisibleToUser;
		tryLazyLoad();
	}

	// Loads once, after the view exists and the fragment is visible.
	private void tryLazyLoad() {
		if (needLoad && viewCreated && visibleToUser) {
			lazyLoad();
			needLoad = false;
		}
	}

	protected void lazyLoad() {
	}
}
