/*
 * Binds 515 descriptive names to distinct int values, each a public static final field, so other
 * code can refer to a value by name instead of by its number. The class has no methods and no
 * state beyond these constants, so there is no call order to keep. Values rise as the names rise
 * in byte-wise order, from 2131820544 at the top to 2131821108 at the bottom. That span holds 565
 * numbers, and 50 of them belong to no field. Each field is a constant variable, so Java copies
 * its value into every class that reads it when that class is compiled.
 */
package app.resource.drawable;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java still supplies a
 * public no-argument one, and an instance could be made even though every member is static and an
 * instance carries nothing. Every value is distinct, so any two of these fields can sit as case
 * labels in one switch without a duplicate-label compile error.
 */
public final class StringRes {
  /**
   * Lowest value in the class; every later field is larger. All values sit close to the int
   * ceiling of 2147483647, which leaves only 15662539 above the highest one, 2131821108. Adding an
   * offset larger than that to any of these values overflows to a negative number. Because the
   * value is inlined into readers at their compile time, changing it here does not reach classes
   * compiled earlier.
   */
  public static final int abc_action_bar_home_description = 2131820544;

  /**
   * When no number is skipped, each value is exactly one more than the one above, as here:
   * 2131820544 plus 1 gives 2131820545. Code that steps through these by adding 1 only stays on
   * real fields while no gap falls in the stretch it walks.
   */
  public static final int abc_action_bar_up_description = 2131820545;

  public static final int abc_action_menu_overflow_description = 2131820546;

  public static final int abc_action_mode_done = 2131820547;

  public static final int abc_activity_chooser_view_see_all = 2131820548;

  public static final int abc_activitychooserview_choose_application = 2131820549;

  public static final int abc_capital_off = 2131820550;

  public static final int abc_capital_on = 2131820551;

  /**
   * Names sharing this prefix sort next to each other, so body_1 through title take twelve
   * consecutive numbers, 2131820552 to 2131820563. Their order comes from the names alone, with
   * display_1 to display_4 following the digit in each name.
   */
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

  /**
   * The menu shortcut labels run unbroken from 2131820564 to 2131820572, nine values.
   * abc_prepend_shortcut_label takes 2131820573 after them because prepend sorts after menu in the
   * name.
   */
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

  /**
   * The searchview fields 2131820575 to 2131820579 sort after abc_search_hint at 2131820574,
   * because searchview extends past search_ only after a letter, and the underscore in search_hint
   * ranks below the letter v.
   */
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
   * Names without a shared prefix join the same numbering as prefixed ones. account_setting takes
   * 2131820583, right after the last abc_ field at 2131820582, so the values form one list sorted
   * by name, not one list per prefix.
   */
  public static final int account_setting = 2131820583;

  public static final int add_calendar_success = 2131820584;

  public static final int add_coin_remind_tip = 2131820585;

  public static final int add_manual = 2131820586;

  public static final int add_remind = 2131820587;

  public static final int add_select = 2131820588;

  /**
   * No field here holds 2131820589: add_select has 2131820588 and agree has 2131820590. A search
   * of these fields for 2131820589 finds no match.
   */
  public static final int agree = 2131820590;

  public static final int agree_continue = 2131820591;

  /**
   * The album_ fields run without a break from 2131820592 to 2131820617, 26 values. A range test
   * from album_all_images to album_title_permission_failed, inclusive, therefore matches exactly
   * these 26 names as the values now stand.
   */
  public static final int album_all_images = 2131820592;

  public static final int album_all_images_videos = 2131820593;

  public static final int album_all_videos = 2131820594;

  public static final int album_camera_image_capture = 2131820595;

  public static final int album_camera_video_capture = 2131820596;

  public static final int album_cancel = 2131820597;

  public static final int album_check = 2131820598;

  public static final int album_check_album_little = 2131820599;

  public static final int album_check_image_little = 2131820600;

  public static final int album_check_video_little = 2131820601;

  public static final int album_confirm = 2131820602;

  public static final int album_converting = 2131820603;

