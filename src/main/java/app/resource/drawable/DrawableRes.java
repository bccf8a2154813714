/*
 * Defines a fixed table of named int identifiers as public static final fields, with no methods
 * and no per-instance state, so other code only ever reads these fields. Most fields get their
 * value in the declaration and are compile-time constants, which the Java compiler copies into
 * every class that reads them. The rest are blank finals given their values once, in the static
 * initializer at the end, so readers fetch them from this class at run time after it has been
 * initialized. In declaration order, which follows the names alphabetically, the values strictly
 * increase, so no two fields share a value.
 */
package app.resource.drawable;

/**
 * Because the class is final, no subclass can declare a field that hides one of these names, so a
 * reference such as DrawableRes.abc_vector_test always resolves to the value set in this class.
 */
public final class DrawableRes {

    /**
     * 2131230726 is the smallest value in the class and 2131231305, on white_round_corner_bg, the
     * largest; both are well below 2147483647, so every value fits in an int and none is near
     * overflow.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

    /**
     * From the first field through abc_vector_test the values rise by exactly one per declaration:
     * 84 fields hold 2131230726 to 2131230809 with no gap. In this run a field's value is the
     * first value plus its zero-based position, e.g. the third field, abc_btn_borderless_material,
     * is 2131230726 + 2 = 2131230728.
     */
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

    /**
     * This field ends the unbroken opening run. The next two values, 2131230810 and 2131230811, go
     * to action_sheet_btn_bg and add_select, which are set in the static initializer rather than
     * here, and add_source then carries on at 2131230812.
     */
    public static final int abc_vector_test = 2131230809;

    /**
     * A blank final, assigned only in the static block below. Unlike the initialized fields, it is
     * not a constant expression, so it cannot be a switch case label or an annotation element
     * value, and readers take its value when they run instead of a copy fixed when they were
     * compiled. A changed assignment here therefore reaches callers without rebuilding them, while
     * a changed value on an initialized field does not reach callers compiled against the old
     * number until they are recompiled.
     */
    public static final int action_sheet_btn_bg;

    /**
     * Holds 2131230811, one above action_sheet_btn_bg, so the static-block fields share one
     * ascending sequence with the initialized ones; a new field needs an unused number to keep
     * every value distinct.
     */
    public static final int add_select;

    public static final int add_source = 2131230812;

    public static final int agree_btn_disable_bg = 2131230813;

    public static final int agree_btn_enable_bg = 2131230814;

    public static final int agree_continue_bg = 2131230815;

    public static final int agreement_checked = 2131230816;

    public static final int agreement_normal = 2131230817;

    public static final int album_abc_spinner_white = 2131230818;

    public static final int album_ic_add_photo_white = 2131230819;

    public static final int album_ic_back_white = 2131230820;

    public static final int album_ic_done_white = 2131230821;

    public static final int album_ic_eye_white = 2131230822;

    public static final int album_ic_image_camera_white = 2131230823;

    public static final int album_ic_video_camera_white = 2131230824;

    public static final int album_tag_video_white = 2131230825;

    public static final int alert_count_bg = 2131230826;

    public static final int analyse_attitude_bg = 2131230827;

    public static final int analyser_attitude_point_bg = 2131230828;

    /**
     * angle_down and angle_up take 2131230829 and 2131230830 in the static block, filling the slot
     * between analyser_attitude_point_bg at 2131230828 and attitude_author_left_drawable at
     * 2131230831.
     */
    public static final int angle_down;

    public static final int angle_up;

    public static final int attitude_author_left_drawable = 2131230831;

    /**
     * The six avatar fields, avatar_1 through avatar_5 and avatar_default, are all blank finals
     * with the consecutive values 2131230832 to 2131230837; avd_hide_password continues at
     * 2131230838.
     */
    public static final int avatar_1;

    public static final int avatar_2;

    public static final int avatar_3;

    public static final int avatar_4;

    public static final int avatar_5;

    public static final int avatar_default;

    public static final int avd_hide_password = 2131230838;

    public static final int avd_show_password = 2131230839;

