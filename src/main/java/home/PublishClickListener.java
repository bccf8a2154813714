/*
 * Click handler for a HomeFragment's publish action that starts either the disclose editor or the
 * login screen from the fragment's activity.
 */
package home;

import android.view.View;

import app.prefs.AuthPrefs;

import com.briviria.android.ui.main.disclose.PublishDiscloseActivity;
import com.briviria.android.ui.main.login.FbLoginActivity;

class PublishClickListener implements View.OnClickListener {

	final HomeFragment fragment;

	PublishClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Opens the disclose editor; a logged-out user is sent to login first.
	 */
	@Override
	public void onClick(View v) {
		// The editor opens only when AuthPrefs reports isNonAndroidUser; in every other case
		// FbLoginActivity starts with the arguments "home" and "publish_disclose".
		if (AuthPrefs.getInstance().isNonAndroidUser()) {
			PublishDiscloseActivity.start(fragment.getActivity());
		} else {
			FbLoginActivity.start(fragment.getActivity(), "home", "publish_disclose");
		}
	}
}
