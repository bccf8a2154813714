/*
 * Opens MineActivity from the activity hosting HomeFragment when the avatar is clicked.
 */
package home;

import android.view.View;

import com.briviria.android.ui.main.mine.MineActivity;

class AvatarClickListener implements View.OnClickListener {

	final HomeFragment fragment;

	AvatarClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MineActivity.start(fragment.getActivity());
	}
}