    public static final int back_grey_btn = 2131230840;

    public static final int background_item_selected = 2131230841;

    public static final int bg_btn_permission_ok = 2131230842;

    public static final int bg_login_btn = 2131230843;

    public static final int bg_permission_dialog = 2131230844;

    public static final int bg_select_birthday = 2131230845;

    public static final int bg_user_icon_frame = 2131230846;

    public static final int big_deal_unchecked_bg = 2131230847;

    public static final int big_deal_unchecked_white_bg = 2131230848;

    /**
     * btn_add is set to 2131230849 in the static block, between big_deal_unchecked_white_bg at
     * 2131230848 and btn_submit at 2131230850.
     */
    public static final int btn_add;

    public static final int btn_submit = 2131230850;

    public static final int btn_submit_disable = 2131230851;

    public static final int calendar_event_bg = 2131230852;

    public static final int calendar_indicator_bottom_line = 2131230853;

    public static final int cate_choose = 2131230854;

    public static final int cate_not_choose = 2131230855;

    /**
     * cm_action_btn_bg and coin_down_bg, the next two blank finals, receive 2131230856 and
     * 2131230857; coin_up_bg below receives 2131230864, right after coin_search_edittext_bg at
     * 2131230863.
     */
    public static final int cm_action_btn_bg;

    public static final int coin_down_bg;

    public static final int coin_dynamic_time_point = 2131230858;

    public static final int coin_event_bg = 2131230859;

    public static final int coin_news_gray_checked = 2131230860;

    public static final int coin_news_tab_bg_selector = 2131230861;

    public static final int coin_news_white_checked = 2131230862;

    public static final int coin_search_edittext_bg = 2131230863;

    public static final int coin_up_bg;

    /**
     * Resumes the initialized fields at 2131230865, one above the static-block value of
     * coin_up_bg.
     */
    public static final int com_facebook_auth_dialog_background = 2131230865;

    public static final int com_facebook_auth_dialog_cancel_background = 2131230866;

    public static final int com_facebook_auth_dialog_header_background = 2131230867;

    public static final int com_facebook_button_background = 2131230868;

    public static final int com_facebook_button_icon = 2131230869;

    public static final int com_facebook_button_like_background = 2131230870;

    public static final int com_facebook_button_like_icon_selected = 2131230871;

    /**
     * The sequence jumps from 2131230871 on the previous field to 2131230875. No field in this
     * class holds 2131230872 to 2131230874, so the values cannot be assumed dense, and the
     * first-value-plus-position rule of the opening run fails from here on.
     */
    public static final int com_facebook_close = 2131230875;

    public static final int com_facebook_favicon_blue = 2131230876;

    public static final int com_facebook_profile_picture_blank_portrait = 2131230877;

    public static final int com_facebook_profile_picture_blank_square = 2131230878;

    /**
     * Another skip: 2131230879 lies between the field above at 2131230878 and this one at
     * 2131230880, and no field here uses it.
     */
    public static final int com_facebook_tooltip_black_background = 2131230880;

    public static final int com_facebook_tooltip_black_bottomnub = 2131230881;

    public static final int com_facebook_tooltip_black_topnub = 2131230882;

    public static final int com_facebook_tooltip_black_xout = 2131230883;

    public static final int com_facebook_tooltip_blue_background = 2131230884;

    public static final int com_facebook_tooltip_blue_bottomnub = 2131230885;

    public static final int com_facebook_tooltip_blue_topnub = 2131230886;

    public static final int com_facebook_tooltip_blue_xout = 2131230887;

    public static final int comment_bg = 2131230888;

    public static final int comment_count_bg = 2131230889;

    /**
     * comment_input_focus_bg and comment_input_unfocus_bg are blank finals set to 2131230890 and
     * 2131230891; common_full_open_on_phone resumes the initialized run at 2131230892.
     */
    public static final int comment_input_focus_bg;

    public static final int comment_input_unfocus_bg;

