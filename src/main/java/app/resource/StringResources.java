/*
 * Holds int ids for string resources as public static final fields, read by name from the rest of
 * the app. Most fields get their value where they are declared. The rest are blank finals that
 * receive their values in the static initializer at the end of the class.
 */
package app.resource;

/**
 * String resource ids.
 */
@SuppressWarnings("WeakerAccess")
public final class StringResources {

    /**
     * Declared ahead of the alphabetical list that follows, so where a field sits in the file says
     * nothing about the order of the ids.
     */
    public static final int search_menu_title = 2131821015;

    /**
     * The ids from here down to account_setting run consecutively, one apart, from 2131820544 to
     * 2131820583. After that the values skip ahead: all_photos is 2131820621.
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
    public static final int account_setting = 2131820583;
    public static final int all_photos = 2131820621;
    public static final int app_name = 2131820632;
    public static final int appbar_scrolling_view_behavior = 2131820633;
    public static final int birthday = 2131820636;
    public static final int bottom_sheet_behavior = 2131820646;
    public static final int bug_feedback = 2131820647;
    /**
     * This is a blank final, so it is not a compile-time constant and is not inlined into callers.
     * Callers read it at run time, and it cannot be used as a switch case label. Java requires the
     * static initializer below to assign it exactly once.
     */
    public static final int can_not_be_followed;
    public static final int can_not_get_profile = 2131820652;
    public static final int change_num = 2131820679;
    public static final int character_counter_content_description = 2131820680;
    public static final int character_counter_pattern = 2131820681;
    public static final int choose_a_photo = 2131820683;
    public static final int complete_profile_agree = 2131820753;
    /**
     * Another blank final; its value is set in the static block below.
     */
    public static final int complete_your_profile_info;
    public static final int crop_image_activity_no_permissions = 2131820765;
    public static final int crop_image_activity_title = 2131820766;
    public static final int crop_image_menu_crop = 2131820767;
    public static final int crop_image_menu_flip = 2131820768;
    public static final int crop_image_menu_flip_horizontally = 2131820769;
    public static final int crop_image_menu_flip_vertically = 2131820770;
    public static final int crop_image_menu_rotate_left = 2131820771;
    public static final int crop_image_menu_rotate_right = 2131820772;
    public static final int days_ago = 2131820777;
    public static final int edit = 2131820786;
    public static final int edit_your_profile = 2131820788;
    public static final int email = 2131820789;
    public static final int email_invalid;
    public static final int enter_your_address = 2131820798;
    public static final int enter_your_cell_phone_number = 2131820799;
    public static final int fab_transformation_scrim_behavior = 2131820801;
    public static final int fab_transformation_sheet_behavior = 2131820802;
    public static final int feedback = 2131820809;
    public static final int feedback_hint = 2131820810;
    /**
     * This run of blank finals, from feedback_is_empty through feedback_tips, is assigned in the
     * static block.
     */
    public static final int feedback_is_empty;
    public static final int feedback_send_failed;
    public static final int feedback_sending;
    public static final int feedback_tips;
    public static final int female = 2131820815;
    /**
     * The blank finals from follow through following_tab_text also get their values only in the
     * static block.
     */
    public static final int follow;
    public static final int followed_button_text;
    public static final int followers;
    public static final int following_tab_text;
    public static final int gender_attention = 2131820828;
    public static final int help_feedback = 2131820844;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820845;
    public static final int hours_ago = 2131820850;
    public static final int how_to_contact_you = 2131820851;
    public static final int icon = 2131820853;
    public static final int just_now = 2131820857;
    public static final int leave_your_contact = 2131820871;
    public static final int listview_loading = 2131820876;
    public static final int loading = 2131820878;
    public static final int log_out = 2131820879;
    public static final int log_out_tips = 2131820880;
    public static final int login_follow = 2131820882;
    public static final int login_sign_in_now = 2131820885;
    public static final int login_sign_in_tips = 2131820886;
    public static final int male = 2131820894;
    public static final int minutes_ago = 2131820901;
    public static final int mtrl_chip_close_icon_content_description = 2131820919;
    public static final int next = 2131820926;
    public static final int no_data_can_be_displayed = 2131820929;
    public static final int no_more_contents = 2131820931;
    public static final int no_more_news = 2131820932;
    public static final int no_network;
    public static final int password_toggle_content_description = 2131820947;
    public static final int path_password_eye = 2131820948;
    public static final int path_password_eye_mask_strike_through = 2131820949;
    public static final int path_password_eye_mask_visible = 2131820950;
    public static final int path_password_strike_through = 2131820951;
    public static final int personal_settings = 2131820963;
    public static final int phone = 2131820964;
    public static final int phone_number = 2131820966;
    public static final int phone_number_invalid;
    public static final int pick_image_intent_chooser_title = 2131820968;
    public static final int ptr_pulltorefresh = 2131820982;
    public static final int ptr_release_to_refresh = 2131820983;
    public static final int quit_app_tips = 2131820987;
    public static final int recently_visitors_tips = 2131820993;
    public static final int refreshing = 2131820996;
    public static final int reply = 2131821001;
    public static final int save = 2131821011;
    public static final int send = 2131821020;
    public static final int setup_your_profile = 2131821024;
    public static final int skip = 2131821026;
    public static final int status = 2131821028;
    public static final int status_bar_notification_info_overflow = 2131821029;
    public static final int status_default = 2131821030;
    public static final int status_illegal = 2131821031;
    public static final int status_refreshing = 2131821032;
    public static final int status_release_to_refresh = 2131821033;
    public static final int status_swiping_to_refresh = 2131821034;
    public static final int string_count = 2131821035;
    public static final int suggestion_feedback = 2131821036;
    public static final int take_a_photo = 2131821038;
    public static final int toogle_18_plus = 2131821044;
    public static final int types_of_feedback = 2131821056;
    public static final int ui_allow = 2131821062;
    public static final int ui_not_now = 2131821063;
    public static final int ui_ok = 2131821064;
    public static final int ui_permission_audio_record_tips = 2131821065;
    public static final int ui_permission_gps_tips = 2131821066;
    public static final int ui_permission_phone_tips = 2131821067;
    public static final int ui_permission_sdcard_tips = 2131821068;
    public static final int ui_tab_name = 2131821069;
    public static final int ui_tips = 2131821070;
    public static final int unfollowing_alert = 2131821072;
    public static final int update_failed;
    public static final int update_profile_changes;
    public static final int user_desc_tips = 2131821082;
    public static final int user_profile_posts = 2131821084;
    public static final int video_too_big = 2131821089;
    public static final int visitors;
    public static final int what_s_your_name = 2131821098;
    public static final int whatsapp = 2131821099;
    public static final int when_is_birthday;
    public static final int yoyo_users_whatsapp_group = 2131821104;

    static {
        // Assigns every blank final declared above, one statement each. This runs once, when the
        // class is first initialized. If a field is left out here, or assigned twice, the class
        // does not compile, so adding or removing a blank final field needs a matching change in
        // this block. Each value here falls between the ids of its alphabetical neighbours in the
        // declarations: email_invalid, 2131820790, sits between email, 2131820789, and
        // enter_your_address, 2131820798.
        can_not_be_followed = 2131820651;
        complete_your_profile_info = 2131820754;
        email_invalid = 2131820790;
        feedback_is_empty = 2131820811;
        feedback_send_failed = 2131820812;
        feedback_sending = 2131820813;
        feedback_tips = 2131820814;
        follow = 2131820819;
        followed_button_text = 2131820820;
        followers = 2131820821;
        following_tab_text = 2131820822;
        no_network = 2131820933;
        phone_number_invalid = 2131820967;
        update_failed = 2131821077;
        update_profile_changes = 2131821079;
        visitors = 2131821091;
        when_is_birthday = 2131821100;
    }
}
