/*
 * Lists drawable resource ids as static final int constants, one per name, with no logic. As
 * compile-time constants they are copied into every class that reads them, so a changed value only
 * takes effect once those classes are recompiled, and each value must equal the id the build
 * assigns to that drawable.
 */
package app.push;

public final class DrawableIds {

	/**
	 * From here through the text_light_normal_background entry are the Google sign-in button
	 * drawables: icon and text forms in dark and light, each with focused, normal and background
	 * variants, plus a disabled one.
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

	public static final int googleg_disabled_color_18 = 2131230945;

	public static final int googleg_standard_color_18 = 2131230946;

	public static final int ic_expand_arrow_down = 2131230956;

	public static final int ic_expand_arrow_up = 2131230957;

	/**
	 * The notification_ and notify_ entries name notification backgrounds in normal, low, pressed
	 * and icon forms.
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

	public static final int push_ic_play = 2131231170;

	public static final int push_image_bottom_icon = 2131231171;

	public static final int shadow_left = 2131231198;


	/**
	 * These three follow shadow_left in the file but fall between push_image_bottom_icon and
	 * shadow_left by value. push_statusbar_icon and push_statusbar_icon_21 share names with the
	 * R.drawable ids that NotificationMessageHandler chooses between by SDK level.
	 */
	public static final int push_loading_image = 2131231172;
	public static final int push_statusbar_icon = 2131231173;
	public static final int push_statusbar_icon_21 = 2131231174;
}