    /**
     * From here to design_snackbar_background every field is initialized in place: 33 consecutive
     * values, 2131230892 to 2131230924, with no skip and no static-block assignment.
     */
    public static final int common_full_open_on_phone = 2131230892;

    public static final int common_google_signin_btn_icon_dark = 2131230893;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230894;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230895;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230896;

    public static final int common_google_signin_btn_icon_disabled = 2131230897;

    public static final int common_google_signin_btn_icon_light = 2131230898;

    public static final int common_google_signin_btn_icon_light_focused = 2131230899;

    public static final int common_google_signin_btn_icon_light_normal = 2131230900;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230901;

    public static final int common_google_signin_btn_text_dark = 2131230902;

    public static final int common_google_signin_btn_text_dark_focused = 2131230903;

    public static final int common_google_signin_btn_text_dark_normal = 2131230904;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230905;

    public static final int common_google_signin_btn_text_disabled = 2131230906;

    public static final int common_google_signin_btn_text_light = 2131230907;

    public static final int common_google_signin_btn_text_light_focused = 2131230908;

    public static final int common_google_signin_btn_text_light_normal = 2131230909;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230910;

    public static final int connect_failed = 2131230911;

    public static final int connect_input_bg = 2131230912;

    public static final int connect_submit_enable = 2131230913;

    public static final int connect_submit_not_enable = 2131230914;

    public static final int connect_submit_selector = 2131230915;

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
     * disc takes 2131230925 in the static block, directly after design_snackbar_background and
     * before disclose_notify_dialog_bg at 2131230926.
     */
    public static final int disc;

    public static final int disclose_notify_dialog_bg = 2131230926;

    public static final int drop_shadow_bottom = 2131230927;

    public static final int drop_shadow_top = 2131230928;

    public static final int durban_ic_back_white = 2131230929;

    public static final int durban_ic_done_white = 2131230930;

    public static final int durban_ic_rotation_90_left_white = 2131230931;

    public static final int durban_ic_rotation_90_right_white = 2131230932;

    public static final int durban_ic_scale_in_white = 2131230933;

    public static final int durban_ic_scale_out_white = 2131230934;

    public static final int durban_vector_ic_crop_logo = 2131230935;

    public static final int edit_cursor_color = 2131230936;

    /**
     * The six empty_ fields form one block of blank finals valued 2131230937 to 2131230942,
     * followed by fb_login_bg at 2131230943; a switch with any empty_ field as a case label will
     * not compile, whereas a case label naming fb_login_bg will.
     */
    public static final int empty_coinpair;

    public static final int empty_discuss;

    public static final int empty_drawable;

    public static final int empty_history_remind;

    public static final int empty_news;

    public static final int empty_price_rise;

    public static final int fb_login_bg = 2131230943;

    public static final int feedback_edittext_bg = 2131230944;

    public static final int googleg_disabled_color_18 = 2131230945;

    public static final int googleg_standard_color_18 = 2131230946;

    public static final int greedy_number_bg = 2131230947;

    public static final int history_remind_tab_bg_selector = 2131230948;

    public static final int huge_transfer_hour_rg = 2131230949;

    public static final int huge_transfer_middle_check_rb_bg = 2131230950;

    public static final int huge_transfer_middle_rb_bg = 2131230951;

    public static final int huge_transfer_middle_selector = 2131230952;

    public static final int huge_transfer_middle_uncheck_rb_bg = 2131230953;

    public static final int ic_action_more = 2131230954;

    public static final int ic_dashboard_black_24dp = 2131230955;

    public static final int ic_expand_arrow_down = 2131230956;

    public static final int ic_expand_arrow_up = 2131230957;

    public static final int ic_feed_more_delete = 2131230958;

    public static final int ic_feedback = 2131230959;

    public static final int ic_fullscreen_24dp = 2131230960;

    public static final int ic_fullscreen_exit_24dp = 2131230961;

    public static final int ic_home_black_24dp = 2131230962;

    /**
     * Reading an initialized field like this one never triggers initialization of this class,
     * because it is a constant variable; reading a blank final such as icon_back_black does, which
     * runs the whole static block first.
     */
    public static final int ic_launcher = 2131230963;

