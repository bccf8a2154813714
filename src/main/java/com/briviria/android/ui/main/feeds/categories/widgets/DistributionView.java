/*
 * Draws a bar chart of TagGroup entries along a shared baseline near the bottom of the view.
 * onDraw recomputes the layout from the current size, then for each group draws a bar, its count
 * above it, a name label in the gap after it and an optional coin icon. Bars and count labels are
 * coloured by the sign of the number parsed from each group's name. Layout values are stored in
 * fields so the per-bar helpers can share them.
 */
package com.briviria.android.ui.main.feeds.categories.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.model.TagGroup;
import app.util2.CollectionUtils;
import app.util2.DensityUtils;

import java.util.List;

public class DistributionView extends View {
    private List<TagGroup> dataSet;
    private float barSlot;
    private float maxValue;
    private float maxBarHeight;
    private Paint paint;
    private TextPaint textPaint;
    private float baseline;

    public DistributionView(Context context) {
        this(context, null);
    }

    public DistributionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
    }

    /**
     * The name has its "%" removed and is parsed as a float; zero or above selects the positive
     * colour, below zero the negative. A name that isn't a number throws NumberFormatException.
     */
    private int getBarColor(TagGroup tagGroup) {
        Float value = Float.valueOf(tagGroup.name.replace("%", ""));
        if (value >= 0) {
            return ContextCompat.getColor(getContext(), ColorRes.cm_color_29CC5D);
        }
        return ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921);
    }

    /**
     * Sets size, colour and CENTER alignment on the shared textPaint; drawLabel relies on that
     * alignment being left in place from this call.
     */
    private void drawValueLabel(Canvas canvas, TagGroup tagGroup, int index) {
        textPaint.setTextSize(DensityUtils.dpToPx(9));
        textPaint.setColor(getBarColor(tagGroup));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Centre of bar index, since bars start every two slots.
        float text_x = barSlot * index * 2 + barSlot / 2;

        // Sits 1dp plus 10px above the bar top, which drawBar places 10px above the scaled height.
        float text_y = baseline - (tagGroup.count / maxValue) * maxBarHeight - DensityUtils.dpToPx(1) - 10;
        canvas.drawText(String.valueOf(tagGroup.count), text_x, text_y, textPaint);
    }

    private void drawLabel(Canvas canvas, TagGroup tagGroup, int index) {
        // The last bar has no gap after it, so it gets no name label.
        if (index < dataSet.size() - 1) {
            // Centre of the gap after bar index: with a 100px slot, index 0 gives 150, between bar
            // 0 (0–100) and bar 1 (200–300).
            float text_x = barSlot * (index * 2 + 2) - barSlot / 2;
            // baseline plus bottomMargin equals the view height, so label text sits on the bottom
            // edge.
            float text_y = baseline + bottomMargin;
            canvas.drawText(tagGroup.name, text_x, text_y, textPaint);
        }
    }

    /**
     * Returns the long or short coin icon, by the sign of the parsed name, when any value equals
     * "btc" ignoring case; otherwise -1.
     */
    private int getIconResource(TagGroup tagGroup) {
        for (int i = 0; i < tagGroup.values.size(); i++) {
            String value = tagGroup.values.get(i);
            if (value.equalsIgnoreCase("btc")) {
                float groupValue = Float.valueOf(tagGroup.name.replace("%", ""));
                return groupValue >= 0 ? DrawableRes.icon_coin_long : DrawableRes.icon_coin_short;
            }
        }
        return -1;
    }

    private void drawIcon(Canvas canvas, TagGroup tagGroup, int index) {
        if (CollectionUtils.isEmpty(tagGroup.values)) {
            return;
        }

        int iconRes = getIconResource(tagGroup);
        // no icon for groups without btc
        if (iconRes == -1) {
            return;
        }
        // The bitmap is decoded again on every draw.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), iconRes);

        float left = barSlot * index * 2;
        // The icon is a barSlot-sized square above the bar, lifted by 10dp, its own height and
        // 10px more so it clears the count label.
        float top = baseline - (tagGroup.count / maxValue) * maxBarHeight - DensityUtils.dpToPx(10);
        top = top - barSlot - 10;
        RectF rectF = new RectF(left, top, left + barSlot, top + barSlot);
        canvas.drawBitmap(bitmap, null, rectF, null);
    }

    private void drawBar(Canvas canvas, TagGroup tagGroup, int index) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_29CC5D));
        float left = barSlot * index * 2;
        float top = baseline - (tagGroup.count / maxValue) * maxBarHeight - 10;
        paint.setColor(getBarColor(tagGroup));
        canvas.drawRect(left, top, left + barSlot, baseline, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (CollectionUtils.isEmpty(dataSet)) {
            return;
        }

        // Bars may use at most half of the height above the bottom margin.
        maxBarHeight = (getHeight() - bottomMargin) * 0.5f;
        // n bars plus n - 1 equal gaps fill the width: 3 groups on 500px give 5 slots of 100px.
        barSlot = getWidth() / (float) (dataSet.size() * 2 - 1);
        baseline = getHeight() - bottomMargin;
        // Reset each draw so the largest count of the current list scales to full bar height.
        maxValue = 0;
        for (int i = 0; i < dataSet.size(); i++) {
            if (maxValue < dataSet.get(i).count) {
                maxValue = dataSet.get(i).count;
            }
        }

        // Base line
        paint.setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_9EA6Af));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dpToPx(1));
        canvas.drawLine(0, baseline, getWidth(), baseline, paint);

        for (int i = 0; i < dataSet.size(); i++) {
            // draw bar
            drawBar(canvas, dataSet.get(i), i);

            // draw value label
            drawValueLabel(canvas, dataSet.get(i), i);

            // draw labels
            textPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_9EA6Af));
            textPaint.setTextSize(DensityUtils.dpToPx(8));
            drawLabel(canvas, dataSet.get(i), i);

            // draw icon
            drawIcon(canvas, dataSet.get(i), i);
        }
    }

    /**
     * Null or empty lists are ignored and the previous data stays shown.
     */
    public void setDataSet(List<TagGroup> dataSet) {
        if (CollectionUtils.isNotEmpty(dataSet)) {
            this.dataSet = dataSet;
            invalidate();
        }
    }

    private static final float bottomMargin = DensityUtils.dpToPx(11);
}
