/*
 * Holds named int constants, each a compile-time constant whose literal the Java compiler copies
 * into every class that reads it. A changed value therefore reaches those classes only once they
 * are recompiled. The class is final and keeps no instance state.
 */
package app.resource;

public final class DimenResources {
   /**
    * Names are declared in character-code order and the values rise with them, starting from
    * 2131361792.
    */
   public static final int abc_config_activityDefaultDur = 2131361792;
   public static final int abc_config_activityShortDur = 2131361793;
   public static final int app_bar_elevation_anim_duration = 2131361794;
   public static final int bottom_sheet_slide_duration = 2131361795;
   public static final int cancel_button_image_alpha = 2131361796;
   public static final int config_tooltipAnimTime = 2131361797;
   public static final int design_snackbar_text_max_lines = 2131361798;
   public static final int design_tab_indicator_anim_duration_ms = 2131361799;
   public static final int hide_password_duration = 2131361801;
   public static final int locale_mirror_flip = 2131361802;
   public static final int login_name_max_length = 2131361803;
   public static final int mtrl_btn_anim_delay_ms = 2131361804;
   public static final int mtrl_btn_anim_duration_ms = 2131361805;
   public static final int mtrl_chip_anim_duration = 2131361806;
   public static final int mtrl_tab_indicator_anim_duration_ms = 2131361807;
   public static final int show_password_duration = 2131361808;
   public static final int status_bar_notification_info_maxnum = 2131361809;
}