    public static final int ic_login_facebook = 2131230964;

    public static final int ic_login_user_age = 2131230965;

    public static final int ic_login_user_name = 2131230966;

    public static final int ic_mtrl_chip_checked_black = 2131230967;

    public static final int ic_mtrl_chip_checked_circle = 2131230968;

    public static final int ic_mtrl_chip_close_circle = 2131230969;

    public static final int ic_notifications_black_24dp = 2131230970;

    public static final int ic_pause_36dp = 2131230971;

    public static final int ic_per_set_birthday = 2131230972;

    public static final int ic_per_set_edit = 2131230973;

    public static final int ic_per_set_iphone_number = 2131230974;

    public static final int ic_per_set_location = 2131230975;

    public static final int ic_permission_img = 2131230976;

    public static final int ic_play_36dp = 2131230977;

    public static final int ic_player_loading = 2131230978;

    public static final int ic_recharge_coin = 2131230979;

    public static final int ic_share_fb = 2131230980;

    public static final int ic_share_ins = 2131230981;

    public static final int ic_share_kakao = 2131230982;

    public static final int ic_share_more = 2131230983;

    public static final int ic_share_telegram = 2131230984;

    public static final int ic_share_tw = 2131230985;

    public static final int ic_share_wa = 2131230986;

    public static final int ic_video_title_bg = 2131230987;

    public static final int ic_youtube_24dp = 2131230988;

    public static final int icon_arrow_right = 2131230989;

    /**
     * icon_back_black at 2131230990 and icon_back_white at 2131230992 are set in the static block,
     * with icon_back_light, initialized in place, holding 2131230991 between them.
     */
    public static final int icon_back_black;

    public static final int icon_back_light = 2131230991;

    public static final int icon_back_white;

    /**
     * icon_big_v gets 2131230993 in the static block, so three of the four consecutive values
     * 2131230990 to 2131230993 come from blank finals.
     */
    public static final int icon_big_v;

    public static final int icon_camera = 2131230994;

    public static final int icon_center_livetrade = 2131230995;

    public static final int icon_close = 2131230996;

    /**
     * icon_coin_long and icon_coin_short take 2131230997 and 2131230998; icon_coin_small, declared
     * next, is a constant at 2131230999, so the three coin icons mix both kinds of field.
     */
    public static final int icon_coin_long;

    public static final int icon_coin_short;

    public static final int icon_coin_small = 2131230999;

    public static final int icon_comment = 2131231000;

    public static final int icon_comment_small = 2131231001;

    /**
     * icon_connect_des, icon_dashboard_normal and icon_dashboard_selected receive 2131231002 to
     * 2131231004 in the static block, then icon_delete_black resumes at 2131231005.
     */
    public static final int icon_connect_des;

    public static final int icon_dashboard_normal;

    public static final int icon_dashboard_selected;

    public static final int icon_delete_black = 2131231005;

    public static final int icon_delete_small = 2131231006;

    /**
     * icon_delete_white and icon_distribution take 2131231007 and 2131231008, right after
     * icon_delete_small, which stays an initialized constant at 2131231006.
     */
    public static final int icon_delete_white;

    public static final int icon_distribution;

    public static final int icon_dollar = 2131231009;

    public static final int icon_dot = 2131231010;

    /**
     * icon_enter_gray, icon_fall and icon_favorite are the blank finals 2131231011 to 2131231013,
     * just after icon_dot at 2131231010.
     */
    public static final int icon_enter_gray;

    public static final int icon_fall;

    public static final int icon_favorite;

    public static final int icon_fb = 2131231014;

    public static final int icon_feed_view = 2131231015;

    public static final int icon_female = 2131231016;

    public static final int icon_fire = 2131231017;

    public static final int icon_futures;

    public static final int icon_gender = 2131231019;

    public static final int icon_gender_fe_small = 2131231020;

    public static final int icon_gender_ml_small = 2131231021;

    public static final int icon_greedy;

    public static final int icon_guide_close = 2131231023;

