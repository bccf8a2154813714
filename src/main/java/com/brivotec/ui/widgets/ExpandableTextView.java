/*
 * Collapses long text to a set number of lines and lets a tap animate between that height and the
 * full text. A measure pass run after setText() or setMaxCollapsedLines() works out the full text
 * height and the collapsed height. onClick() then animates the view's own height toward one of
 * them, clipping the text through its max height.
 */
package com.brivotec.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that shows at most a few lines; a tap expands it to its full height with an animation,
 * and the next tap collapses it again.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    public interface OnExpandStateChangeListener {
        void onExpandChanged(TextView textView, boolean isExpanded);
    }

    private static final int DEFAULT_MAX_COLLAPSED_LINES = 3;

    /**
     * The view builds this child itself, and it is also the tap target.
     */
    final TextView contentView;
    int animationDuration = 300;
    boolean animating;
    boolean expanded;
    OnExpandStateChangeListener listener;
    /** This view's height less the text's (its paddings), measured once laid out collapsed. */
    int heightDiff;

    private int maxCollapsedLines = DEFAULT_MAX_COLLAPSED_LINES;
    private int collapsedHeight;
    private int fullTextHeight;
    private boolean relayout;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setOnClickListener(this);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Fades the text in over the given time while the height animates. */
    static void applyAnimationHeight(View view, int duration) {
        AlphaAnimation fade = new AlphaAnimation(0.7f, 1f);
        fade.setDuration(duration);
        fade.setFillAfter(true);
        view.startAnimation(fade);
    }

    public void setText(CharSequence text) {
        relayout = true;
        contentView.setText(text);
        // Empty or null text hides the view. Because onMeasure() skips while the view is GONE, the
        // relayout flag stays set and the line count is taken once it is shown again.
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public void setMaxCollapsedLines(int lines) {
        maxCollapsedLines = lines;
        relayout = true;
        requestLayout();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // no taps while the height animates
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The lines are counted only when the text or the line limit has changed.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        // The text is first measured unlimited, to learn its real line count and full height.
        contentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView.getLineCount() <= maxCollapsedLines) {
            // When the text fits, fullTextHeight stays 0, which makes onClick() ignore taps.
            fullTextHeight = 0;
            return;
        }
        fullTextHeight = contentView.getMeasuredHeight();
        if (!expanded) {
            contentView.setMaxLines(maxCollapsedLines);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            // The posted task runs after this layout pass has finished.
            post(new HeightCalculator(this));
            collapsedHeight = getMeasuredHeight();
        }
    }

    @Override
    public void onClick(View v) {
        if (animating || fullTextHeight == 0) {
            return;
        }
        expanded = !expanded;
        // Expanding adds the hidden text height to the current height. For example, a 120px view
        // with 100px of text and 300px of full text targets 320px.
        int target = expanded ? getHeight() + fullTextHeight - contentView.getHeight() : collapsedHeight;
        Animation animation = new HeightAnimation(getHeight(), target);
        animation.setDuration(animationDuration);
        animation.setFillAfter(true);
        animation.setAnimationListener(new ExpandTextAnimationListener(this));
        clearAnimation();
        // The flag is set before the start so that touches are blocked from the first frame.
        animating = true;
        startAnimation(animation);
    }

    private class HeightAnimation extends Animation {
        private final int startHeight;
        private final int endHeight;

        HeightAnimation(int startHeight, int endHeight) {
            this.startHeight = startHeight;
            this.endHeight = endHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            int height = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            // The text's max height follows the frame, less the paddings in heightDiff, so the
            // text is clipped to the animated size.
            contentView.setMaxHeight(height - heightDiff);
            getLayoutParams().height = height;
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
