/*
 * Maps string names to the fixed integer identifiers that Android's Context.getString takes;
 * VideoPlayerController, for one, passes video_error_tips to getString to build its error toast.
 * All fields are compile-time constants, so any class that reads them has the value inlined and
 * must be rebuilt if a value here changes.
 */
package app.resources;

/**
 * Final, with only static constants, so it cannot be subclassed and its values are read through
 * the class name.
 */
public final class StringResources {
    /**
     * The abc_ entries are sorted by name and their identifiers are consecutive, each one greater
     * than the one before, through abc_toolbar_collapse_description.
     */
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
    /**
     * From app_name on, names stay in alphabetical order and identifiers keep rising, but with
     * gaps between them, so a value here cannot be worked out from its position in the list.
     */
    public static final int app_name = 2131820632;
    public static final int click_again_fulls = 2131820685;
    public static final int days_ago = 2131820777;
    public static final int full_screen_button = 2131820825;
    public static final int hours_ago = 2131820850;
    public static final int just_now = 2131820857;
    public static final int minutes_ago = 2131820901;
    public static final int no_more_news = 2131820932;
    public static final int null_time = 2131820936;
    public static final int open_video_in_youtube = 2131820942;
    public static final int play_button = 2131820969;
    public static final int search_menu_title = 2131821015;
    public static final int status_bar_notification_info_overflow = 2131821029;
    /**
     * This is the text VideoPlayerController.showError puts in a short toast after a playback
     * error has reset the player.
     */
    public static final int video_error_tips = 2131821088;
}
