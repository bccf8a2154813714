/*
 * Animation listener tied to an ExpandableTextView. At start it passes the content view and the
 * animation duration to applyAnimationHeight. At end it clears the animation, sets animating to
 * false and notifies any registered listener.
 */
package com.brivotec.ui.widgets;

import android.view.animation.Animation;

class ExpandTextAnimationListener implements Animation.AnimationListener {
    final ExpandableTextView textView;

    ExpandTextAnimationListener(ExpandableTextView expandableTextView) {
        textView = expandableTextView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ExpandableTextView.applyAnimationHeight(textView.contentView, textView.animationDuration);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        textView.clearAnimation();
        textView.animating = false;
        if (textView.listener != null) {
            // Passes the negation of expanded as it reads at this moment.
            textView.listener.onExpandChanged(textView.contentView, !textView.expanded);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
