/*
 * Redraws the given chart view on each frame of any ValueAnimator it listens to, by invalidating
 * the view on every update.
 */
package com.github.jalvitra.klinechart;

import android.animation.ValueAnimator;

class ChartAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final BaseKLineChartView chartView;

    ChartAnimatorListener(BaseKLineChartView stockChartView) {
        chartView = stockChartView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        chartView.invalidate();
    }
}
