/*
 * Holds string resource ids as int constants; code passes them where a string resource id is
 * expected, as PermissionRequester does when it resolves ui_permission_sdcard_tips through
 * getString. Each field is static final with a constant initializer, so Java copies its value into
 * every class that reads it, and a changed value takes effect only in classes that are recompiled.
 * Every value is nonzero, which matters where 0 means no resource. The values rise in file order
 * but have gaps, e.g. abc_toolbar_collapse_description is 2131820582 and app_name is 2131820632,
 * so no id can be derived from another by arithmetic.
 */
package app.ui.res;

/**
 * Only static constants; read the fields directly, no instance is needed.
 */
public final class StringRes {

  public static final int abc_action_bar_home_description = 2131820544;

  public static final int abc_action_bar_up_description = 2131820545;

  public static final int abc_action_menu_overflow_description = 2131820546;

  public static final int abc_action_mode_done = 2131820547;

  public static final int abc_activity_chooser_view_see_all = 2131820548;

  public static final int abc_activitychooserview_choose_application = 2131820549;

  public static final int abc_capital_off = 2131820550;

  public static final int abc_capital_on = 2131820551;

  public static final int abc_font_family_body_1_material = 2131820552;

  public static final int abc_font_family_body_2_material = 2131820553;

  public static final int abc_font_family_button_material = 2131820554;

  public static final int abc_font_family_caption_material = 2131820555;

  public static final int abc_font_family_display_1_material = 2131820556;

  public static final int abc_font_family_display_2_material = 2131820557;

  public static final int abc_font_family_display_3_material = 2131820558;

  public static final int abc_font_family_display_4_material = 2131820559;

  public static final int abc_font_family_headline_material = 2131820560;

  public static final int abc_font_family_menu_material = 2131820561;

  public static final int abc_font_family_subhead_material = 2131820562;

  public static final int abc_font_family_title_material = 2131820563;

  public static final int abc_menu_alt_shortcut_label = 2131820564;

  public static final int abc_menu_ctrl_shortcut_label = 2131820565;

  public static final int abc_menu_delete_shortcut_label = 2131820566;

  public static final int abc_menu_enter_shortcut_label = 2131820567;

  public static final int abc_menu_function_shortcut_label = 2131820568;

  public static final int abc_menu_meta_shortcut_label = 2131820569;

  public static final int abc_menu_shift_shortcut_label = 2131820570;

  public static final int abc_menu_space_shortcut_label = 2131820571;

  public static final int abc_menu_sym_shortcut_label = 2131820572;

  public static final int abc_prepend_shortcut_label = 2131820573;

  public static final int abc_search_hint = 2131820574;

  public static final int abc_searchview_description_clear = 2131820575;

  public static final int abc_searchview_description_query = 2131820576;

  public static final int abc_searchview_description_search = 2131820577;

  public static final int abc_searchview_description_submit = 2131820578;

  public static final int abc_searchview_description_voice = 2131820579;

  public static final int abc_shareactionprovider_share_with = 2131820580;

  public static final int abc_shareactionprovider_share_with_application = 2131820581;

  public static final int abc_toolbar_collapse_description = 2131820582;

  public static final int app_name = 2131820632;

  public static final int appbar_scrolling_view_behavior = 2131820633;

  public static final int bottom_sheet_behavior = 2131820646;

  public static final int character_counter_content_description = 2131820680;

  public static final int character_counter_pattern = 2131820681;

  public static final int days_ago = 2131820777;

  public static final int fab_transformation_scrim_behavior = 2131820801;

  public static final int fab_transformation_sheet_behavior = 2131820802;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820845;

  public static final int hours_ago = 2131820850;

  public static final int icon = 2131820853;

  public static final int just_now = 2131820857;

  public static final int listview_loading = 2131820876;

  public static final int loading = 2131820878;

  public static final int minutes_ago = 2131820901;

  public static final int mtrl_chip_close_icon_content_description = 2131820919;

  public static final int no_data_can_be_displayed = 2131820929;

  public static final int no_more_news = 2131820932;

  public static final int password_toggle_content_description = 2131820947;

  public static final int path_password_eye = 2131820948;

  public static final int path_password_eye_mask_strike_through = 2131820949;

  public static final int path_password_eye_mask_visible = 2131820950;

  public static final int path_password_strike_through = 2131820951;

  public static final int search_menu_title = 2131821015;

  public static final int status_bar_notification_info_overflow = 2131821029;

  public static final int status_default = 2131821030;

  public static final int status_illegal = 2131821031;

  public static final int status_refreshing = 2131821032;

  public static final int status_release_to_refresh = 2131821033;

  public static final int status_swiping_to_refresh = 2131821034;

  public static final int ui_allow = 2131821062;

  public static final int ui_not_now = 2131821063;

  public static final int ui_ok = 2131821064;

  /**
   * Like ui_permission_sdcard_tips, a nonzero id that could serve as a PermissionRequester
   * rationaleResId; createSdcardRequester uses only the sdcard one.
   */
  public static final int ui_permission_audio_record_tips = 2131821065;

  public static final int ui_permission_gps_tips = 2131821066;

  public static final int ui_permission_phone_tips = 2131821067;

  /**
   * Assigned to rationaleResId by PermissionRequester.createSdcardRequester; because it is
   * nonzero, showRationale loads the dialog text from this resource whenever rationaleMessage is
   * empty, and caches it there.
   */
  public static final int ui_permission_sdcard_tips = 2131821068;

  public static final int ui_tab_name = 2131821069;

  public static final int ui_tips = 2131821070;
}