  public static final int album_item_unavailable = 2131820604;

  public static final int album_loading = 2131820605;

  public static final int album_menu_finish = 2131820606;

  public static final int album_not_found_album = 2131820607;

  public static final int album_not_found_image = 2131820608;

  public static final int album_not_found_video = 2131820609;

  public static final int album_ok = 2131820610;

  public static final int album_permission_camera_image_failed_hint = 2131820611;

  public static final int album_permission_camera_video_failed_hint = 2131820612;

  public static final int album_permission_storage_failed_hint = 2131820613;

  public static final int album_take_file_unavailable = 2131820614;

  public static final int album_thumbnail = 2131820615;

  public static final int album_title = 2131820616;

  public static final int album_title_permission_failed = 2131820617;

  public static final int alert_settings = 2131820618;

  /**
   * all, all_comments and all_photos come in that order because a name that is a prefix of a
   * longer name sorts first. The same holds for change before change_num and coin before
   * coin_calendar.
   */
  public static final int all = 2131820619;

  public static final int all_comments = 2131820620;

  public static final int all_photos = 2131820621;

  public static final int already_report = 2131820622;

  public static final int amount = 2131820623;

  public static final int analyse_board = 2131820624;

  public static final int analyse_long = 2131820625;

  public static final int analyse_other = 2131820626;

  public static final int analyse_short = 2131820627;

  public static final int analyser_tip = 2131820628;

  public static final int analyser_title = 2131820629;

  public static final int anonymous = 2131820630;

  /**
   * api_key binds only the int 2131820631; the class holds no text for it.
   */
  public static final int api_key = 2131820631;

  public static final int app_name = 2131820632;

  public static final int appbar_scrolling_view_behavior = 2131820633;

  public static final int auto = 2131820634;

  public static final int binance_guide = 2131820635;

  public static final int birthday = 2131820636;

  public static final int bitfinex_guide = 2131820637;

  public static final int blast_house_24 = 2131820638;

  /**
   * The board_ fields 2131820639 to 2131820645 follow the order of the word after board_, so
   * board_up_rank ends the run after board_up_down_24. Underscore ranks below the letter r at that
   * point.
   */
  public static final int board_down_rank = 2131820639;

  public static final int board_fear_greed_index = 2131820640;

  public static final int board_opinions = 2131820641;

  public static final int board_quarterly_contract_btc = 2131820642;

  public static final int board_trend_of_short_long_btc = 2131820643;

  public static final int board_up_down_24 = 2131820644;

  public static final int board_up_rank = 2131820645;

  /**
   * bottom_sheet_behavior sorts after every board_ name because bot comes after boa, so it takes
   * 2131820646, the next value after board_up_rank.
   */
  public static final int bottom_sheet_behavior = 2131820646;

  public static final int bug_feedback = 2131820647;

  public static final int buy = 2131820648;

  public static final int calendar_event = 2131820649;

  public static final int calendar_events = 2131820650;

  public static final int can_not_be_followed = 2131820651;

  public static final int can_not_get_profile = 2131820652;

  public static final int cancel = 2131820653;

  /**
   * The largest gap in the class lies here. cancel holds 2131820653 and change holds 2131820678,
   * so the 24 numbers from 2131820654 to 2131820677 belong to no field. Code must not treat the
   * values as consecutive across this point.
   */
  public static final int change = 2131820678;

  public static final int change_num = 2131820679;

  public static final int character_counter_content_description = 2131820680;

  public static final int character_counter_pattern = 2131820681;

  public static final int checking_update = 2131820682;

  public static final int choose_a_photo = 2131820683;

  public static final int circulation_ratio_exceeds = 2131820684;

  public static final int click_again_fulls = 2131820685;

  public static final int close = 2131820686;

  public static final int cm_cancel = 2131820687;

  public static final int cm_category_info_text = 2131820688;

  public static final int cm_category_news_text = 2131820689;

  public static final int cm_delete = 2131820690;

  public static final int cm_discloses_tab = 2131820691;

