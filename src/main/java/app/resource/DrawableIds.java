/*
 * Holds a flat table of public static final int constants under fixed names, with no methods or
 * state. Values rise strictly from 2131230726 to 2131231305 in declaration order, which is also
 * alphabetical order of the names, so no two names share a value. Because each one is a
 * compile-time constant, the compiler copies the number into any class that reads it. A changed
 * value therefore reaches only callers that are recompiled.
 */
package app.resource;

/**
 * Every member is a constant read through the class name, so no instance is needed to use the
 * table, and each value can serve as a switch case label.
 */
public final class DrawableIds {
    /**
     * The first 84 names, through abc_vector_test, hold the unbroken run 2131230726 to 2131230809,
     * each exactly one above the previous.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * 2131230812 is three above abc_vector_test's 2131230809, so 2131230810 and 2131230811 belong
     * to no name here.
     */
    public static final int add_source = 2131230812;
    /**
     * 2131230838 is 26 above add_source, leaving 25 values in between unassigned.
     */
    public static final int avd_hide_password = 2131230838;
    public static final int avd_show_password = 2131230839;
    public static final int back_grey_btn = 2131230840;
    /**
     * 2131230842 follows 2131230840 directly, so 2131230841 is skipped.
     */
    public static final int bg_btn_permission_ok = 2131230842;
    public static final int bg_login_btn = 2131230843;
    public static final int bg_permission_dialog = 2131230844;
    public static final int bg_select_birthday = 2131230845;
    public static final int bg_user_icon_frame = 2131230846;
    /**
     * 2131230850 follows 2131230846, skipping three values; btn_submit_disable then takes the next
     * one.
     */
    public static final int btn_submit = 2131230850;
    public static final int btn_submit_disable = 2131230851;
    /**
     * 2131230854 skips 2131230852 and 2131230853 after btn_submit_disable.
     */
    public static final int cate_choose = 2131230854;
    public static final int cate_not_choose = 2131230855;
    /**
     * At 61 above cate_not_choose's 2131230855, this is the widest gap in the table; from here the
     * crop_image_menu and design names form one unbroken run of nine, 2131230916 through
     * 2131230924.
     */
    public static final int crop_image_menu_flip = 2131230916;
    public static final int crop_image_menu_rotate_left = 2131230917;
    public static final int crop_image_menu_rotate_right = 2131230918;
    public static final int design_bottom_navigation_item_background = 2131230919;
    public static final int design_fab_background = 2131230920;
    public static final int design_ic_visibility = 2131230921;
    public static final int design_ic_visibility_off = 2131230922;
    public static final int design_password_eye = 2131230923;
    public static final int design_snackbar_background = 2131230924;
    /**
     * 2131230944 is 20 above design_snackbar_background.
     */
    public static final int feedback_edittext_bg = 2131230944;
    /**
     * The ic_ names from here run 2131230954 to 2131230979 with small gaps, for example 2131230955
     * between ic_action_more and ic_expand_arrow_down.
     */
    public static final int ic_action_more = 2131230954;
    public static final int ic_expand_arrow_down = 2131230956;
    public static final int ic_expand_arrow_up = 2131230957;
    public static final int ic_feed_more_delete = 2131230958;
    public static final int ic_feedback = 2131230959;
    public static final int ic_login_user_age = 2131230965;
    public static final int ic_login_user_name = 2131230966;
    /**
     * Together with the two names above, these three make the unbroken run 2131230965 through
     * 2131230969.
     */
    public static final int ic_mtrl_chip_checked_black = 2131230967;
    public static final int ic_mtrl_chip_checked_circle = 2131230968;
    public static final int ic_mtrl_chip_close_circle = 2131230969;
    /**
     * The next five names take 2131230972 through 2131230976 with no gap.
     */
    public static final int ic_per_set_birthday = 2131230972;
    public static final int ic_per_set_edit = 2131230973;
    public static final int ic_per_set_iphone_number = 2131230974;
    public static final int ic_per_set_location = 2131230975;
    public static final int ic_permission_img = 2131230976;
    public static final int ic_recharge_coin = 2131230979;
    /**
     * The icon_ names are spread with gaps, such as 2131230989, 2131230991 and then 2131230999,
     * eight above the previous.
     */
    public static final int icon_arrow_right = 2131230989;
    public static final int icon_back_light = 2131230991;
    public static final int icon_coin_small = 2131230999;
    public static final int icon_feed_view = 2131231015;
    public static final int icon_female = 2131231016;
    public static final int icon_gender = 2131231019;
    public static final int icon_gender_fe_small = 2131231020;
    public static final int icon_gender_ml_small = 2131231021;
    public static final int icon_male = 2131231033;
    public static final int icon_next_dark = 2131231040;
    public static final int icon_profile_gift = 2131231045;
    public static final int icon_profile_room = 2131231046;
    public static final int icon_settings = 2131231057;
    public static final int icon_settings_feedback = 2131231058;
    public static final int icon_settings_logout = 2131231059;
    public static final int icon_tab_nearby = 2131231063;
    public static final int icon_tab_status = 2131231064;
    public static final int icon_trush = 2131231073;
    public static final int icon_wa_light = 2131231078;
    /**
     * The seven imagepicker names take 2131231081 through 2131231087 in a row.
     */
    public static final int imagepicker_gif_type = 2131231081;
    public static final int imagepicker_ic_folder_arrow = 2131231082;
    public static final int imagepicker_ic_folder_arrow_right = 2131231083;
    public static final int imagepicker_icon_nav_back_black = 2131231084;
    public static final int imagepicker_image_loading = 2131231085;
    public static final int imagepicker_news_video_play = 2131231086;
    public static final int imagepicker_take_photo = 2131231087;
    /**
     * The login_ names start at 2131231094 and reach 2131231108, skipping 2131231095 and
     * 2131231097 to 2131231099 before ending in a six-value run from 2131231103.
     */
    public static final int login_action_btn_bg = 2131231094;
    public static final int login_base_profile_info_header_bg = 2131231096;
    public static final int login_follow_btn_selector = 2131231100;
    public static final int login_phone_number_btn_bg = 2131231103;
    public static final int login_profile_recharge_btn_selector = 2131231104;
    public static final int login_profile_save_btn_bg = 2131231105;
    public static final int login_sign_in_image = 2131231106;
    public static final int login_title_back_icon = 2131231107;
    public static final int login_user_follow_btn_selector = 2131231108;
    /**
     * 2131231137 is 29 above login_user_follow_btn_selector's 2131231108.
     */
    public static final int mtrl_snackbar_background = 2131231137;
    public static final int mtrl_tabs_default_indicator = 2131231138;
    public static final int navigation_empty_icon = 2131231139;
    /**
     * The twelve notification names here take 2131231143 through 2131231154 with no gap.
     */
    public static final int notification_action_background = 2131231143;
    public static final int notification_bg = 2131231144;
    public static final int notification_bg_low = 2131231145;
    public static final int notification_bg_low_normal = 2131231146;
    public static final int notification_bg_low_pressed = 2131231147;
    public static final int notification_bg_normal = 2131231148;
    public static final int notification_bg_normal_pressed = 2131231149;
    public static final int notification_icon_background = 2131231150;
    public static final int notification_template_icon_bg = 2131231151;
    public static final int notification_template_icon_low_bg = 2131231152;
    public static final int notification_tile_bg = 2131231153;
    public static final int notify_panel_notification_icon_bg = 2131231154;
    /**
     * Three names in a row take 2131231157 to 2131231159, then pre_setting_log_out jumps to
     * 2131231167.
     */
    public static final int per_set_share = 2131231157;
    public static final int per_set_sign = 2131231158;
    public static final int per_setting_camera = 2131231159;
    public static final int pre_setting_log_out = 2131231167;
    public static final int ptr_refresh_center_icon = 2131231168;
    public static final int ptr_refresh_circle = 2131231169;
    public static final int radio_normal = 2131231175;
    public static final int radio_selected = 2131231176;
    public static final int radio_selected_style = 2131231177;
    /**
     * After shadow_left at 2131231198 the next value, 2131231253, is 55 higher, the second widest
     * gap.
     */
    public static final int shadow_left = 2131231198;
    public static final int submit_selected_btn_style = 2131231253;
    public static final int tick_icon = 2131231261;
    public static final int tooltip_frame_dark = 2131231262;
    public static final int tooltip_frame_light = 2131231263;
    /**
     * The nine ui_ names from here take 2131231283 through 2131231291 in a row;
     * ui_recycler_diviver then skips 2131231292.
     */
    public static final int ui_back_icon = 2131231283;
    public static final int ui_bg_btn_rectangle_red = 2131231284;
    public static final int ui_custom_progress_bar = 2131231285;
    public static final int ui_default_tab_drawable = 2131231286;
    public static final int ui_default_tab_select_drawable = 2131231287;
    public static final int ui_divide_line_bg_shadow = 2131231288;
    public static final int ui_feedback_dialog_bg = 2131231289;
    public static final int ui_indicator_background_tab = 2131231290;
    public static final int ui_no_data_dispay_in_list = 2131231291;
    public static final int ui_recycler_diviver = 2131231293;
    public static final int update_version_tv_bg = 2131231297;
    public static final int whatsapp = 2131231303;
    public static final int white_radius_bg = 2131231304;
    /**
     * The last value, 2131231305, is 579 above the first, so the 201 names here use 201 of the 580
     * values in that span; it is also below Integer.MAX_VALUE, so every constant is positive.
     */
    public static final int white_round_corner_bg = 2131231305;
}
