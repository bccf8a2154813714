/*
 * Single-line view that draws a left label, optionally preceded by an icon, and a right-aligned
 * label on one shared baseline. Style values come from XML attributes when present and from the
 * setters later. onMeasure sets the height from the paint's font metrics and computes the baseline
 * that onDraw uses. For that reason setTextSize requests a new layout, while text and colour
 * changes only redraw.
 */
package com.brivotec.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.ui.res.StyleableIds;
import app.util2.DensityUtils;

public class NewsInfoTextView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String leftText = "";

    private String rightText = "";

    private int textSize;

    private int textColor;

    private Bitmap icon;

    private Paint.FontMetricsInt fontMetrics;

    private int baseline;

    public NewsInfoTextView(Context context) {
        this(context, null);
    }

    public NewsInfoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // With no attributes, no context or in the layout editor, size, colour and icon stay
        // unset. fontMetrics then stays null until onMeasure reads it.
        if (attrs == null || context == null || isInEditMode()) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.NewsInfoTextView);
        try {
            textSize = ta.getDimensionPixelSize(StyleableIds.NewsInfoTextView_textSize,
                    DensityUtils.spToPx(context, 11.0F));
            textColor = ta.getColor(StyleableIds.NewsInfoTextView_textColor, Color.BLACK);
            // getString returns null when the attribute is absent; onDraw checks with
            // TextUtils.isEmpty, which treats null as empty.
            leftText = ta.getString(StyleableIds.NewsInfoTextView_leftText);
            rightText = ta.getString(StyleableIds.NewsInfoTextView_rightText);
            int iconId = ta.getResourceId(StyleableIds.NewsInfoTextView_icon, 0);
            if (iconId != 0) {
                icon = BitmapFactory.decodeResource(getResources(), iconId);
            }
        } finally {
            ta.recycle();
        }

        paint.setTextSize(textSize);
        paint.setColor(textColor);
        fontMetrics = paint.getFontMetricsInt();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int iconWidth = 0;
        if (!TextUtils.isEmpty(leftText)) {
            if (icon != null) {
                // The icon is drawn at y 0, and the left text is shifted by the icon width plus 20
                // pixels. With empty left text the icon is not drawn at all.
                canvas.drawBitmap(icon, getPaddingLeft(), 0, paint);
                iconWidth = icon.getWidth() + 20;
            }
            canvas.drawText(leftText, getPaddingLeft() + iconWidth, baseline, paint);
        }
        if (!TextUtils.isEmpty(rightText)) {
            // Right text ends at the right padding: with width 300, text width 50 and padding 10,
            // it starts at x 240.
            canvas.drawText(rightText, (getMeasuredWidth() - paint.measureText(rightText) - getPaddingRight()), baseline,
                    paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without attributes the metrics were never read
        if (fontMetrics == null) {
            fontMetrics = paint.getFontMetricsInt();
        }
        int textHeight = fontMetrics.bottom - fontMetrics.top;
        int height = resolveMeasuredSize(heightMeasureSpec, (int) (textHeight + 0.5f));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
        // Centres the text box vertically. With height 30, top -26 and bottom 7, (30 + 26 - 7) / 2
        // = 24.5, and adding 0.5 gives baseline 25.
        baseline = (int) ((getMeasuredHeight() - fontMetrics.top - fontMetrics.bottom) * 1.0f / 2 + 0.5f);
    }

    /**
     * EXACTLY uses the spec size, AT_MOST caps baseSize at the spec (base 33 with limit 20 gives
     * 20), and UNSPECIFIED returns baseSize.
     */
    private static int resolveMeasuredSize(int measureSpec, int baseSize) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(baseSize, specSize);
        } else {
            result = baseSize;
        }
        return result;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        invalidate();
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        fontMetrics = paint.getFontMetricsInt();
        requestLayout();
        invalidate();
    }
}
