/*
 * Text view that resizes its compound drawables to a configured width or height while keeping
 * their aspect ratio, and that draws a rounded count badge near its top. Each constructor reads
 * attributes after the superclass has set up the XML drawables. Each setDrawable method rescales
 * again after replacing the drawables. onDraw lets the text view draw first; layoutBadge then
 * places the badge rectangle, and the rectangle and text are painted last.
 */
package com.brivotec.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.ui.res.StyleableIds;
import app.util2.DensityUtils;

/**
 * 文字+图片的左上右下角标签
 * 支持调整文字和图片的大小。
 */
public class TextDrawableView extends AppCompatTextView
{

    private final RectF badgeRect = new RectF(); //标签矩形

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); //画笔
    private int badgeTop = 5; //居顶距离
    private int badgeMargin = 10; //右边距
    private int badgeRadius; //标签矩形半径
    private int badgeRectColor; //标签矩形颜色
    private int badgeTextSize; //标签文字尺寸
    private int badgeTextColor; //标签文字颜色
    private String badgeText = ""; //标签文字

    private int drawableWidth; //图片宽
    private int drawableHeight; //图片高

    public TextDrawableView(Context context)
    {
        this(context, null);
    }

    public TextDrawableView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public TextDrawableView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs)
    {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.TextDrawableView);
        try
        {
            // -1 marks a size as not set; updateDrawableBounds and scaleDrawables act only on
            // values above 0.
            drawableWidth = ta.getDimensionPixelSize(StyleableIds.TextDrawableView_drawableWidth, -1);
            drawableHeight = ta.getDimensionPixelSize(StyleableIds.TextDrawableView_drawableHeight, -1);
            badgeTextSize = ta.getDimensionPixelSize(StyleableIds.TextDrawableView_badge_text_size, DensityUtils.spToPx(context, 10.0F));
            badgeRadius = ta.getDimensionPixelSize(StyleableIds.TextDrawableView_badge_radius, DensityUtils.dip2px(getContext(), 8.0F));
            // badgeTop defaults to 5 raw pixels, while badgeMargin is converted from dp on every
            // draw.
            badgeTop = ta.getDimensionPixelSize(StyleableIds.TextDrawableView_badge_top, 5);
            badgeRectColor = ta.getColor(StyleableIds.TextDrawableView_badge_rect_color, Color.RED);
            badgeTextColor = ta.getColor(StyleableIds.TextDrawableView_badge_text_color, Color.WHITE);
        }
        finally
        {
            ta.recycle();
        }

        updateDrawableBounds();
        paint.setTextSize(badgeTextSize);
    }

    private void updateDrawableBounds()
    {
        // With neither size set, the drawables keep the bounds they already have.
        if (drawableWidth <= 0 && drawableHeight <= 0)
        {
            return;
        }

        // The slots are start, top, end and bottom. scaleDrawables changes each drawable's bounds,
        // and the drawables are set back in the same order.
        final Drawable[] rcds = getCompoundDrawablesRelative();
        scaleDrawables(rcds);
        setCompoundDrawablesRelative(rcds[0], rcds[1], rcds[2], rcds[3]);
    }


    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(badgeText))
        {
            int margin = DensityUtils.dip2px(getContext(), badgeMargin);
            layoutBadge(canvas, margin);
            paint.setColor(badgeRectColor);

            canvas.drawRoundRect(badgeRect, badgeRadius, badgeRadius, paint);
            paint.setColor(badgeTextColor);
            // Centres the text vertically: the sum of the rect's top and bottom, minus the sum of
            // the font's top and bottom metrics, halved.
            float y = ((badgeRect.bottom + badgeRect.top) - paint.getFontMetricsInt().bottom - paint.getFontMetricsInt().top) / 2;
            // The text starts half a margin inside the badge, and the rectangle ends a full margin
            // past the text width, leaving half a margin on each side.
            canvas.drawText(badgeText, badgeRect.left + margin * 1f / 2, y, paint);
        }
    }

    /**
     * 设置标签数量
     *
     * @param num 标签显示的数字
     */
    public void setBadgeCount(int num)
    {
        // Counts of 0 or less clear the text so onDraw skips the badge; counts above 9999 are
        // capped, so 12345 shows as 9999+.
        if (num > 0)
        {
            badgeText = num > 9999 ? "9999+" : String.valueOf(num);
        }
        else
        {
            badgeText = "";
        }
        invalidate();
    }

    public void setDrawableBottom(int id)
    {
        // Replaces all four compound drawables, keeping only the new one at its intrinsic size,
        // then rescales it to the configured size.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getResources().getDrawable(id));
        updateDrawableBounds();
    }

    public void setDrawableLeft(int id)
    {
        setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(id), null, null, null);
        updateDrawableBounds();
    }

    public void setDrawableRight(int id)
    {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(id), null);
        updateDrawableBounds();
    }

    public void setDrawableTop(int id)
    {

        setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(id), null, null);
        updateDrawableBounds();
    }

    private boolean scaleDrawables(Drawable[] cds)
    {
        boolean needsScale = false;
        for (Drawable d : cds)
        {
            if (d != null)
            {
                final Rect bounds = d.getBounds();
                float sizeRatio = (float) bounds.height() / (float) bounds.width();
                //缩放因子
                float newWidth = drawableWidth > 0 ? drawableWidth : bounds.width();
                float newHeight = drawableHeight > 0 ? drawableHeight : bounds.height();
                if (drawableWidth > 0)
                {
                    //根据width按比例求height
                    newHeight = drawableWidth * sizeRatio;
                }
                // When both sizes are set, each side is derived from the other through the ratio.
                // Bounds 40 wide and 20 high give a ratio of 0.5, so width 60 and height 60 give
                // height 30 and width 120.
                if (drawableHeight > 0)
                {
                    //根据height按比例求width
                    newWidth = drawableHeight / sizeRatio;
                }
                bounds.right = bounds.left + Math.round(newWidth);
                bounds.bottom = bounds.top + Math.round(newHeight);
                d.setBounds(bounds);
                needsScale = true;
            }
        }
        return needsScale;
    }


    private void layoutBadge(Canvas canvas, int margin)
    {
        // The badge starts at the horizontal centre. With a drawable width set and at most three
        // characters, it moves right by a quarter of that width: view width 200 and drawableWidth
        // 40 give left 110.
        float left = getMeasuredWidth() * 1f / 2;

        if (drawableWidth > 0 && badgeText.length() <= 3)
        {
            left = left + drawableWidth * 1f / 4;
        }
        float right = paint.measureText(badgeText) + left + margin;

        int textSize = badgeTextSize;
        // Shrinks the text by 10% per step, rounded and by at least 1, until the badge ends inside
        // the view width or the size reaches 1.
        // The reduced size stays on the paint, so later draws measure with it.
        while (right >= getMeasuredWidth() && textSize > 1)
        {
            // For example, size 20 becomes min(19, 18) = 18, and size 5 becomes min(4, 5) = 4.
            textSize = Math.min(textSize - 1, (int) (textSize * 0.9 + 0.5f));
            paint.setTextSize(textSize);
            right = paint.measureText(badgeText) + left + margin;
        }
        // The height uses the configured badgeTextSize, not the shrunk size: top 5 and size 30
        // give bottom 5 + 39 = 44.
        badgeRect.set(left, badgeTop, right, badgeTop + badgeTextSize * 1.3f);
    }
}
