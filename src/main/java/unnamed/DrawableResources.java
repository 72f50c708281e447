/*
 * Integer identifiers for drawable resources, gathered as static fields on one class so that code
 * can refer to each drawable by a named constant. Most fields get a literal in their declaration;
 * twelve are declared blank and get theirs in the static initializer at the end; four copy theirs
 * from another package's R.drawable class. Nothing is computed at run time beyond those
 * assignments: every value is fixed once the class is initialized and never changes afterwards.
 * The class has no methods and no instance state.
 */
package unnamed;

/**
 * Declared abstract and given no constructor of its own, so it is not instantiated directly; every
 * member is read statically.
 */
public abstract class DrawableResources {
    /**
     * Literal values follow declaration order and rise by one per field within a run, e.g. this
     * field is 2131165224 and the next is 2131165225; callers should treat each as an opaque
     * identifier, since runs are broken by gaps.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165224;
    public static final int abc_action_bar_item_background_material = 2131165225;
    public static final int abc_btn_borderless_material = 2131165226;
    public static final int abc_btn_check_material = 2131165227;
    public static final int abc_btn_check_material_anim = 2131165228;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165229;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165230;
    public static final int abc_btn_colored_material = 2131165231;
    public static final int abc_btn_default_mtrl_shape = 2131165232;
    public static final int abc_btn_radio_material = 2131165233;
    public static final int abc_btn_radio_material_anim = 2131165234;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165236;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165238;
    public static final int abc_cab_background_internal_bg = 2131165239;
    public static final int abc_cab_background_top_material = 2131165240;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165241;
    public static final int abc_control_background_material = 2131165242;
    public static final int abc_dialog_material_background = 2131165243;
    public static final int abc_edit_text_material = 2131165244;
    public static final int abc_ic_ab_back_material = 2131165245;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165246;
    public static final int abc_ic_clear_material = 2131165247;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165248;
    public static final int abc_ic_go_search_api_material = 2131165249;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165250;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165251;
    public static final int abc_ic_menu_overflow_material = 2131165252;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165253;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165254;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165255;
    public static final int abc_ic_search_api_material = 2131165256;
    public static final int abc_ic_voice_search_api_material = 2131165257;
    public static final int abc_item_background_holo_dark = 2131165258;
    public static final int abc_item_background_holo_light = 2131165259;
    public static final int abc_list_divider_material = 2131165260;
    public static final int abc_list_divider_mtrl_alpha = 2131165261;
    public static final int abc_list_focused_holo = 2131165262;
    public static final int abc_list_longpressed_holo = 2131165263;
    public static final int abc_list_pressed_holo_dark = 2131165264;
    public static final int abc_list_pressed_holo_light = 2131165265;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165266;
    public static final int abc_list_selector_background_transition_holo_light = 2131165267;
    public static final int abc_list_selector_disabled_holo_dark = 2131165268;
    public static final int abc_list_selector_disabled_holo_light = 2131165269;
    public static final int abc_list_selector_holo_dark = 2131165270;
    public static final int abc_list_selector_holo_light = 2131165271;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165272;
    public static final int abc_popup_background_mtrl_mult = 2131165273;
    public static final int abc_ratingbar_indicator_material = 2131165274;
    public static final int abc_ratingbar_material = 2131165275;
    public static final int abc_ratingbar_small_material = 2131165276;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165277;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165279;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165280;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165281;
    public static final int abc_seekbar_thumb_material = 2131165282;
    public static final int abc_seekbar_tick_mark_material = 2131165283;
    public static final int abc_seekbar_track_material = 2131165284;
    public static final int abc_spinner_mtrl_am_alpha = 2131165285;
    public static final int abc_spinner_textfield_background_material = 2131165286;
    public static final int abc_star_black_48dp = 2131165287;
    public static final int abc_star_half_black_48dp = 2131165288;
    public static final int abc_switch_thumb_material = 2131165289;
    public static final int abc_switch_track_mtrl_alpha = 2131165290;
    public static final int abc_tab_indicator_material = 2131165291;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165292;
    public static final int abc_text_cursor_material = 2131165293;
    public static final int abc_text_select_handle_left_mtrl = 2131165294;
    public static final int abc_text_select_handle_middle_mtrl = 2131165295;
    public static final int abc_text_select_handle_right_mtrl = 2131165296;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165297;
    public static final int abc_textfield_default_mtrl_alpha = 2131165298;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_material = 2131165301;
    public static final int abc_vector_test = 2131165302;
    public static final int avd_hide_password = 2131165303;
    public static final int avd_show_password = 2131165304;
    /**
     * The sequence jumps here from 2131165304 on avd_show_password to 2131165319, so the distance
     * between two names says nothing fixed about the distance between their values.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165319;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165320;
    public static final int btn_checkbox_unchecked_mtrl = 2131165321;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165322;
    public static final int btn_radio_off_mtrl = 2131165341;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165342;
    public static final int btn_radio_on_mtrl = 2131165343;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165344;
    public static final int design_fab_background = 2131165379;
    public static final int design_ic_visibility = 2131165380;
    public static final int design_ic_visibility_off = 2131165381;
    /**
     * Blank final: Java requires exactly one assignment, which the static initializer supplies
     * (2131165382, between 2131165381 above and 2131165383 below). Because its value is not given
     * by a constant expression in the declaration, the field is not a compile-time constant; other
     * classes read it at run time instead of inlining it, and it cannot be used as a switch case
     * label.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131165383;
    /**
     * Blank final assigned 2131165389 in the static initializer; like every field assigned there,
     * it is read at run time rather than inlined.
     */
    public static final int ic_arrow_back_black_24;
    public static final int ic_call_answer = 2131165434;
    public static final int ic_call_answer_low = 2131165435;
    public static final int ic_call_answer_video = 2131165436;
    public static final int ic_call_answer_video_low = 2131165437;
    public static final int ic_call_decline = 2131165438;
    public static final int ic_call_decline_low = 2131165439;
    public static final int ic_clear_black_24 = 2131165440;
    public static final int ic_clock_black_24dp = 2131165441;
    public static final int ic_keyboard_black_24dp = 2131165459;
    /**
     * Value comes from the other package's R.drawable field of the same name, so it follows
     * whatever that class holds; whether it counts as a compile-time constant here depends on how
     * that field is declared there. The next three fields work the same way.
     */
    public static final int ic_login_action_cancel = com.velveza.libraryasustorlogin.R.drawable.ic_login_action_cancel;
    public static final int ic_login_arrow_d = com.velveza.libraryasustorlogin.R.drawable.ic_login_arrow_d;
    public static final int ic_login_arrow_u = com.velveza.libraryasustorlogin.R.drawable.ic_login_arrow_u;
    public static final int ic_login_cancel = com.velveza.libraryasustorlogin.R.drawable.ic_login_cancel;
    public static final int ic_m3_chip_check = 2131165478;
    public static final int ic_m3_chip_checked_circle = 2131165479;
    public static final int ic_m3_chip_close = 2131165480;
    public static final int ic_mtrl_checked_circle = 2131165482;
    public static final int ic_mtrl_chip_checked_black = 2131165483;
    public static final int ic_mtrl_chip_checked_circle = 2131165484;
    public static final int ic_mtrl_chip_close_circle = 2131165485;
    /**
     * Blank final assigned 2131165486 in the static initializer, which falls between
     * ic_mtrl_chip_close_circle (2131165485) and indeterminate_static (2131165499).
     */
    public static final int ic_search_black_24;
    public static final int indeterminate_static = 2131165499;
    public static final int m3_avd_hide_password = 2131165500;
    public static final int m3_avd_show_password = 2131165501;
    public static final int m3_bottom_sheet_drag_handle = 2131165502;
    public static final int m3_password_eye = 2131165503;
    public static final int m3_popupmenu_background_overlay = 2131165504;
    public static final int m3_radiobutton_ripple = 2131165505;
    public static final int m3_selection_control_ripple = 2131165506;
    public static final int m3_tabs_background = 2131165507;
    public static final int m3_tabs_line_indicator = 2131165508;
    public static final int m3_tabs_rounded_line_indicator = 2131165509;
    public static final int m3_tabs_transparent_background = 2131165510;
    public static final int material_cursor_drawable = 2131165511;
    /**
     * Assigned 2131165512 in the static initializer, filling the slot between 2131165511 above and
     * 2131165513 below; the same holds for material_ic_edit_black_24dp with 2131165514.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131165513;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165515;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165516;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165517;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165518;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165519;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165520;
    public static final int mtrl_bottomsheet_drag_handle = 2131165521;
    /**
     * These three blank finals receive 2131165522, 2131165523 and 2131165524 in the static
     * initializer, completing the run that continues with 2131165525 on the next literal field.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165525;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165526;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165527;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165528;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165529;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165530;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165531;
    public static final int mtrl_dialog_background = 2131165532;
    /**
     * Assigned 2131165533 in the static initializer, between mtrl_dialog_background (2131165532)
     * and mtrl_ic_arrow_drop_down (2131165534).
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 2131165534;
    public static final int mtrl_ic_arrow_drop_up = 2131165535;
    /**
     * Assigned 2131165536 in the static initializer, between 2131165535 and 2131165537.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131165537;
    public static final int mtrl_ic_checkbox_checked = 2131165538;
    public static final int mtrl_ic_checkbox_unchecked = 2131165539;
    public static final int mtrl_ic_error = 2131165540;
    public static final int mtrl_ic_indeterminate = 2131165541;
    /**
     * Assigned 2131165542 in the static initializer, just before mtrl_popupmenu_background at
     * 2131165543.
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 2131165543;
    public static final int mtrl_popupmenu_background_overlay = 2131165544;
    public static final int mtrl_switch_thumb = 2131165545;
    public static final int mtrl_switch_thumb_checked = 2131165546;
    public static final int mtrl_switch_thumb_checked_pressed = 2131165547;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131165548;
    public static final int mtrl_switch_thumb_pressed = 2131165549;
    public static final int mtrl_switch_thumb_pressed_checked = 2131165550;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165551;
    public static final int mtrl_switch_thumb_unchecked = 2131165552;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131165553;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165554;
    public static final int mtrl_switch_track = 2131165555;
    public static final int mtrl_switch_track_decoration = 2131165556;
    public static final int mtrl_tabs_default_indicator = 2131165557;
    /**
     * Assigned 2131165558 in the static initializer, just before notification_action_background at
     * 2131165559.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 2131165559;
    public static final int notification_bg = 2131165560;
    public static final int notification_bg_low = 2131165561;
    public static final int notification_bg_low_normal = 2131165562;
    public static final int notification_bg_low_pressed = 2131165563;
    public static final int notification_bg_normal = 2131165564;
    public static final int notification_bg_normal_pressed = 2131165565;
    public static final int notification_icon_background = 2131165566;
    public static final int notification_oversize_large_icon_bg = 2131165567;
    public static final int notification_template_icon_bg = 2131165568;
    public static final int notification_template_icon_low_bg = 2131165569;
    public static final int notification_tile_bg = 2131165570;
    public static final int notify_panel_notification_icon_bg = 2131165571;
    /**
     * Another gap: the value jumps from 2131165571 on the previous field to 2131165577.
     */
    public static final int test_level_drawable = 2131165577;
    public static final int tooltip_frame_dark = 2131165578;
    public static final int tooltip_frame_light = 2131165579;

    static {
        // Runs once, when the class is initialized, before any of these twelve fields can be read
        // from outside. Each blank final above must be assigned here exactly once, or the class
        // does not compile. Removing a line here without giving the field a value in its
        // declaration breaks compilation, and assigning one twice is rejected as well.
        design_password_eye = 2131165382;
        ic_arrow_back_black_24 = 2131165389;
        ic_search_black_24 = 2131165486;
        material_ic_calendar_black_24dp = 2131165512;
        material_ic_edit_black_24dp = 2131165514;
        mtrl_checkbox_button = 2131165522;
        mtrl_checkbox_button_checked_unchecked = 2131165523;
        mtrl_checkbox_button_icon = 2131165524;
        mtrl_dropdown_arrow = 2131165533;
        mtrl_ic_cancel = 2131165536;
        mtrl_navigation_bar_item_background = 2131165542;
        navigation_empty_icon = 2131165558;
    }
}
