/*
 * Lists string resource ids as static final int constants with no logic, and each must equal the
 * id the build assigns to that name. Being compile-time constants, they are inlined into callers,
 * which must be recompiled when a value changes.
 */
package app.push;

public final class StringIds {

	/**
	 * Entries here run in ascending value order, which matches their alphabetical order.
	 */
	public static final int app_name = 2131820632;

	/**
	 * The common_google_play_services_ entries cover enable, install and update prompts, plus
	 * channel name, ticker and error texts.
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

	public static final int days_ago = 2131820777;

	public static final int fcm_fallback_notification_channel_label = 2131820808;

	public static final int hours_ago = 2131820850;

	public static final int just_now = 2131820857;

	public static final int minutes_ago = 2131820901;


	/**
	 * PushManager.Builder.build passes this id as the default notification channel when it
	 * creates the channel.
	 */
	public static final int mrcd_default_notification_channel = 2131820917;

	public static final int mrcd_im_notification_channel = 2131820918;

	public static final int no_more_news = 2131820932;

	public static final int status_bar_notification_info_overflow = 2131821029;
}
