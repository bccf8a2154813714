/*
 * Rotates the dial pointer to a precomputed angle once the posted task runs.
 */
package com.briviria.android.ui.main.feeds.categories.widgets;

class PointerRotateTask implements Runnable {
    final GreedyProgressView view;
    final float angle;

    PointerRotateTask(GreedyProgressView view, float angle) {
        this.view = view;
        this.angle = angle;
    }

    @Override
    public void run() {
        // The 30-degree offset makes 0 point at -30 and 100 at 210.
        view.pointer.setRotation(angle - 30);
    }
}