  public static final int cm_dislike_feed = 2131820692;

  public static final int cm_dislike_user = 2131820693;

  public static final int cm_information_tab = 2131820694;

  public static final int cm_market_tab = 2131820695;

  public static final int cm_mine_tab = 2131820696;

  /**
   * coin and the coin_ fields fill an unbroken run from 2131820697 to 2131820710, ending with
   * coin_vol. The next value, 2131820711, is held by no field.
   */
  public static final int coin = 2131820697;

  public static final int coin_calendar = 2131820698;

  public static final int coin_distribution_24 = 2131820699;

  public static final int coin_dynamic = 2131820700;

  public static final int coin_exchange = 2131820701;

  public static final int coin_market_cap_24 = 2131820702;

  public static final int coin_news_list = 2131820703;

  public static final int coin_pair = 2131820704;

  public static final int coin_pair_list = 2131820705;

  public static final int coin_remind = 2131820706;

  public static final int coin_search_name_hint = 2131820707;

  public static final int coin_trade_24 = 2131820708;

  public static final int coin_type = 2131820709;

  public static final int coin_vol = 2131820710;

  /**
   * These names start at 2131820712, one past the unheld 2131820711. They sort before the common_
   * names because underscore ranks below the letter m.
   */
  public static final int com_facebook_device_auth_instructions = 2131820712;

  public static final int com_facebook_image_download_unknown_error = 2131820713;

  public static final int com_facebook_internet_permission_error_message = 2131820714;

  public static final int com_facebook_internet_permission_error_title = 2131820715;

  public static final int com_facebook_like_button_liked = 2131820716;

  public static final int com_facebook_like_button_not_liked = 2131820717;

  public static final int com_facebook_loading = 2131820718;

  public static final int com_facebook_loginview_cancel_action = 2131820719;

  public static final int com_facebook_loginview_log_in_button = 2131820720;

  public static final int com_facebook_loginview_log_in_button_continue = 2131820721;

  public static final int com_facebook_loginview_log_in_button_long = 2131820722;

  public static final int com_facebook_loginview_log_out_action = 2131820723;

  public static final int com_facebook_loginview_log_out_button = 2131820724;

  public static final int com_facebook_loginview_logged_in_as = 2131820725;

  public static final int com_facebook_loginview_logged_in_using_facebook = 2131820726;

  public static final int com_facebook_send_button_text = 2131820727;

  public static final int com_facebook_share_button_text = 2131820728;

  public static final int com_facebook_smart_device_instructions = 2131820729;

  public static final int com_facebook_smart_device_instructions_or = 2131820730;

  public static final int com_facebook_smart_login_confirmation_cancel = 2131820731;

  public static final int com_facebook_smart_login_confirmation_continue_as = 2131820732;

  public static final int com_facebook_smart_login_confirmation_title = 2131820733;

  public static final int com_facebook_tooltip_default = 2131820734;

  /**
   * The common_google_play_services_ names take fifteen consecutive values, 2131820735 to
   * 2131820749, in name order.
   */
  public static final int common_google_play_services_enable_button = 2131820735;

  public static final int common_google_play_services_enable_text = 2131820736;

  public static final int common_google_play_services_enable_title = 2131820737;

  public static final int common_google_play_services_install_button = 2131820738;

  public static final int common_google_play_services_install_text = 2131820739;

  public static final int common_google_play_services_install_title = 2131820740;

  public static final int common_google_play_services_notification_channel_name = 2131820741;

  public static final int common_google_play_services_notification_ticker = 2131820742;

  public static final int common_google_play_services_unknown_issue = 2131820743;

  public static final int common_google_play_services_unsupported_text = 2131820744;

  public static final int common_google_play_services_update_button = 2131820745;

  public static final int common_google_play_services_update_text = 2131820746;

  public static final int common_google_play_services_update_title = 2131820747;

  public static final int common_google_play_services_updating_text = 2131820748;

  public static final int common_google_play_services_wear_update_text = 2131820749;

  public static final int common_open_on_phone = 2131820750;