    public static final int icon_history_alert = 2131231024;

    public static final int icon_input_delete = 2131231025;

    public static final int icon_large_blast = 2131231026;

    public static final int icon_large_trade = 2131231027;

    public static final int icon_large_transform = 2131231028;

    /**
     * icon_like, icon_like_small and icon_livetrade_selected fill 2131231029 to 2131231031 from
     * the static block; the next initialized field continues at 2131231032.
     */
    public static final int icon_like;

    public static final int icon_like_small;

    public static final int icon_livetrade_selected;

    public static final int icon_login_facebook = 2131231032;

    public static final int icon_male = 2131231033;

    public static final int icon_more = 2131231034;

    public static final int icon_my_feedback = 2131231035;

    public static final int icon_my_remind = 2131231036;

    public static final int icon_my_version = 2131231037;

    public static final int icon_myportfolio_trash = 2131231038;

    public static final int icon_myportfolio_trash_gray = 2131231039;

    public static final int icon_next_dark = 2131231040;

    public static final int icon_phone = 2131231041;

    /**
     * icon_placeholder is the static-block value 2131231042, one above icon_phone at 2131231041.
     */
    public static final int icon_placeholder;

    public static final int icon_portfolio_add = 2131231043;

    public static final int icon_price_rise_fall = 2131231044;

    public static final int icon_profile_gift = 2131231045;

    public static final int icon_profile_room = 2131231046;

    public static final int icon_refresh = 2131231047;

    /**
     * Four blank finals in a row, icon_remind, icon_remind_nornal, icon_remind_selected and
     * icon_rise, hold 2131231048 to 2131231051, after icon_refresh at 2131231047.
     */
    public static final int icon_remind;

    public static final int icon_remind_nornal;

    public static final int icon_remind_selected;

    public static final int icon_rise;

    public static final int icon_search = 2131231052;

    public static final int icon_search_grey = 2131231053;

    public static final int icon_selected;

    public static final int icon_setting = 2131231055;

    public static final int icon_setting_white;

    public static final int icon_settings = 2131231057;

    public static final int icon_settings_feedback = 2131231058;

    public static final int icon_settings_logout = 2131231059;

    public static final int icon_share = 2131231060;

    public static final int icon_share_ins = 2131231061;

    public static final int icon_share_small = 2131231062;

    public static final int icon_tab_nearby = 2131231063;

    public static final int icon_tab_status = 2131231064;

    public static final int icon_time = 2131231065;

    public static final int icon_top_calendar = 2131231066;

    public static final int icon_top_remind = 2131231067;

    public static final int icon_transfer = 2131231068;

    /**
     * icon_trend_normal, icon_trend_selected and icon_trending hold 2131231069 to 2131231071;
     * icon_triangle resumes the initialized fields at 2131231072.
     */
    public static final int icon_trend_normal;

    public static final int icon_trend_selected;

    public static final int icon_trending;

    public static final int icon_triangle = 2131231072;

    public static final int icon_trush = 2131231073;

    /**
     * icon_unlike and icon_unlike_small take 2131231074 and 2131231075, between icon_trush at
     * 2131231073 and icon_update_close at 2131231076.
     */
    public static final int icon_unlike;

    public static final int icon_unlike_small;

    public static final int icon_update_close = 2131231076;

    public static final int icon_view = 2131231077;

    public static final int icon_wa_light = 2131231078;

    public static final int icon_wallet = 2131231079;

    public static final int icon_write = 2131231080;

    public static final int imagepicker_gif_type = 2131231081;

    public static final int imagepicker_ic_folder_arrow = 2131231082;

    public static final int imagepicker_ic_folder_arrow_right = 2131231083;

    public static final int imagepicker_icon_nav_back_black = 2131231084;

    public static final int imagepicker_image_loading = 2131231085;

    public static final int imagepicker_news_video_play = 2131231086;

    public static final int imagepicker_take_photo = 2131231087;

    public static final int lable_top = 2131231088;

    public static final int language_bg = 2131231089;

