/*
 * Collects int identifiers under readable names and has no behavior of its own. Most fields are
 * set inline, and seven are blank finals assigned in the static initializer. Across the whole
 * list, values rise in the alphabetical order of the field names.
 */
package com.github.jalvitra.klinechart;

public final class StringResourceIds {
    /**
     * Fields initialized inline like this are compile-time constants, so callers compiled against
     * them keep a copied value until they are recompiled.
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
    /**
     * The values skip ahead here instead of continuing by one from the field above.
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
    public static final int app_name = 2131820632;
    /**
     * Blank final with no initializer, so the static block below must assign it exactly once
     * before the class finishes initializing.
     */
    public static final int close;
    public static final int days_ago = 2131820777;
    public static final int high;
    public static final int hours_ago = 2131820850;
    public static final int just_now = 2131820857;
    public static final int low;
    public static final int minutes_ago = 2131820901;
    public static final int no_more_news = 2131820932;
    public static final int open;
    public static final int search_menu_title = 2131821015;
    public static final int status_bar_notification_info_overflow = 2131821029;
    /**
     * The four unit fields hold consecutive values, ordered billion, million, ten_thousand,
     * thousand, as their names sort.
     */
    public static final int unit_billion;
    public static final int unit_million;
    public static final int unit_ten_thousand = 2131821075;
    public static final int unit_thousand;

    static {
        // Values assigned here are set at class initialization, so these fields are not
        // compile-time constants. They are read at run time rather than inlined, and cannot serve
        // as switch case labels.
        close = 2131820686;
        high = 2131820846;
        low = 2131820892;
        open = 2131820940;
        unit_billion = 2131821073;
        unit_million = 2131821074;
        unit_thousand = 2131821076;
    }
}