  public static final int common_signin_button_text = 2131820751;

  public static final int common_signin_button_text_long = 2131820752;

  /**
   * complete_profile_agree sorts before complete_your_profile_info because p ranks below y, which
   * gives 2131820753 and 2131820754.
   */
  public static final int complete_profile_agree = 2131820753;

  public static final int complete_your_profile_info = 2131820754;

  public static final int confirm = 2131820755;

  public static final int confirm_delete = 2131820756;

  public static final int confirm_delete_connection = 2131820757;

  public static final int confirm_logout = 2131820758;

  public static final int connect = 2131820759;

  public static final int connect_failed = 2131820760;

  public static final int connect_failed_toast = 2131820761;

  public static final int connect_name = 2131820762;

  public static final int contracts = 2131820763;

  /**
   * crop alone takes 2131820764, just before every crop_image_ name, because a name sorts ahead of
   * longer names that begin with it.
   */
  public static final int crop = 2131820764;

  public static final int crop_image_activity_no_permissions = 2131820765;

  public static final int crop_image_activity_title = 2131820766;

  public static final int crop_image_menu_crop = 2131820767;

  public static final int crop_image_menu_flip = 2131820768;

  public static final int crop_image_menu_flip_horizontally = 2131820769;

  public static final int crop_image_menu_flip_vertically = 2131820770;

  public static final int crop_image_menu_rotate_left = 2131820771;

  public static final int crop_image_menu_rotate_right = 2131820772;

  public static final int current_price = 2131820773;

  public static final int data_source = 2131820774;

  public static final int day = 2131820775;

  /**
   * day_30 falls between day and days_ago because underscore, code 95, ranks below s, code 115.
   * The three take 2131820775, 2131820776 and 2131820777 in that order.
   */
  public static final int day_30 = 2131820776;

  public static final int days_ago = 2131820777;

  /**
   * 2131820778 is held by no field: days_ago has 2131820777 and delete_comment has 2131820779.
   */
  public static final int delete_comment = 2131820779;

  public static final int delete_connect = 2131820780;

  public static final int discuss_list = 2131820781;

  public static final int durban_controller_title_rotation = 2131820782;

  public static final int durban_controller_title_scale = 2131820783;

  public static final int durban_menu_crop = 2131820784;

  public static final int durban_title_crop = 2131820785;

  public static final int edit = 2131820786;

  public static final int edit_info = 2131820787;

  public static final int edit_your_profile = 2131820788;

  public static final int email = 2131820789;

  public static final int email_invalid = 2131820790;

  public static final int empty_coin_dynamic = 2131820791;

  public static final int empty_coin_news = 2131820792;

  public static final int empty_coin_pair = 2131820793;

  public static final int empty_data = 2131820794;

  public static final int empty_discuss = 2131820795;

  public static final int empty_guide = 2131820796;

  public static final int empty_history_remind = 2131820797;

  public static final int enter_your_address = 2131820798;

  public static final int enter_your_cell_phone_number = 2131820799;

  public static final int exit_login_alert = 2131820800;

  public static final int fab_transformation_scrim_behavior = 2131820801;

  public static final int fab_transformation_sheet_behavior = 2131820802;

  /**
   * fab_transformation_sheet_behavior holds 2131820802 and fall holds 2131820804, so 2131820803
   * matches no field here.
   */
  public static final int fall = 2131820804;

  public static final int fall_24 = 2131820805;

  public static final int fall_list = 2131820806;

  /**
   * fall_list ends at 2131820806 and feedback takes 2131820809, so 2131820807 and 2131820808 match
   * no field.
   */
  public static final int feedback = 2131820809;

  public static final int feedback_hint = 2131820810;

  public static final int feedback_is_empty = 2131820811;

  public static final int feedback_send_failed = 2131820812;

  public static final int feedback_sending = 2131820813;

  public static final int feedback_tips = 2131820814;

  public static final int female = 2131820815;

  public static final int fifteen_minutes = 2131820816;

