/*
 * Re-exports color resource ids from R under the same names, so code names colours through this
 * class. Renaming or removing a resource breaks compilation here.
 */
package app.resource.drawable;

import com.cnntoken.briviria.R;

/**
 * The colours the code names, with the ids of the packaged resources.
 */
public final class ColorRes {
    /**
     * These are resource ids, not colour values. Resolve them through the resources, for example
     * with ContextCompat.getColor, before passing them where an ARGB int is expected, such as
     * setTextColor.
     */
    public static final int cm_color_00B7A0 = R.color.cm_color_00B7A0;
    public static final int cm_color_0E161F = R.color.cm_color_0E161F;
    public static final int cm_color_29CC5D = R.color.cm_color_29CC5D;
    public static final int cm_color_333333 = R.color.cm_color_333333;
    public static final int cm_color_408EF5 = R.color.cm_color_408EF5;
    public static final int cm_color_666666 = R.color.cm_color_666666;
    public static final int cm_color_7ffffff = R.color.cm_color_7ffffff;
    public static final int cm_color_9EA6Af = R.color.cm_color_9EA6Af;
    public static final int cm_color_FF3921 = R.color.cm_color_FF3921;
    public static final int cm_color_FF7D40 = R.color.cm_color_FF7D40;
    public static final int cm_color_ccffffff = R.color.cm_color_ccffffff;
    public static final int cm_color_e6e6e6 = R.color.cm_color_e6e6e6;
    public static final int cm_color_ffffff = R.color.cm_color_ffffff;
    public static final int cm_delete_text_red_color = R.color.cm_delete_text_red_color;
    public static final int color_333333 = R.color.color_333333;
    public static final int durban_White = R.color.durban_White;
    public static final int ui_status_bar_color = R.color.ui_status_bar_color;
}
