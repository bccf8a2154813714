/*
 * Re-exports R's styleable attribute arrays and their index constants for three custom widgets, so
 * they can read their XML attributes.
 */
package app.ui.res;

import com.cnntoken.briviria.R;

/**
 * The attribute sets of the code's own widgets, with their indices, from the packaged resources.
 */
public final class StyleableIds {
    /**
     * Each int[] is the attribute list passed to obtainStyledAttributes. The int constants after
     * it are indices into the TypedArray that call returns, as in
     * getDimensionPixelSize(BadgeDisplayLayout_badge_size, fallback).
     */
    public static final int[] BadgeDisplayLayout = R.styleable.BadgeDisplayLayout;
    public static final int BadgeDisplayLayout_badge_size = R.styleable.BadgeDisplayLayout_badge_size;
    public static final int BadgeDisplayLayout_badge_spacing = R.styleable.BadgeDisplayLayout_badge_spacing;
    public static final int BadgeDisplayLayout_text_color = R.styleable.BadgeDisplayLayout_text_color;
    public static final int BadgeDisplayLayout_text_size = R.styleable.BadgeDisplayLayout_text_size;
    /**
     * An index only matches the array it belongs to. NewsInfoTextView_* must be read from a
     * TypedArray obtained with NewsInfoTextView.
     */
    public static final int[] NewsInfoTextView = R.styleable.NewsInfoTextView;
    public static final int NewsInfoTextView_icon = R.styleable.NewsInfoTextView_icon;
    public static final int NewsInfoTextView_leftText = R.styleable.NewsInfoTextView_leftText;
    public static final int NewsInfoTextView_rightText = R.styleable.NewsInfoTextView_rightText;
    public static final int NewsInfoTextView_textColor = R.styleable.NewsInfoTextView_textColor;
    public static final int NewsInfoTextView_textSize = R.styleable.NewsInfoTextView_textSize;
    /**
     * The field holds R's own array object, not a copy. Changing its elements therefore changes
     * R.styleable.TextDrawableView too.
     */
    public static final int[] TextDrawableView = R.styleable.TextDrawableView;
    public static final int TextDrawableView_badge_radius = R.styleable.TextDrawableView_badge_radius;
    public static final int TextDrawableView_badge_rect_color = R.styleable.TextDrawableView_badge_rect_color;
    public static final int TextDrawableView_badge_text_color = R.styleable.TextDrawableView_badge_text_color;
    public static final int TextDrawableView_badge_text_size = R.styleable.TextDrawableView_badge_text_size;
    public static final int TextDrawableView_badge_top = R.styleable.TextDrawableView_badge_top;
    public static final int TextDrawableView_drawableHeight = R.styleable.TextDrawableView_drawableHeight;
    public static final int TextDrawableView_drawableWidth = R.styleable.TextDrawableView_drawableWidth;
}