  /**
   * fifteen_minutes has 2131820816 and first_enter_disclose has 2131820818, which leaves
   * 2131820817 unheld.
   */
  public static final int first_enter_disclose = 2131820818;

  public static final int follow = 2131820819;

  public static final int followed_button_text = 2131820820;

  public static final int followers = 2131820821;

  public static final int following_tab_text = 2131820822;

  public static final int four_hours = 2131820823;

  /**
   * The short weekday names sit wherever their spelling puts them, not in week order: fri
   * 2131820824, mon 2131820902, tue 2131821055, wed 2131821095, thurs 2131821041, sat 2131821010,
   * sun 2131821037. Code that needs week order must map each day explicitly.
   */
  public static final int fri = 2131820824;

  public static final int full_screen_button = 2131820825;

  /**
   * full_screen_button holds 2131820825 and gender_attention holds 2131820828, so 2131820826 and
   * 2131820827 match no field.
   */
  public static final int gender_attention = 2131820828;

  public static final int get_phone_code_tip = 2131820829;

  public static final int global_average_price = 2131820830;

  public static final int go_login = 2131820831;

  public static final int goods = 2131820832;

  /**
   * goods has 2131820832 and gravity_center has 2131820837. The four values from 2131820833 to
   * 2131820836 belong to no field.
   */
  public static final int gravity_center = 2131820837;

  public static final int gravity_left = 2131820838;

  public static final int gravity_right = 2131820839;

  public static final int greediest = 2131820840;

  public static final int greedy = 2131820841;

  /**
   * h_24 comes before has_version_update because underscore, code 95, ranks below a, code 97, so
   * h_24 takes the lower value, 2131820842.
   */
  public static final int h_24 = 2131820842;

  public static final int has_version_update = 2131820843;

  public static final int help_feedback = 2131820844;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820845;

  public static final int high = 2131820846;

  public static final int high_price_24h = 2131820847;

  public static final int history_remind = 2131820848;

  public static final int holdings = 2131820849;

  public static final int hours_ago = 2131820850;

  public static final int how_to_contact_you = 2131820851;

  public static final int huobi_guide = 2131820852;

  public static final int icon = 2131820853;

  /**
   * icon holds 2131820853 and in holds 2131820856, so 2131820854 and 2131820855 match no field
   * here.
   */
  public static final int in = 2131820856;

  public static final int just_now = 2131820857;

  public static final int language = 2131820858;

  public static final int large_blast = 2131820859;

  public static final int large_blast_tip = 2131820860;

  public static final int large_blast_title = 2131820861;

  public static final int large_trade = 2131820862;

  public static final int large_trade_remind = 2131820863;

  public static final int large_trade_tip = 2131820864;

  public static final int large_transform = 2131820865;

  public static final int large_transform_tip = 2131820866;

  public static final int large_transform_title = 2131820867;

  public static final int last_month = 2131820868;

  public static final int last_version = 2131820869;

  public static final int last_week = 2131820870;

  public static final int leave_your_contact = 2131820871;

  /**
   * license1 and license2 take consecutive values, 2131820872 and 2131820873, in digit order. The
   * same ordering holds for reason1 through reason4 further down.
   */
  public static final int license1 = 2131820872;

  public static final int license2 = 2131820873;

  public static final int like_comment = 2131820874;

  /**
   * like_comment has 2131820874 and listview_loading has 2131820876, leaving 2131820875 unheld.
   */
  public static final int listview_loading = 2131820876;

  public static final int live_trade = 2131820877;

  public static final int loading = 2131820878;

  public static final int log_out = 2131820879;

  public static final int log_out_tips = 2131820880;

  public static final int login_fail = 2131820881;

  public static final int login_follow = 2131820882;

  public static final int login_input_phone_tip = 2131820883;

  public static final int login_phone_msg_code = 2131820884;

  public static final int login_sign_in_now = 2131820885;

  public static final int login_sign_in_tips = 2131820886;

  public static final int login_success = 2131820887;

  public static final int login_with_fb = 2131820888;

  public static final int login_with_tel = 2131820889;

