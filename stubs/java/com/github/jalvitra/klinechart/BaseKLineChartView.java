// Stand-in for the K-line chart library (com.github.jalvitra.klinechart), which is not served:
// a plain view that draws the adapter's candles (or a close-price line), their moving averages and
// volume bars on a Canvas, scrolls sideways and asks for older points at the left edge.
package com.github.jalvitra.klinechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jalvitra.klinechart.adapter.ChartAdapter;

/**
 * Reads each point through KLineEntity: open, close, high, low, volume, MA5, MA10 and MA20
 * (a moving average of 0 is not drawn yet). Points run oldest to newest, left
 * to right; the newest sits at the right edge until the user drags.
 */
public class BaseKLineChartView extends View {
    int itemCount;
    private ChartAdapter adapter;
    private final ChartDataSetObserver observer = new ChartDataSetObserver(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int gridRows = 4;
    private int gridColumns = 4;
    private float overScrollRange;
    private int selectedYLineColor = Color.LTGRAY;
    protected boolean mainDrawLine;
    protected Status status = Status.MA;
    protected boolean volumeShown = true;
    /** How far, in px, the view is dragged from the newest point towards older ones. */
    protected float scroll;
    private float lastX;
    private final float pointWidth;

    public BaseKLineChartView(Context context) {
        this(context, null);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        pointWidth = 7 * density;
    }

    public void setAdapter(ChartAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            itemCount = adapter.getCount();
        } else {
            itemCount = 0;
        }
        onDataChanged();
    }

    public ChartAdapter getAdapter() {
        return adapter;
    }

    public void setGridRows(int gridRows) {
        this.gridRows = gridRows;
    }

    public void setGridColumns(int gridColumns) {
        this.gridColumns = gridColumns;
    }

    public void setOverScrollRange(float overScrollRange) {
        this.overScrollRange = overScrollRange;
    }

    public void setSelectedYLineColor(int color) {
        this.selectedYLineColor = color;
    }

    public void setMainDrawLine(boolean mainDrawLine) {
        this.mainDrawLine = mainDrawLine;
        invalidate();
    }

    void onDataChanged() {
        scroll = Math.min(scroll, maxScroll());
        invalidate();
    }

    /** Sets the drag offset from the newest point (negative leaves empty room on the right). */
    @Override
    public void setScrollX(int value) {
        // View.setScrollX would scroll the view's content through scrollTo, but this override
        // skips super, so getScrollX() keeps its value and only the drawing offset changes.
        scroll = value;
        invalidate();
    }

    protected float maxScroll() {
        return Math.max(0, itemCount * pointWidth - getWidth());
    }

    /** Called when the drag reaches the oldest point. */
    protected void onLeftEdge() {
    }

    protected void animateIn() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new ChartAnimatorListener(this));
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scroll += event.getX() - lastX;
                lastX = event.getX();
                scroll = Math.max(-overScrollRange, Math.min(scroll, maxScroll() + overScrollRange));
                if (scroll >= maxScroll()) onLeftEdge();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scroll = Math.max(0, Math.min(scroll, maxScroll()));
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float xOf(int index) {
        return getWidth() - (itemCount - index - 0.5f) * pointWidth + scroll;
    }

    private KLineEntity point(int i) {
        return (KLineEntity) adapter.getItem(i);
    }

    /**
     * Only lines and rectangles are drawn, with no text, so the adapter's getDate labels and any
     * price values never appear on this chart.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float mainBottom = volumeShown ? height * 0.75f : height;
        paint.setStrokeWidth(1);
        paint.setColor(selectedYLineColor);
        for (int r = 0; r <= gridRows; r++) {
            float y = mainBottom * r / gridRows;
            canvas.drawLine(0, y, width, y, paint);
        }
        for (int c = 0; c <= gridColumns; c++) {
            float x = width * c / (float) gridColumns;
            canvas.drawLine(x, 0, x, height, paint);
        }
        if (adapter == null || itemCount == 0) return;

        int first = -1, last = -1;
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE, maxVolume = 0;
        for (int i = 0; i < itemCount; i++) {
            float x = xOf(i);
            if (x < -pointWidth || x > width + pointWidth) continue;
            if (first < 0) first = i;
            last = i;
            KLineEntity p = point(i);
            max = Math.max(max, mainDrawLine ? p.getClose() : p.getHigh());
            min = Math.min(min, mainDrawLine ? p.getClose() : p.getLow());
            maxVolume = Math.max(maxVolume, p.getVolume());
        }
        if (first < 0) return;
        float top = 8 * density;
        float span = max - min == 0 ? 1 : max - min;
        float scale = (mainBottom - 2 * top) / span;
        float candle = pointWidth * 0.7f;

        for (int i = first; i <= last; i++) {
            KLineEntity p = point(i);
            float x = xOf(i);
            if (mainDrawLine) {
                if (i > first) {
                    paint.setColor(Color.rgb(0x40, 0x8E, 0xF5));
                    paint.setStrokeWidth(1.5f * density);
                    canvas.drawLine(xOf(i - 1), top + (max - point(i - 1).getClose()) * scale, x, top + (max - p.getClose()) * scale, paint);
                }
            } else {
                boolean rise = p.getClose() >= p.getOpen();
                paint.setColor(rise ? Color.rgb(0x29, 0xCC, 0x5D) : Color.rgb(0xFF, 0x39, 0x21));
                paint.setStrokeWidth(1);
                canvas.drawLine(x, top + (max - p.getHigh()) * scale, x, top + (max - p.getLow()) * scale, paint);
                float yOpen = top + (max - p.getOpen()) * scale;
                float yClose = top + (max - p.getClose()) * scale;
                canvas.drawRect(x - candle / 2, Math.min(yOpen, yClose), x + candle / 2, Math.max(Math.max(yOpen, yClose), Math.min(yOpen, yClose) + 1), paint);
            }
            if (volumeShown && maxVolume > 0) {
                float h = (height - mainBottom - top) * p.getVolume() / maxVolume;
                canvas.drawRect(x - candle / 2, height - h, x + candle / 2, height, paint);
            }
        }
        if (status == Status.MA) {
            int[] colors = {Color.rgb(0xFF, 0x7D, 0x40), Color.rgb(0x40, 0x8E, 0xF5), Color.rgb(0x9E, 0xA6, 0xAF)};
            paint.setStrokeWidth(1);
            for (int line = 0; line < 3; line++) {
                paint.setColor(colors[line]);
                for (int i = Math.max(first, 1); i <= last; i++) {
                    float prev = ma(point(i - 1), line);
                    float cur = ma(point(i), line);
                    if (prev != 0 && cur != 0) {
                        canvas.drawLine(xOf(i - 1), top + (max - prev) * scale, xOf(i), top + (max - cur) * scale, paint);
                    }
                }
            }
        }
    }

    private static float ma(KLineEntity p, int line) {
        return line == 0 ? p.getMA5() : line == 1 ? p.getMA10() : p.getMA20();
    }
}
