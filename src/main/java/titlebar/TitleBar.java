/*
 * Binds a title bar already present in the layout: a white title, a white back icon that finishes
 * the activity, an accent background, and a settable right icon. Views are looked up through the
 * activity when one is set, otherwise through the fragment's rootView.
 */
package titlebar;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;

import base.BaseFragment;

public class TitleBar {

	private FrameLayout container;
	private TextView titleView;
	private ImageView backView;
	private ImageView rightView;

	Activity activity;
	private BaseFragment fragment;

	private <T> T findView(int viewId) {
		if (activity != null) {
			return (T) activity.findViewById(viewId);
		} else if (fragment != null) {
			return (T) fragment.rootView.findViewById(viewId);
		}
		return null;
	}

	public void setup(Activity activity, String title) {
		this.activity = activity;
		// setup must be called before setRightIcon, since rightView stays null until bindTitle
		// runs.
		bindTitle(title);
	}

	private void bindTitle(String title) {
		titleView = findView(ViewIds.tv_title);
		backView = findView(ViewIds.iv_back);
		rightView = findView(ViewIds.iv_right);
		container = findView(ViewIds.fl_title_bar_container);

		titleView.setText(title);
		titleView.setTextColor(Color.WHITE);
		backView.setImageResource(DrawableRes.icon_back_white);
		backView.setOnClickListener(new TitleBarClickListener(this));
		container.setBackgroundColor(ContextCompat.getColor(activity, ColorRes.cm_color_408EF5));
	}

	public ImageView setRightIcon(int resId) {
		rightView.setImageResource(resId);
		return rightView;
	}
}