  public static final int logout = 2131820890;

  public static final int lose_30_day = 2131820891;

  public static final int low = 2131820892;

  public static final int low_price_24h = 2131820893;

  public static final int male = 2131820894;

  public static final int market_cap = 2131820895;

  public static final int market_cap_list = 2131820896;

  public static final int market_trending = 2131820897;

  /**
   * market_trending ends at 2131820897 and mine_page takes 2131820899, so 2131820898 matches no
   * field.
   */
  public static final int mine_page = 2131820899;

  public static final int mine_wallet = 2131820900;

  public static final int minutes_ago = 2131820901;

  public static final int mon = 2131820902;

  public static final int month = 2131820903;

  /**
   * The month names sort by their abbreviations, not by calendar order: month_apr is 2131820904
   * and month_sep is 2131820915. month_feb, 2131820907, is lower than month_jan, 2131820908, so
   * subtracting month_jan does not yield a month index.
   */
  public static final int month_apr = 2131820904;

  public static final int month_aug = 2131820905;

  public static final int month_dec = 2131820906;

  public static final int month_feb = 2131820907;

  public static final int month_jan = 2131820908;

  public static final int month_jul = 2131820909;

  public static final int month_jun = 2131820910;

  public static final int month_mar = 2131820911;

  public static final int month_may = 2131820912;

  public static final int month_nov = 2131820913;

  public static final int month_oct = 2131820914;

  public static final int month_sep = 2131820915;

  public static final int more = 2131820916;

  /**
   * more holds 2131820916 and this field holds 2131820919, so 2131820917 and 2131820918 belong to
   * no field.
   */
  public static final int mtrl_chip_close_icon_content_description = 2131820919;

  public static final int my_portfolio = 2131820920;

  public static final int my_remind = 2131820921;

  public static final int need_calendar_permission = 2131820922;

  public static final int net_error = 2131820923;

  public static final int new_version = 2131820924;

  public static final int new_version_tip = 2131820925;

  public static final int next = 2131820926;

  public static final int nickname = 2131820927;

  public static final int no_comment = 2131820928;

  public static final int no_data_can_be_displayed = 2131820929;

  public static final int no_data_tip = 2131820930;

  public static final int no_more_contents = 2131820931;

  public static final int no_more_news = 2131820932;

  public static final int no_network = 2131820933;

  public static final int notifications = 2131820934;

  public static final int now = 2131820935;

  public static final int null_time = 2131820936;

  public static final int okex_guide = 2131820937;

  public static final int one_hour = 2131820938;

  public static final int one_minute = 2131820939;

  public static final int open = 2131820940;

  public static final int open_interest = 2131820941;

  public static final int open_video_in_youtube = 2131820942;

  public static final int out = 2131820943;

  public static final int panic = 2131820944;

  public static final int panickiest = 2131820945;

  public static final int pass_phrase = 2131820946;

  public static final int password_toggle_content_description = 2131820947;

  /**
   * The four path_password_ names take 2131820948 to 2131820951 in name order. path_password_eye
   * comes first because it is a prefix of the two mask names.
   */
  public static final int path_password_eye = 2131820948;

  public static final int path_password_eye_mask_strike_through = 2131820949;

  public static final int path_password_eye_mask_visible = 2131820950;

  public static final int path_password_strike_through = 2131820951;

  public static final int permission_deny = 2131820952;

  /**
   * The permission_name_ run spans ten consecutive values, 2131820953 to 2131820962, in
   * alphabetical order of the word after the prefix.
   */
  public static final int permission_name_accounts = 2131820953;

  public static final int permission_name_calendar = 2131820954;

  public static final int permission_name_camera = 2131820955;

  public static final int permission_name_contacts = 2131820956;

  public static final int permission_name_location = 2131820957;

  public static final int permission_name_microphone = 2131820958;

  public static final int permission_name_phone = 2131820959;

  public static final int permission_name_sensors = 2131820960;

  public static final int permission_name_sms = 2131820961;

