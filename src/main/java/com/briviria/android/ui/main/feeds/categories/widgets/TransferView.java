/*
 * Draws a two-sided bar around the view's horizontal centre: a green bar to the left, sized by the
 * quote's open against its volume value, and a red bar to the right, sized by close against volume
 * value. onDraw resets the shared paint, computes barScale from the width, then draws a split
 * baseline and each bar. Every bar helper resets the paint and sets its own style. A bar whose
 * value is zero is skipped.
 */
package com.briviria.android.ui.main.feeds.categories.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import app.resource.drawable.ColorRes;
import app.model.QuoteSection;
import app.util2.DensityUtils;

public class TransferView extends View {
    private Paint paint;
    private QuoteSection.Quote transfer;
    /**
     * Each bar extends this far beyond the centre before its scaled part begins.
     */
    private static float barInset = DensityUtils.dpToPx(8);
    /**
     * Half the width minus 32dp, recomputed each draw; a share of 1 adds this full length to a
     * bar.
     */
    private float barScale;

    public TransferView(Context context) {
        super(context);
        initPaint();
    }

    public TransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TransferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void drawBaseLine(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dpToPx(1));
        paint.setAntiAlias(true);
        // Half a stroke width above the bottom so the 1dp line isn't clipped.
        float baseLine = getHeight() - DensityUtils.dpToPx(0.5f);

        paint.setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_29CC5D));
        canvas.drawLine(0, baseLine, getWidth() / 2f, baseLine, paint);
        paint.setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921));
        canvas.drawLine(getWidth() / 2f, baseLine, getWidth(), baseLine, paint);
    }

    private void initPaint() {
        paint = new Paint();
    }

    /**
     * The bar runs from here to the centre. On a 400px view at density 1, barScale is 184, so a
     * share of 0.5 gives 200 - (8 + 92) = 100.
     */
    private float getLeftBarStart() {
        double percentage = transfer.open / transfer.volume.value;
        double halfWidth = getWidth() / 2f;
        double value = halfWidth - (barInset + barScale * percentage);
        return (float) value;
    }

    /**
     * Mirror of getLeftBarStart: centre plus barInset plus the scaled close share.
     */
    private float getRightBarEnd() {
        double percentage = transfer.close / transfer.volume.value;
        double barStart = getWidth() / 2f + barInset;
        double value = barStart + barScale * percentage;
        return (float) value;
    }

    private void drawLeftBar(Canvas canvas) {
        if (transfer.open == 0) {
            return;
        }

        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_29CC5D));
        // Fills from barInset above the bottom down to 1dp above it, resting on the baseline.
        canvas.drawRect(getLeftBarStart(), getHeight() - barInset, getWidth() / 2f,
                getHeight() - DensityUtils.dpToPx(1), paint);
    }

    private void drawRightBar(Canvas canvas) {
        if (transfer.close == 0) {
            return;
        }

        paint.reset();
        paint.setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        canvas.drawRect(getWidth() / 2f, getHeight() - barInset, getRightBarEnd(),
                getHeight() - DensityUtils.dpToPx(1), paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.reset();
        // Must be set before the bar helpers read it.
        barScale = (getWidth() - DensityUtils.dpToPx(32)) / 2f;
        // transfer is read without a null check, so a quote must have been set before the first
        // draw.
        drawBaseLine(canvas);
        drawLeftBar(canvas);
        drawRightBar(canvas);
    }

    public void setTransfer(QuoteSection.Quote transfer) {
        // A null quote is ignored and the previous one stays drawn.
        if (transfer != null) {
            this.transfer = transfer;
            invalidate();
        }
    }
}