    public static final int language_checked = 2131231090;

    public static final int language_selector = 2131231091;

    public static final int language_un_checked = 2131231092;

    public static final int loading = 2131231093;

    public static final int login_action_btn_bg = 2131231094;

    public static final int login_activity_bg = 2131231095;

    public static final int login_base_profile_info_header_bg = 2131231096;

    public static final int login_btn_bg = 2131231097;

    public static final int login_btn_disable = 2131231098;

    public static final int login_btn_drawable = 2131231099;

    public static final int login_follow_btn_selector = 2131231100;

    /**
     * login_input_disable_bg and login_input_enable_bg are set to 2131231101 and 2131231102 in the
     * static block, between login_follow_btn_selector and login_phone_number_btn_bg.
     */
    public static final int login_input_disable_bg;

    public static final int login_input_enable_bg;

    public static final int login_phone_number_btn_bg = 2131231103;

    public static final int login_profile_recharge_btn_selector = 2131231104;

    public static final int login_profile_save_btn_bg = 2131231105;

    public static final int login_sign_in_image = 2131231106;

    public static final int login_title_back_icon = 2131231107;

    public static final int login_user_follow_btn_selector = 2131231108;

    /**
     * logo_small holds 2131231109, the only static-block value between
     * login_user_follow_btn_selector at 2131231108 and logo_white at 2131231110.
     */
    public static final int logo_small;

    public static final int logo_white = 2131231110;

    public static final int market = 2131231111;

    public static final int market_card_bg = 2131231112;

    public static final int market_line_tab_bg_selector = 2131231113;

    public static final int market_pair = 2131231114;

    public static final int market_selected = 2131231115;

    public static final int market_tab_left_checked_bg = 2131231116;

    public static final int market_tab_left_selector = 2131231117;

    public static final int market_tab_left_unchecked_bg = 2131231118;

    public static final int market_tab_right_checked_bg = 2131231119;

    public static final int market_tab_right_selector = 2131231120;

    public static final int market_tab_right_unchecked_bg = 2131231121;

    public static final int me = 2131231122;

    public static final int me_selected = 2131231123;

    /**
     * message and message_selected take 2131231124 and 2131231125, right after me_selected at
     * 2131231123.
     */
    public static final int message;

    public static final int message_selected;

    /**
     * The values skip from 2131231125 to 2131231135 here; the nine numbers 2131231126 through
     * 2131231134 are used by no field in this class.
     */
    public static final int more_comment_bg = 2131231135;

    public static final int movie_progressbar_bg = 2131231136;

    public static final int mtrl_snackbar_background = 2131231137;

    public static final int mtrl_tabs_default_indicator = 2131231138;

    public static final int navigation_empty_icon = 2131231139;

    /**
     * Another skip: navigation_empty_icon holds 2131231139 and this field 2131231143, leaving
     * three numbers unused here.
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
     * payoff_lose_bg and payoff_win_bg are blank finals at 2131231155 and 2131231156, after
     * notify_panel_notification_icon_bg at 2131231154.
     */
    public static final int payoff_lose_bg;

    public static final int payoff_win_bg;

    public static final int per_set_share = 2131231157;

    public static final int per_set_sign = 2131231158;

    public static final int per_setting_camera = 2131231159;

    /**
     * placeholder and pointer take 2131231160 and 2131231161 in the static block; the three
     * portfolio_ blank finals below take 2131231164 to 2131231166, after the two initialized
     * portfolio_ fields at 2131231162 and 2131231163.
     */
    public static final int placeholder;

    public static final int pointer;

    public static final int portfolio_bg_selector = 2131231162;

    public static final int portfolio_board_bg = 2131231163;

    public static final int portfolio_checked_bg;

    public static final int portfolio_invalidate_bg;

    public static final int portfolio_unchecked_bg;

    public static final int pre_setting_log_out = 2131231167;

    public static final int ptr_refresh_center_icon = 2131231168;

    public static final int ptr_refresh_circle = 2131231169;

