/*
 * Ease-out curve f(t) = (t-1)^5 + 1, which gives 0 at t=0, 1 at t=1, and 0.96875 at t=0.5.
 */
package com.brivotec.ui.widgets.viewpager;

import android.view.animation.Interpolator;

final class QuinticInterpolator implements Interpolator {
	QuinticInterpolator() {
	}

	@Override
	public float getInterpolation(float t) {
		t -= 1.0F;
		return t * t * t * t * t + 1.0F;
	}
}
