/*
 * Maps names to distinct int identifiers, all compile-time constants that the Java compiler
 * inlines into any class referencing them, so changing a value here leaves already compiled
 * callers unchanged. The constants are declared in character-code order of their names, with
 * uppercase letters before underscores and underscores before lowercase letters. Each value is
 * larger than the one before, so no two names share a value. Every value here, the largest being
 * 2131297132, lies below the smallest DimenResources value, 2131361792, so ids from the two
 * classes never coincide.
 */
package app.resource;

/**
 * Final and holding only static fields, so it carries no per-instance data; as constant
 * expressions its fields may serve as case labels in a switch.
 */
public final class ResourceIds {
   /**
    * The three names starting with capitals come first because uppercase character codes precede
    * lowercase ones, giving them the lowest values, 2131296262 to 2131296266.
    */
   public static final int CropOverlayView = 2131296262;
   public static final int CropProgressBar = 2131296263;
   public static final int ImageView_image = 2131296266;
   /**
    * The action_bar entries run without gaps from 2131296273 to 2131296279; action_bar sorts
    * before action_bar_activity_content because a name that is a prefix of another comes first.
    */
   public static final int action_bar = 2131296273;
   public static final int action_bar_activity_content = 2131296274;
   public static final int action_bar_container = 2131296275;
   public static final int action_bar_root = 2131296276;
   public static final int action_bar_spinner = 2131296277;
   public static final int action_bar_subtitle = 2131296278;
   public static final int action_bar_title = 2131296279;
   public static final int action_container = 2131296280;
   public static final int action_context_bar = 2131296281;
   public static final int action_divider = 2131296282;
   public static final int action_image = 2131296283;
   public static final int action_menu_divider = 2131296284;
   public static final int action_menu_presenter = 2131296285;
   public static final int action_mode_bar = 2131296286;
   public static final int action_mode_bar_stub = 2131296287;
   public static final int action_mode_close_button = 2131296288;
   /**
    * action_text precedes actions since the underscore code (95) is lower than that of s (115), so
    * actions gets the next value, 2131296290.
    */
   public static final int action_text = 2131296289;
   public static final int actions = 2131296290;
   public static final int activity_chooser_view_content = 2131296291;
   public static final int add = 2131296292;
   /**
    * addr_divider_line sorts ahead of address_layout because the underscore after addr ranks below
    * e.
    */
   public static final int addr_divider_line = 2131296293;
   public static final int address_layout = 2131296294;
   public static final int alertTitle = 2131296300;
   public static final int app_bar = 2131296304;
   public static final int async = 2131296306;
   public static final int auto = 2131296307;
   public static final int back_button = 2131296309;
   /**
    * The three background_style_ values are consecutive, 2131296310 through 2131296312.
    */
   public static final int background_style_default = 2131296310;
   public static final int background_style_ripple = 2131296311;
   public static final int background_style_static = 2131296312;
   public static final int bezierBannerView = 2131296316;
   public static final int birthday_layout = 2131296317;
   public static final int blocking = 2131296318;
   public static final int bottom = 2131296319;
   public static final int bottom_layout = 2131296320;
   public static final int bottom_nav_layout = 2131296321;
   /**
    * bottom_nav_layout (2131296321) precedes the bottom_navigation_bar_ entries because the
    * underscore after nav ranks below i; those three then take 2131296322 to 2131296324.
    */
   public static final int bottom_navigation_bar_container = 2131296322;
   public static final int bottom_navigation_bar_item_container = 2131296323;
   public static final int bottom_navigation_bar_overLay = 2131296324;
   public static final int btn_back = 2131296327;
   public static final int btn_close = 2131296330;
   public static final int btn_delete = 2131296331;
   public static final int btn_select_folder = 2131296339;
   public static final int btn_submit = 2131296340;
   public static final int buttonPanel = 2131296343;
   /**
    * center, centerCrop and centerInside hold consecutive values 2131296356 to 2131296358, the
    * bare name first as a prefix of the others.
    */
   public static final int center = 2131296356;
   public static final int centerCrop = 2131296357;
   public static final int centerInside = 2131296358;
   public static final int change_user_avatar_btn = 2131296362;
   public static final int checkbox = 2131296364;
   public static final int chronometer = 2131296365;
   public static final int contact_edittext = 2131296381;
   public static final int container = 2131296382;
   public static final int content = 2131296383;
   public static final int contentPanel = 2131296384;
   public static final int coordinator = 2131296387;
   public static final int count_layout = 2131296388;
   public static final int cropImageView = 2131296390;
   public static final int crop_image_menu_crop = 2131296391;
   public static final int crop_image_menu_flip = 2131296392;
   public static final int crop_image_menu_flip_horizontally = 2131296393;
   public static final int crop_image_menu_flip_vertically = 2131296394;
   public static final int crop_image_menu_rotate_left = 2131296395;
   public static final int crop_image_menu_rotate_right = 2131296396;
   public static final int custom = 2131296398;
   public static final int customPanel = 2131296399;
   public static final int decor_content_parent = 2131296401;
   public static final int default_activity_button = 2131296402;
   public static final int desc_divider_line = 2131296403;
   /**
    * design_bottom_sheet through design_navigation_view take the unbroken run 2131296404 to
    * 2131296408.
    */
   public static final int design_bottom_sheet = 2131296404;
   public static final int design_menu_item_action_area = 2131296405;
   public static final int design_menu_item_action_area_stub = 2131296406;
   public static final int design_menu_item_text = 2131296407;
   public static final int design_navigation_view = 2131296408;
   public static final int edit_query = 2131296419;
   public static final int empty_view_stub = 2131296420;
   public static final int end = 2131296421;
   public static final int et_edit_user_desc = 2131296430;
   public static final int et_edit_user_name = 2131296431;
   public static final int et_login_username = 2131296433;
   /**
    * expand_activities_button and expand_collapse precede expandable_text because the underscore
    * ranks below a.
    */
   public static final int expand_activities_button = 2131296443;
   public static final int expand_collapse = 2131296444;
   public static final int expandable_text = 2131296445;
   public static final int expanded_menu = 2131296446;
   public static final int feedback_arrow = 2131296447;
   public static final int feedback_edittext = 2131296448;
   /**
    * fill (2131296449) comes before filled (2131296452) as its prefix, and fitCenter comes before
    * fixed since t ranks below x.
    */
   public static final int fill = 2131296449;
   public static final int filled = 2131296452;
   public static final int fitCenter = 2131296454;
   public static final int fixed = 2131296458;
   /**
    * fixed is followed by five fixed_bottom_navigation_ entries with consecutive values 2131296459
    * to 2131296463.
    */
   public static final int fixed_bottom_navigation_badge = 2131296459;
   public static final int fixed_bottom_navigation_container = 2131296460;
   public static final int fixed_bottom_navigation_icon = 2131296461;
   public static final int fixed_bottom_navigation_icon_container = 2131296462;
   public static final int fixed_bottom_navigation_title = 2131296463;
   public static final int fl_avatar_layout = 2131296466;
   public static final int folder_holder_view = 2131296480;
   public static final int folder_view = 2131296481;
   public static final int follow_btn = 2131296482;
   public static final int forever = 2131296483;
   /**
    * fragment_container and fragment_container_id are adjacent, 2131296485 and 2131296486, and
    * fragments_container follows since the underscore after fragment ranks below s.
    */
   public static final int fragment_container = 2131296485;
   public static final int fragment_container_id = 2131296486;
   public static final int fragments_container = 2131296487;
   public static final int gallery_view = 2131296489;
   public static final int ghost_view = 2131296490;
   public static final int glide_custom_view_target_tag = 2131296491;
   public static final int group_divider = 2131296495;
   public static final int holder_view = 2131296498;
   public static final int home = 2131296499;
   public static final int ib_fd_add_pic = 2131296501;
   public static final int icon = 2131296502;
   public static final int icon_group = 2131296503;
   public static final int image = 2131296506;
   /**
    * imageView (2131296507) precedes imageView_back and imageView_fore, the shorter name sorting
    * first.
    */
   public static final int imageView = 2131296507;
   public static final int imageView_back = 2131296508;
   public static final int imageView_fore = 2131296509;
   public static final int info = 2131296518;
   public static final int italic = 2131296521;
   public static final int item_count = 2131296522;
   /**
    * item_image_key comes before item_imageview because the underscore ranks below v.
    */
   public static final int item_image_key = 2131296523;
   public static final int item_imageview = 2131296524;
   public static final int item_name = 2131296525;
   public static final int item_touch_helper_previous_elevation = 2131296526;
   public static final int item_type_imageview = 2131296527;
   /**
    * The iv_nav_ and iv_toolbar_ groups each hold three consecutive values, 2131296556 to
    * 2131296558 and 2131296570 to 2131296572.
    */
   public static final int iv_nav_avatar = 2131296556;
   public static final int iv_nav_back = 2131296557;
   public static final int iv_nav_more = 2131296558;
   public static final int iv_toolbar_follow_btn = 2131296570;
   public static final int iv_toolbar_setting_btn = 2131296571;
   public static final int iv_toolbar_share_btn = 2131296572;
   public static final int iv_user_avatar = 2131296573;
   public static final int labeled = 2131296576;
   public static final int largeLabel = 2131296578;
   public static final int layout_folder = 2131296586;
   public static final int left = 2131296591;
   public static final int line1 = 2131296593;
   public static final int line3 = 2131296594;
   public static final int listMode = 2131296595;
   public static final int list_item = 2131296596;
   public static final int ll_action = 2131296597;
   public static final int ll_fb_pic_layout = 2131296611;
   /**
    * ll_fb_pic_layout (2131296611) precedes ll_feed_back (2131296612) since b ranks below e.
    */
   public static final int ll_feed_back = 2131296612;
   public static final int ll_name_layout = 2131296623;
   public static final int ll_top_layout = 2131296639;
   public static final int ll_user_log_out = 2131296642;
   public static final int loading = 2131296645;
   /**
    * The login_ entries run without gaps from 2131296647 to 2131296652.
    */
   public static final int login_follow_btn = 2131296647;
   public static final int login_platform_layout = 2131296648;
   public static final int login_sign_in_tips = 2131296649;
   public static final int login_sign_in_title = 2131296650;
   public static final int login_skip_tv = 2131296651;
   public static final int login_sms_btn = 2131296652;
   public static final int ltAddDot = 2131296656;
   public static final int main_container = 2131296657;
   public static final int masked = 2131296663;
   public static final int message = 2131296668;
   public static final int mini = 2131296671;
   /**
    * The five mode_ entries are consecutive, 2131296672 to 2131296676.
    */
   public static final int mode_default = 2131296672;
   public static final int mode_fixed = 2131296673;
   public static final int mode_fixed_no_title = 2131296674;
   public static final int mode_shifting = 2131296675;
   public static final int mode_shifting_no_title = 2131296676;
   public static final int mtrl_child_content_container = 2131296677;
   public static final int mtrl_internal_children_alpha_tag = 2131296678;
   public static final int multiply = 2131296679;
   public static final int name_divider_line = 2131296680;
   public static final int navigation_header_container = 2131296681;
   /**
    * no_btn precedes none, normal and notification_background because the underscore ranks below
    * n.
    */
   public static final int no_btn = 2131296691;
   public static final int none = 2131296692;
   public static final int normal = 2131296693;
   public static final int notification_background = 2131296694;
   public static final int notification_main_column = 2131296695;
   public static final int notification_main_column_container = 2131296696;
   public static final int off = 2131296697;
   public static final int on = 2131296698;
   public static final int onTouch = 2131296699;
   public static final int outline = 2131296701;
   public static final int oval = 2131296702;
   public static final int parallax = 2131296706;
   /**
    * parentPanel precedes parent_matrix as uppercase P ranks below the underscore.
    */
   public static final int parentPanel = 2131296708;
   public static final int parent_matrix = 2131296709;
   public static final int phone_divide_view = 2131296711;
   public static final int phone_edit_layout = 2131296712;
   public static final int photoView = 2131296713;
   public static final int pin = 2131296718;
   public static final int platform_login_btn = 2131296719;
   public static final int profile_view = 2131296722;
   public static final int progressBar = 2131296723;
   public static final int progress_circular = 2131296725;
   public static final int progress_horizontal = 2131296726;
   public static final int ptr_footer_text_hint = 2131296727;
   public static final int radio = 2131296729;
   /**
    * The six rb_fb_ entries take consecutive values 2131296736 to 2131296741, and the two
    * rb_login_sex_ entries take 2131296748 and 2131296749.
    */
   public static final int rb_fb_bug = 2131296736;
   public static final int rb_fb_email = 2131296737;
   public static final int rb_fb_help = 2131296738;
   public static final int rb_fb_phone = 2131296739;
   public static final int rb_fb_suggestion = 2131296740;
   public static final int rb_fb_whatsapp = 2131296741;
   public static final int rb_login_sex_boy = 2131296748;
   public static final int rb_login_sex_girl = 2131296749;
   public static final int rectangle = 2131296760;
   public static final int recycler_view = 2131296761;
   public static final int refresh_empty_tv = 2131296763;
   public static final int refresh_empty_view = 2131296764;
   public static final int right = 2131296773;
   public static final int right_icon = 2131296774;
   public static final int right_side = 2131296775;
   public static final int rl_author_follow_layout = 2131296776;
   /**
    * rootView (2131296787) sits before root_view (2131296788) because uppercase V ranks below the
    * underscore.
    */
   public static final int rootView = 2131296787;
   public static final int root_view = 2131296788;
   public static final int save_btn = 2131296806;
   public static final int save_image_matrix = 2131296807;
   public static final int save_non_transition_alpha = 2131296808;
   public static final int save_scale_type = 2131296809;
   /**
    * sc_edit_user_18 precedes screen because the underscore ranks below r.
    */
   public static final int sc_edit_user_18 = 2131296810;
   public static final int screen = 2131296812;
   public static final int scrollIndicatorDown = 2131296814;
   public static final int scrollIndicatorUp = 2131296815;
   public static final int scrollView = 2131296816;
   /**
    * scrollView (2131296816) precedes scrollable (2131296818) because uppercase V ranks below a.
    */
   public static final int scrollable = 2131296818;
   /**
    * The ten search_ entries hold the unbroken run 2131296819 to 2131296828.
    */
   public static final int search_badge = 2131296819;
   public static final int search_bar = 2131296820;
   public static final int search_button = 2131296821;
   public static final int search_close_btn = 2131296822;
   public static final int search_edit_frame = 2131296823;
   public static final int search_go_btn = 2131296824;
   public static final int search_mag_icon = 2131296825;
   public static final int search_plate = 2131296826;
   public static final int search_src_text = 2131296827;
   public static final int search_voice_btn = 2131296828;
   public static final int select_dialog_listview = 2131296830;
   public static final int select_folder = 2131296831;
   /**
    * select_folder comes before selected because the underscore ranks below e.
    */
   public static final int selected = 2131296832;
   public static final int shadow_view = 2131296833;
   /**
    * The five shifting_bottom_navigation_ entries are consecutive, 2131296838 to 2131296842.
    */
   public static final int shifting_bottom_navigation_badge = 2131296838;
   public static final int shifting_bottom_navigation_container = 2131296839;
   public static final int shifting_bottom_navigation_icon = 2131296840;
   public static final int shifting_bottom_navigation_icon_container = 2131296841;
   public static final int shifting_bottom_navigation_title = 2131296842;
   public static final int shortcut = 2131296843;
   public static final int smallLabel = 2131296850;
   public static final int smooth_click_tag = 2131296851;
   public static final int snackbar_action = 2131296852;
   public static final int snackbar_text = 2131296853;
   public static final int spacer = 2131296856;
   public static final int split_action_bar = 2131296857;
   public static final int src_atop = 2131296860;
   public static final int src_in = 2131296861;
   public static final int src_over = 2131296862;
   public static final int start = 2131296864;
   public static final int status_divider = 2131296870;
   public static final int stretch = 2131296871;
   public static final int submenuarrow = 2131296872;
   public static final int submit_area = 2131296873;
   public static final int swipe_refresh_layout = 2131296875;
   public static final int tabMode = 2131296876;
   /**
    * tabMode precedes tab_divide_view, and tabs_layout follows both, since M ranks below the
    * underscore, which ranks below s.
    */
   public static final int tab_divide_view = 2131296877;
   public static final int tabs_layout = 2131296878;
   public static final int tag_transition_group = 2131296879;
   public static final int tag_unhandled_key_event_manager = 2131296880;
   public static final int tag_unhandled_key_listeners = 2131296881;
   /**
    * From text to textinput_helper_text the order runs text, text2, the textSpacer pair, textView,
    * text_input_password_toggle, then the textinput_ entries, following the codes of 2, S, V, the
    * underscore and i in rising order.
    */
   public static final int text = 2131296882;
   public static final int text2 = 2131296883;
   public static final int textSpacerNoButtons = 2131296884;
   public static final int textSpacerNoTitle = 2131296885;
   public static final int textView = 2131296887;
   public static final int text_input_password_toggle = 2131296888;
   public static final int textinput_counter = 2131296891;
   public static final int textinput_error = 2131296892;
   public static final int textinput_helper_text = 2131296893;
   public static final int time = 2131296894;
   /**
    * title is followed by titleDividerNoCustom and then the title_ entries, the run spanning
    * 2131296896 through 2131296904.
    */
   public static final int title = 2131296896;
   public static final int titleDividerNoCustom = 2131296897;
   public static final int title_layout = 2131296900;
   public static final int title_template = 2131296901;
   public static final int title_textview = 2131296902;
   public static final int title_tv = 2131296903;
   public static final int title_view = 2131296904;
   public static final int toast_tv = 2131296905;
   public static final int toolbar = 2131296906;
   public static final int toolbar_layout = 2131296907;
   public static final int toolbar_title = 2131296908;
   public static final int toolbar_user_name_tv = 2131296909;
   public static final int top = 2131296910;
   public static final int topPanel = 2131296911;
   public static final int touch_outside = 2131296914;
   /**
    * The five transition_ entries are consecutive, 2131296917 to 2131296921.
    */
   public static final int transition_current_scene = 2131296917;
   public static final int transition_layout_save = 2131296918;
   public static final int transition_position = 2131296919;
   public static final int transition_scene_layoutid_cache = 2131296920;
   public static final int transition_transform = 2131296921;
   public static final int tv_cancel = 2131296931;
   public static final int tv_edit_change_user_phone = 2131296959;
   public static final int tv_edit_select_user_birthday = 2131296961;
   public static final int tv_edit_user_phone = 2131296962;
   /**
    * The five tv_profile_ entries run without gaps from 2131297017 to 2131297021.
    */
   public static final int tv_profile_follower = 2131297017;
   public static final int tv_profile_following = 2131297018;
   public static final int tv_profile_user_desc = 2131297019;
   public static final int tv_profile_user_name = 2131297020;
   public static final int tv_profile_user_post = 2131297021;
   public static final int tv_recharge = 2131297027;
   /**
    * The three tv_ui_permission_ entries take 2131297053 to 2131297055.
    */
   public static final int tv_ui_permission_cancel = 2131297053;
   public static final int tv_ui_permission_ok = 2131297054;
   public static final int tv_ui_permission_tips = 2131297055;
   public static final int tv_yes = 2131297066;
   public static final int uniform = 2131297072;
   public static final int unlabeled = 2131297074;
   public static final int up = 2131297075;
   /**
    * user_18_plus_layout precedes the other user_ entries because the digit 1 ranks below every
    * letter; the seventeen entries from here to user_phone_imageview take the unbroken run
    * 2131297077 to 2131297093.
    */
   public static final int user_18_plus_layout = 2131297077;
   public static final int user_address_edit = 2131297078;
   public static final int user_address_imageview = 2131297079;
   public static final int user_age_imageview = 2131297080;
   public static final int user_birthday_imageview = 2131297081;
   public static final int user_desc_imageview = 2131297082;
   public static final int user_desc_layout = 2131297083;
   public static final int user_desc_modify = 2131297084;
   public static final int user_feedback_imageview = 2131297085;
   public static final int user_imageview = 2131297086;
   public static final int user_loc_modify = 2131297087;
   public static final int user_logout_imageview = 2131297088;
   public static final int user_name_imageview = 2131297089;
   public static final int user_name_layout = 2131297090;
   public static final int user_name_modify = 2131297091;
   public static final int user_name_tv = 2131297092;
   public static final int user_phone_imageview = 2131297093;
   /**
    * viewPager (2131297103) precedes view_line and view_offset_helper, which precede viewpager
    * (2131297114), ordered by the codes of uppercase P, the underscore and lowercase p.
    */
   public static final int viewPager = 2131297103;
   public static final int view_line = 2131297107;
   public static final int view_offset_helper = 2131297108;
   public static final int viewpager = 2131297114;
   public static final int visible = 2131297116;
   public static final int vp_fb_image = 2131297119;
   public static final int wrap_content = 2131297127;
   /**
    * yes_btn holds 2131297132, the largest value in the class and still below every DimenResources
    * value.
    */
   public static final int yes_btn = 2131297132;
}
