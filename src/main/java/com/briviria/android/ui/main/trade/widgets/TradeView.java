/*
 * bindTrade stores the prices, index and dot colour, then asks for a redraw. onDraw scales the
 * prices into the view's bounds, inset by the dot's radius on every side so the dot stays inside.
 * It builds one path through all points and draws the dot last, on top of the line.
 */
package com.briviria.android.ui.main.trade.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import app.resource.drawable.ColorRes;

import java.util.List;

/**
 * Small line chart of the five-minute prices after a trade, with a dot on the point at the trade's
 * index (the first point when the index is out of range), green for a buy and red otherwise.
 */
public class TradeView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Held by reference; changes to the caller's list show on the next redraw.
     */
    private List<Double> prices;
    private int index;

    public TradeView(Context context) {
        this(context, null);
    }

    public TradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(ContextCompat.getColor(context, ColorRes.cm_color_408EF5));
    }

    public void bindTrade(List<Double> prices, int index, String status) {
        this.prices = prices;
        this.index = index;
        dotPaint.setColor(ContextCompat.getColor(getContext(),
                "buy".equalsIgnoreCase(status) ? ColorRes.cm_color_29CC5D : ColorRes.cm_color_FF3921));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (prices == null || prices.isEmpty()) {
            return;
        }
        // min and max span the prices, so the highest price maps to the top edge and the lowest to
        // the bottom.
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (Double price : prices) {
            min = Math.min(min, price);
            max = Math.max(max, price);
        }
        float radius = 3 * getResources().getDisplayMetrics().density;
        float width = getWidth() - 2 * radius;
        float height = getHeight() - 2 * radius;
        // A single price gets step 0 and is drawn at the left edge.
        float step = prices.size() > 1 ? width / (prices.size() - 1) : 0;
        path.reset();
        float dotX = radius;
        float dotY = radius + height / 2;
        for (int i = 0; i < prices.size(); i++) {
            float x = radius + i * step;
            // Flat prices, where max equals min, are centred vertically instead of dividing by
            // zero. Example: height 100, min 10, max 20 and price 15 give y = radius + 50.
            float y = max > min ? radius + (float) ((max - prices.get(i)) / (max - min)) * height : radius + height / 2;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // Point 0 is always taken as the default, and a later match at index overrides it, so
            // an out-of-range index leaves the dot on the first point.
            if (i == 0 || i == index) {
                dotX = x;
                dotY = y;
            }
        }
        canvas.drawPath(path, linePaint);
        canvas.drawCircle(dotX, dotY, radius, dotPaint);
    }
}