  public static final int permission_name_storage = 2131820962;

  public static final int personal_settings = 2131820963;

  public static final int phone = 2131820964;

  public static final int phone_invalid_tip = 2131820965;

  public static final int phone_number = 2131820966;

  public static final int phone_number_invalid = 2131820967;

  public static final int pick_image_intent_chooser_title = 2131820968;

  public static final int play_button = 2131820969;

  public static final int please_login = 2131820970;

  public static final int policy = 2131820971;

  public static final int portfolio_bind_tip = 2131820972;

  public static final int premium_rate = 2131820973;

  public static final int press_back_exit = 2131820974;

  public static final int price_change = 2131820975;

  public static final int price_rise_fall = 2131820976;

  public static final int price_rise_fall_24 = 2131820977;

  public static final int price_rise_fall_tip = 2131820978;

  public static final int privacy_en = 2131820979;

  public static final int privacy_ko = 2131820980;

  /**
   * privacy_ko ends at 2131820980 and ptr_pulltorefresh takes 2131820982, leaving 2131820981
   * unheld.
   */
  public static final int ptr_pulltorefresh = 2131820982;

  public static final int ptr_release_to_refresh = 2131820983;

  public static final int publish = 2131820984;

  public static final int publish_fail = 2131820985;

  public static final int publish_input_tip = 2131820986;

  public static final int quit_app_tips = 2131820987;

  public static final int rank = 2131820988;

  public static final int reason1 = 2131820989;

  public static final int reason2 = 2131820990;

  public static final int reason3 = 2131820991;

  public static final int reason4 = 2131820992;

  public static final int recently_visitors_tips = 2131820993;

  public static final int reconnect = 2131820994;

  public static final int refresh = 2131820995;

  public static final int refreshing = 2131820996;

  public static final int remind = 2131820997;

  public static final int remind_condition = 2131820998;

  public static final int remind_quota = 2131820999;

  public static final int remove_select = 2131821000;

  public static final int reply = 2131821001;

  public static final int reply_comment = 2131821002;

  public static final int report_fail = 2131821003;

  public static final int report_ok = 2131821004;

  public static final int report_placeholder = 2131821005;

  public static final int rise = 2131821006;

  public static final int rise_24 = 2131821007;

  public static final int rise_fall_remind = 2131821008;

  public static final int rise_list = 2131821009;

  public static final int sat = 2131821010;

  public static final int save = 2131821011;

  public static final int scan = 2131821012;

  public static final int scan_code_key = 2131821013;

  /**
   * scan_code_key holds 2131821013 and search_menu_title holds 2131821015, so 2131821014 matches
   * no field.
   */
  public static final int search_menu_title = 2131821015;

  public static final int secret_key = 2131821016;

  public static final int select_phone_area = 2131821017;

  public static final int self_selected = 2131821018;

  public static final int sell = 2131821019;

  public static final int send = 2131821020;

  public static final int send_sms_fail = 2131821021;

  public static final int send_sms_ok = 2131821022;

  public static final int setting = 2131821023;

  public static final int setup_your_profile = 2131821024;

  public static final int show_2_public = 2131821025;

  public static final int skip = 2131821026;

  public static final int spot_index = 2131821027;

  public static final int status = 2131821028;

  public static final int status_bar_notification_info_overflow = 2131821029;

  public static final int status_default = 2131821030;

  public static final int status_illegal = 2131821031;

  public static final int status_refreshing = 2131821032;

  public static final int status_release_to_refresh = 2131821033;

  public static final int status_swiping_to_refresh = 2131821034;

  public static final int string_count = 2131821035;

  public static final int suggestion_feedback = 2131821036;

  public static final int sun = 2131821037;

  public static final int take_a_photo = 2131821038;

  public static final int terms_en = 2131821039;

  public static final int terms_ko = 2131821040;

  public static final int thurs = 2131821041;

  public static final int to_public = 2131821042;

  public static final int token_amount = 2131821043;

  /**
   * toogle_18_plus sorts after token_amount because g ranks below k at the third letter, so it
   * takes 2131821044.
   */
  public static final int toogle_18_plus = 2131821044;