    /**
     * Values jump from 2131231169 on ptr_refresh_circle to 2131231175 here; 2131231170 to
     * 2131231174 belong to no field in this class.
     */
    public static final int radio_normal = 2131231175;

    public static final int radio_selected = 2131231176;

    public static final int radio_selected_style = 2131231177;

    public static final int reason_checked_bg = 2131231178;

    public static final int reason_unchecked_bg = 2131231179;

    public static final int reconnect_btn_drawable = 2131231180;

    /**
     * 2131231181 is skipped between reconnect_btn_drawable at 2131231180 and this field at
     * 2131231182.
     */
    public static final int remind_edit_focus_bg = 2131231182;

    public static final int remind_edit_selector = 2131231183;

    public static final int remind_edit_unfocus_bg = 2131231184;

    public static final int report_dialog_bg = 2131231185;

    public static final int report_reason_bg = 2131231186;

    public static final int round_corner_bg_29cc5d = 2131231187;

    public static final int round_corner_bg_ffffff = 2131231188;

    public static final int round_corner_stroke_29cc5d = 2131231189;

    public static final int round_corner_stroke_ff3921 = 2131231190;

    public static final int scan_btn_bg = 2131231191;

    public static final int search_coin_bg = 2131231192;

    public static final int select_area_bg = 2131231193;

    public static final int select_area_top_bg = 2131231194;

    /**
     * selected holds 2131231195, between select_area_top_bg at 2131231194 and semicircle_down at
     * 2131231196.
     */
    public static final int selected;

    public static final int semicircle_down = 2131231196;

    public static final int semicircle_up = 2131231197;

    public static final int shadow_left = 2131231198;

    /**
     * 2131231199 is skipped after shadow_left at 2131231198; this field holds 2131231200.
     */
    public static final int sharesdk_dialog_bottom_bg = 2131231200;

    public static final int splash_bg = 2131231201;

    public static final int splash_bg_20 = 2131231202;

    /**
     * The largest skip in the class: from 2131231202 on splash_bg_20 to 2131231253 here, so the 50
     * numbers 2131231203 through 2131231252 have no field in this class.
     */
    public static final int submit_selected_btn_style = 2131231253;

    /**
     * switch_off and switch_on take 2131231254 and 2131231255, between submit_selected_btn_style
     * and switch_public_selector; switch_to_public_off and switch_to_public_on below take
     * 2131231257 and 2131231258.
     */
    public static final int switch_off;

    public static final int switch_on;

    public static final int switch_public_selector = 2131231256;

    public static final int switch_to_public_off;

    public static final int switch_to_public_on;

    public static final int tel_login_bg = 2131231259;

    /**
     * text_bottom_line holds 2131231260, between tel_login_bg at 2131231259 and tick_icon at
     * 2131231261.
     */
    public static final int text_bottom_line;

    public static final int tick_icon = 2131231261;

    public static final int tooltip_frame_dark = 2131231262;

    public static final int tooltip_frame_light = 2131231263;

    public static final int top_bg = 2131231264;

    public static final int transfer_left_hour_checked_bg = 2131231265;

    public static final int transfer_left_hour_selector = 2131231266;

    public static final int transfer_left_hour_unchecked_bg = 2131231267;

    public static final int transfer_right_hour_checked_bg = 2131231268;

    public static final int transfer_right_hour_selector = 2131231269;

    /**
     * transparent_bg is the last blank final in declaration order and gets the largest
     * static-block value, 2131231270.
     */
    public static final int transparent_bg;

    /**
     * Values skip from 2131231270 on transparent_bg to 2131231283 here, twelve numbers unused by
     * this class; from this field to the end every value is again consecutive, 23 fields from
     * 2131231283 to 2131231305.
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

    public static final int ui_notify_dot = 2131231292;

    public static final int ui_recycler_diviver = 2131231293;

    public static final int update_bg = 2131231294;

    public static final int update_btn_bg = 2131231295;

    public static final int update_container_bg = 2131231296;

    public static final int update_version_tv_bg = 2131231297;

    public static final int user_agreement_bg = 2131231298;

    public static final int user_agreement_cb_bg = 2131231299;

    public static final int user_agreement_icon = 2131231300;

    public static final int videoplayer = 2131231301;

    public static final int wallet_settings = 2131231302;

    public static final int whatsapp = 2131231303;

    public static final int white_radius_bg = 2131231304;

    /**
     * The last and largest value in the class; a field added after it in name order would need a
     * value above 2131231305 to keep values ascending with declaration order.
     */
    public static final int white_round_corner_bg = 2131231305;

