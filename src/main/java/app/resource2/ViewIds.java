/*
 * Maps view names to fixed int ids used to find views in layouts. Most are compile-time constants
 * that are copied into reading classes. Ten are blank finals assigned in the static block and read
 * from this class at run time. Values rise in declaration order, and the blank finals are included
 * in that order.
 */
package app.resource2;

public final class ViewIds {

    /**
     * action_bar through add run consecutively, from 2131296273 to 2131296292; after that the
     * values rise in uneven steps.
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
    public static final int action_text = 2131296289;
    public static final int actions = 2131296290;
    public static final int activity_chooser_view_content = 2131296291;
    public static final int add = 2131296292;
    public static final int alertTitle = 2131296300;
    public static final int async = 2131296306;
    public static final int blocking = 2131296318;
    public static final int bottom = 2131296319;
    public static final int buttonPanel = 2131296343;
    public static final int checkbox = 2131296364;
    public static final int chronometer = 2131296365;
    public static final int content = 2131296383;
    public static final int contentPanel = 2131296384;
    /**
     * Blank final set in the static block to 2131296386, which lies between contentPanel and
     * custom, so the ascending order holds. It is not a constant variable, so it cannot serve as a
     * switch case label.
     */
    public static final int controls_root;
    public static final int custom = 2131296398;
    public static final int customPanel = 2131296399;
    public static final int decor_content_parent = 2131296401;
    public static final int default_activity_button = 2131296402;
    /**
     * Same names as in DrawableIds but with different numbers, so statically importing both would
     * make these names ambiguous.
     */
    public static final int drop_shadow_bottom = 2131296417;
    public static final int drop_shadow_top = 2131296418;
    public static final int edit_query = 2131296419;
    public static final int end = 2131296421;
    public static final int expand_activities_button = 2131296443;
    public static final int expanded_menu = 2131296446;
    public static final int forever = 2131296483;
    public static final int fullscreen_button;
    public static final int group_divider = 2131296495;
    public static final int home = 2131296499;
    public static final int icon = 2131296502;
    public static final int icon_group = 2131296503;
    public static final int image = 2131296506;
    public static final int info = 2131296518;
    public static final int italic = 2131296521;
    public static final int left = 2131296591;
    public static final int line1 = 2131296593;
    public static final int line3 = 2131296594;
    public static final int listMode = 2131296595;
    public static final int list_item = 2131296596;
    /**
     * loading also appears in DrawableIds with another value; this one is assigned in the static
     * block.
     */
    public static final int loading;
    public static final int message = 2131296668;
    public static final int multiply = 2131296679;
    public static final int none = 2131296692;
    public static final int normal = 2131296693;
    /**
     * notification_background through notification_main_column_container are consecutive,
     * 2131296694 to 2131296696.
     */
    public static final int notification_background = 2131296694;
    public static final int notification_main_column = 2131296695;
    public static final int notification_main_column_container = 2131296696;
    public static final int panel;
    public static final int parentPanel = 2131296708;
    /**
     * play_button and progress_bar are blank finals; progress_bar's 2131296724 sits one below
     * progress_circular.
     */
    public static final int play_button;
    public static final int progress_bar;
    public static final int progress_circular = 2131296725;
    public static final int progress_horizontal = 2131296726;
    public static final int radio = 2131296729;
    public static final int right = 2131296773;
    public static final int right_icon = 2131296774;
    public static final int right_side = 2131296775;
    public static final int screen = 2131296812;
    public static final int scrollIndicatorDown = 2131296814;
    public static final int scrollIndicatorUp = 2131296815;
    public static final int scrollView = 2131296816;
    /**
     * The search_ entries are consecutive, 2131296819 to 2131296828, and the static value
     * 2131296829 for seek_bar continues that run just before select_dialog_listview.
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
    public static final int seek_bar;
    public static final int select_dialog_listview = 2131296830;
    public static final int shortcut = 2131296843;
    public static final int spacer = 2131296856;
    public static final int split_action_bar = 2131296857;
    public static final int src_atop = 2131296860;
    public static final int src_in = 2131296861;
    public static final int src_over = 2131296862;
    public static final int start = 2131296864;
    public static final int submenuarrow = 2131296872;
    public static final int submit_area = 2131296873;
    public static final int tabMode = 2131296876;
    /**
     * The three tag_ entries are consecutive, 2131296879 to 2131296881.
     */
    public static final int tag_transition_group = 2131296879;
    public static final int tag_unhandled_key_event_manager = 2131296880;
    public static final int tag_unhandled_key_listeners = 2131296881;
    public static final int text = 2131296882;
    public static final int text2 = 2131296883;
    public static final int textSpacerNoButtons = 2131296884;
    public static final int textSpacerNoTitle = 2131296885;
    public static final int time = 2131296894;
    public static final int title = 2131296896;
    public static final int titleDividerNoCustom = 2131296897;
    public static final int title_template = 2131296901;
    public static final int top = 2131296910;
    public static final int topPanel = 2131296911;
    public static final int uniform = 2131297072;
    public static final int up = 2131297075;
    /**
     * The last three blank finals take 2131297100 to 2131297102, between up and wrap_content,
     * which at 2131297127 is the largest value.
     */
    public static final int video_current_time;
    public static final int video_duration;
    public static final int video_title;
    public static final int wrap_content = 2131297127;

    static {
        // Runs once during class initialisation in this order. Unlike the inline constants, a
        // change here reaches callers without recompiling them.
        controls_root = 2131296386;
        fullscreen_button = 2131296488;
        loading = 2131296645;
        panel = 2131296705;
        play_button = 2131296720;
        progress_bar = 2131296724;
        seek_bar = 2131296829;
        video_current_time = 2131297100;
        video_duration = 2131297101;
        video_title = 2131297102;
    }

}
