/*
 * Draws a horizontal pill-shaped bar split into positive, middle and negative shares taken from a
 * CountAdapter. onDraw paints three rounded rectangles in order: a full-width neutral background,
 * a positive segment growing from the left edge, and a negative segment reaching the right edge.
 * The middle share is never painted itself; it shows as the neutral gap left between the other
 * two.
 */
package com.briviria.android.ui.main.feeds.categories.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import app.resource.drawable.ColorRes;

public class AnalyseBar extends View {
    private Paint paint;
    /**
     * Field initializers run after the View super constructor returns, so getContext() already
     * holds the constructor's context at this point.
     */
    private int positiveColor = ContextCompat.getColor(getContext(), ColorRes.cm_color_29CC5D);
    private int negativeColor = ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921);
    private int neutralColor = ContextCompat.getColor(getContext(), ColorRes.cm_color_e6e6e6);
    private CountAdapter countAdapter;


    public AnalyseBar(Context context) {
        this(context, null);
    }

    public AnalyseBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalyseBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Until setCountAdapter is called, nothing is painted, not even the neutral background.
        if (countAdapter == null) {
            return;
        }

        // A radius of half the height turns both ends of each rectangle into semicircles.
        int cornerRadius = getHeight() / 2;
        // The total is kept as a float so that each count divided by it gives a fraction between 0
        // and 1.
        float sum = countAdapter.getPositiveCount()
                + countAdapter.getMiddleCount() + countAdapter.getNegativeCount();
        // base line
        paint.setColor(neutralColor);
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // green line
        paint.setColor(positiveColor);
        // Positive share from the left edge; with counts 2, 1 and 1 on a 200px-wide view the sum
        // is 4 and green covers 0 to 100.
        rectF = new RectF(0, 0, getWidth() * (countAdapter.getPositiveCount() / sum), getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // red line
        paint.setColor(negativeColor);
        // Starts where the positive and middle shares end; in the same example that is (2 + 1) / 4
        // * 200 = 150, so red covers 150 to 200 and the neutral band from 100 to 150 stands for
        // the middle count.
        rectF = new RectF((countAdapter.getPositiveCount() + countAdapter.getMiddleCount()) / sum * getWidth(),
                0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    public interface CountAdapter {
        float getPositiveCount();
        float getMiddleCount();
        float getNegativeCount();
    }

    /**
     * invalidate() schedules a redraw so the new counts show.
     */
    public void setCountAdapter(CountAdapter countAdapter) {
        this.countAdapter = countAdapter;
        invalidate();
    }
}
