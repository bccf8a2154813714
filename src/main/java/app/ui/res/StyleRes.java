/*
 * Re-exports style resource ids from R under the same names, so code refers to styles through this
 * class. The values are ids, to be passed where an API takes a style or theme resource id, not
 * style objects.
 */
package app.ui.res;

import com.cnntoken.briviria.R;

/**
 * The styles the code names, with the ids of the packaged resources.
 */
public final class StyleRes {
    public static final int UI_BottomDialog_Animation = R.style.UI_BottomDialog_Animation;
    public static final int cm_bottom_dialog_style = R.style.cm_bottom_dialog_style;
    public static final int cm_share_dialog_style = R.style.cm_share_dialog_style;
    public static final int comment_input_style = R.style.comment_input_style;
    public static final int sharesdk_dialog_fragment_theme = R.style.sharesdk_dialog_fragment_theme;
    public static final int ui_share_dialog_style = R.style.ui_share_dialog_style;
    public static final int ui_wrap_content_dialog_style = R.style.ui_wrap_content_dialog_style;
    public static final int user_agreement_dialog_style = R.style.user_agreement_dialog_style;
    public static final int user_core_compat_share_dialog_style = R.style.user_core_compat_share_dialog_style;
}
