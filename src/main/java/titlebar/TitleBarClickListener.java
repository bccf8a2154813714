/*
 * Finishes the title bar's activity on click; it does nothing when no activity is set.
 */
package titlebar;

import android.view.View;

class TitleBarClickListener implements View.OnClickListener {

	final TitleBar titleBar;

	TitleBarClickListener(TitleBar titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		if (titleBar.activity != null) {
			titleBar.activity.finish();
		}
	}
}
