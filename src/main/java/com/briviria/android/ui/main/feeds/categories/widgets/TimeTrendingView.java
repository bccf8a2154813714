/*
 * Shows a row of time points as dots joined by lines, with formatted times alternating above and
 * below, and highlights one selected dot. While attached to a window and holding more than one
 * point, a TickHandler advances the selection every period milliseconds, redraws and reports the
 * new point to the listener. setDataSet stores the list and its size in count; onDraw draws only
 * while these still agree.
 */
package com.briviria.android.ui.main.feeds.categories.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.resource.drawable.ColorRes;
import app.util.DateUtils;
import app.util2.DensityUtils;
import com.brivotec.utils.app.AppContextHolder;

import java.lang.ref.WeakReference;
import java.util.List;

public class TimeTrendingView extends View {
    /**
     * Timestamps in seconds; drawing multiplies them by 1000.
     */
    private List<Long> dataSet; // seconds
    private int count;
    /**
     * With fewer than four points no dot is highlighted until the first tick wraps the index into
     * range.
     */
    private int selectedIndex = 3;
    private long period = 3000;
    private OnTimeChangeListener listener;
    private Paint paint;
    private TextPaint textPaint;
    private TickHandler handler;

    public TimeTrendingView(Context context) {
        this(context, null);
    }

    public TimeTrendingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeTrendingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.dpToPx(10));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Created in the constructor so it exists before setDataSet or setPeriod can use it.
        handler = new TickHandler(period, this);
    }

    private void advance() {
        // Wraps around: with 4 points the index goes 3, 0, 1, 2, 3.
        selectedIndex = (selectedIndex + 1) % count;

        if (listener != null) {
            listener.onTimeChanged(dataSet.get(selectedIndex), selectedIndex);
        }
        invalidate();
    }

    private void stopTicking() {
        // Drops any pending tick so the handler stops advancing after detach.
        handler.removeCallbacksAndMessages(null);
    }

    private void startTicking() {
        // A single point gives nothing to advance to, so no tick is scheduled.
        if (count > 1) {
            // Clears any tick already queued, so only one ever stays pending.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, period);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTicking();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTicking();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips drawing if the list's size has changed since setDataSet.
        if (dataSet == null || dataSet.size() != count) {
            return;
        }

        int categories = count;
        float width = getWidth();
        float baseline = getHeight() / 2f;
        width = width - horizontalPadding * 2;
        // Gap between neighbouring dots: with 4 dots of radius 4 on a 200px inner width, (200 -
        // 32) / 3 = 56.
        float space = categories > 1 ? (width - dotRadius * count * 2) / (categories - 1) : 0;

        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                paint.setColor(ContextCompat.getColor(AppContextHolder.getContext()
                        , ColorRes.cm_color_666666));
                paint.setStyle(Paint.Style.FILL);
                textPaint.setColor(ContextCompat.getColor(AppContextHolder.getContext()
                        , ColorRes.cm_color_666666));
            } else {
                paint.setColor(ContextCompat.getColor(AppContextHolder.getContext()
                        , ColorRes.cm_color_9EA6Af));
                paint.setStyle(Paint.Style.STROKE);
                textPaint.setColor(ContextCompat.getColor(AppContextHolder.getContext()
                        , ColorRes.cm_color_9EA6Af));
            }

            // Dot centre: padding, then i gaps and i dot diameters, then one radius.
            float baseline_x = horizontalPadding + space * i + dotRadius * i * 2 + dotRadius;
            canvas.drawCircle(baseline_x, baseline, dotRadius, paint);

            // Connector to the next dot, in the unselected colour; the last dot has no neighbour.
            if (i != count - 1) {
                paint.setColor(ContextCompat.getColor(AppContextHolder.getContext()
                        , ColorRes.cm_color_9EA6Af));
                canvas.drawLine(baseline_x + dotRadius, baseline, baseline_x + dotRadius + space,
                        baseline, paint);
            }
            float top = baseline;
            // Even-index labels go 6dp above the line and odd ones 16dp below, so neighbouring
            // labels don't collide.
            if (i % 2 == 0) {
                top = baseline - DensityUtils.dpToPx(6);
            } else {
                top = baseline + DensityUtils.dpToPx(16);
            }
            canvas.drawText(DateUtils.formatTime(dataSet.get(i) * 1000), baseline_x, top, textPaint);
        }
    }

    /**
     * The list must be non-null; count is taken from it right away.
     */
    public void setDataSet(List<Long> dataSet) {
        this.dataSet = dataSet;
        this.count = dataSet.size();
        invalidate();
        startTicking();
    }

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Updates the handler too, but a tick already queued keeps its old delay.
     */
    public void setPeriod(long period) {
        this.period = period;
        handler.setInterval(period);
    }

    public interface OnTimeChangeListener {
        void onTimeChanged(Long dateInSeconds, int index);
    }

    /**
     * Drives the selection loop on the thread that created it. It holds the view only weakly so a
     * queued message doesn't keep a discarded view alive.
     */
    static class TickHandler extends Handler {
        private WeakReference<TimeTrendingView> viewRef;
        private long interval;

        public TickHandler(long interval, TimeTrendingView view) {
            this.interval = interval;
            viewRef = new WeakReference<>(view);
        }

        public void setInterval(long interval) {
            this.interval = interval;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Advances only if the view still exists, yet still reschedules after that.
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().advance();
            }
            // Ensures exactly one pending tick, then queues the next one after the current
            // interval.
            removeCallbacksAndMessages(null);
            sendEmptyMessageDelayed(0, interval);
        }
    }

    private static final int horizontalPadding = DensityUtils.dpToPx(17);
    private static final int dotRadius = DensityUtils.dpToPx(4);
}