    static {
        // Assignments run in the same order as the fields are declared above. Each blank final
        // must be assigned exactly once here; omitting one or assigning it twice stops the class
        // from compiling. The block runs once, when the class is initialized, before other classes
        // read these fields.
        action_sheet_btn_bg = 2131230810;
        add_select = 2131230811;
        angle_down = 2131230829;
        angle_up = 2131230830;
        avatar_1 = 2131230832;
        avatar_2 = 2131230833;
        avatar_3 = 2131230834;
        avatar_4 = 2131230835;
        avatar_5 = 2131230836;
        avatar_default = 2131230837;
        btn_add = 2131230849;
        cm_action_btn_bg = 2131230856;
        coin_down_bg = 2131230857;
        coin_up_bg = 2131230864;
        comment_input_focus_bg = 2131230890;
        comment_input_unfocus_bg = 2131230891;
        // This gives disc 2131230925, one above the 2131230924 of design_snackbar_background.
        disc = 2131230925;
        // These six assignments give the empty_ fields the unbroken run 2131230937 to 2131230942.
        empty_coinpair = 2131230937;
        empty_discuss = 2131230938;
        empty_drawable = 2131230939;
        empty_history_remind = 2131230940;
        empty_news = 2131230941;
        empty_price_rise = 2131230942;
        icon_back_black = 2131230990;
        icon_back_white = 2131230992;
        icon_big_v = 2131230993;
        icon_coin_long = 2131230997;
        icon_coin_short = 2131230998;
        icon_connect_des = 2131231002;
        icon_dashboard_normal = 2131231003;
        icon_dashboard_selected = 2131231004;
        icon_delete_white = 2131231007;
        icon_distribution = 2131231008;
        icon_enter_gray = 2131231011;
        icon_fall = 2131231012;
        icon_favorite = 2131231013;
        icon_futures = 2131231018;
        icon_greedy = 2131231022;
        icon_like = 2131231029;
        icon_like_small = 2131231030;
        icon_livetrade_selected = 2131231031;
        icon_placeholder = 2131231042;
        // These four assignments fill 2131231048 to 2131231051 with no initialized field between
        // them.
        icon_remind = 2131231048;
        icon_remind_nornal = 2131231049;
        icon_remind_selected = 2131231050;
        icon_rise = 2131231051;
        icon_selected = 2131231054;
        icon_setting_white = 2131231056;
        icon_trend_normal = 2131231069;
        icon_trend_selected = 2131231070;
        icon_trending = 2131231071;
        icon_unlike = 2131231074;
        icon_unlike_small = 2131231075;
        login_input_disable_bg = 2131231101;
        login_input_enable_bg = 2131231102;
        logo_small = 2131231109;
        message = 2131231124;
        message_selected = 2131231125;
        payoff_lose_bg = 2131231155;
        payoff_win_bg = 2131231156;
        placeholder = 2131231160;
        pointer = 2131231161;
        portfolio_checked_bg = 2131231164;
        portfolio_invalidate_bg = 2131231165;
        portfolio_unchecked_bg = 2131231166;
        // selected receives 2131231195, the only static-block value among the s-named fields.
        selected = 2131231195;
        switch_off = 2131231254;
        switch_on = 2131231255;
        switch_to_public_off = 2131231257;
        switch_to_public_on = 2131231258;
        text_bottom_line = 2131231260;
        // The last assignment; 2131231270 is the highest value set in this block, and every value
        // set here lies inside the range the initialized fields span, 2131230726 to 2131231305.
        transparent_bg = 2131231270;
    }

}