  public static final int total_value = 2131821045;

  public static final int trade_list = 2131821046;

  public static final int trading = 2131821047;

  public static final int trading_volume = 2131821048;

  public static final int transaction_price = 2131821049;

  public static final int transfer_24_hour = 2131821050;

  public static final int transfer_6_hour = 2131821051;

  public static final int transfer_one_hour = 2131821052;

  public static final int trending_high = 2131821053;

  public static final int trending_low = 2131821054;

  public static final int tue = 2131821055;

  public static final int types_of_feedback = 2131821056;

  /**
   * types_of_feedback holds 2131821056 and ui_allow holds 2131821062, so the five values from
   * 2131821057 to 2131821061 belong to no field.
   */
  public static final int ui_allow = 2131821062;

  public static final int ui_not_now = 2131821063;

  public static final int ui_ok = 2131821064;

  public static final int ui_permission_audio_record_tips = 2131821065;

  public static final int ui_permission_gps_tips = 2131821066;

  public static final int ui_permission_phone_tips = 2131821067;

  public static final int ui_permission_sdcard_tips = 2131821068;

  public static final int ui_tab_name = 2131821069;

  public static final int ui_tips = 2131821070;

  public static final int undeal_blast_house = 2131821071;

  public static final int unfollowing_alert = 2131821072;

  /**
   * The unit_ names follow the alphabet, not size. unit_billion is 2131821073, unit_million
   * 2131821074, unit_ten_thousand 2131821075 and unit_thousand 2131821076, so comparing these
   * values says nothing about magnitude.
   */
  public static final int unit_billion = 2131821073;

  public static final int unit_million = 2131821074;

  public static final int unit_ten_thousand = 2131821075;

  public static final int unit_thousand = 2131821076;

  public static final int update_failed = 2131821077;

  public static final int update_now = 2131821078;

  public static final int update_profile_changes = 2131821079;

  public static final int upload_fail = 2131821080;

  public static final int usd = 2131821081;

  public static final int user_desc_tips = 2131821082;

  public static final int user_feedback = 2131821083;

  public static final int user_profile_posts = 2131821084;

  public static final int user_terms = 2131821085;

  public static final int version = 2131821086;

  public static final int version_check = 2131821087;

  public static final int video_error_tips = 2131821088;

  public static final int video_too_big = 2131821089;

  public static final int view_detail = 2131821090;

  public static final int visitors = 2131821091;

  /**
   * volume, volume_24h and volume_to_24h take 2131821092 to 2131821094. The digit 2, code 50,
   * ranks below t, code 116, so volume_24h comes before volume_to_24h.
   */
  public static final int volume = 2131821092;

  public static final int volume_24h = 2131821093;

  public static final int volume_to_24h = 2131821094;

  public static final int wed = 2131821095;

  public static final int week = 2131821096;

  public static final int whale_transfer = 2131821097;

  /**
   * what_s_your_name sorts before whatsapp because underscore ranks below s at the fifth
   * character, which gives 2131821098 and 2131821099.
   */
  public static final int what_s_your_name = 2131821098;

  public static final int whatsapp = 2131821099;

  public static final int when_is_birthday = 2131821100;

  public static final int win_30_day = 2131821101;

  public static final int year = 2131821102;

  public static final int yesterday = 2131821103;

  public static final int yoyo_users_whatsapp_group = 2131821104;

  /**
   * The zxing_ names close the list because z sorts after every other starting letter used here.
   * They take the four top values, 2131821105 to 2131821108.
   */
  public static final int zxing_app_name = 2131821105;

  public static final int zxing_button_ok = 2131821106;

  public static final int zxing_msg_camera_framework_bug = 2131821107;

  /**
   * Highest value in the class, 2131821108, which is 564 above the lowest, 2131820544. Inclusive,
   * that span holds 565 numbers, 515 used by fields and 50 unused.
   */
  public static final int zxing_msg_default_status = 2131821108;
}
