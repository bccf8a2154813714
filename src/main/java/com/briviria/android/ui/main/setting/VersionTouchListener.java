/*
 * Starts the one-second hold counter on touch-down. On release or cancel it removes pending counts
 * and resets clickCount, so only a continuous hold reaches five. Returning true consumes every
 * touch on the label.
 */
package com.briviria.android.ui.main.setting;

import android.view.MotionEvent;
import android.view.View;

class VersionTouchListener implements View.OnTouchListener
{
	final SettingActivity activity;
	VersionTouchListener(SettingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			this.activity.countHandler.sendEmptyMessageDelayed(0, 1000L);
		}
		else if ((motionEvent.getAction() == MotionEvent.ACTION_UP) || (motionEvent.getAction() == MotionEvent.ACTION_CANCEL))
		{
			this.activity.countHandler.removeCallbacksAndMessages(null);
			this.activity.clickCount = 0;
		}
		return true;
	}
}
