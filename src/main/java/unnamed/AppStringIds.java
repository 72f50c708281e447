/*
 * Holds int constants named after string resources, mostly as literals between 2131820544 and
 * 2131820961, with the last four copied from fields of another package's R.string class. No code
 * runs here; callers read the fields directly. The literal fields are static final with constant
 * initializers, so Java compiles their values into each class that reads them, and a changed
 * literal reaches a caller only once that caller is recompiled.
 */
package unnamed;

/**
 * Abstract with no declared constructor, so it cannot be created with new; all members are static
 * fields read as AppStringIds.name.
 */
public abstract class AppStringIds {

    /**
     * Declaration order does not follow value order. Among the literal fields, a larger value goes
     * with a name later in ASCII order, and uppercase sorts before lowercase: LOADING 2131820552 <
     * cancel 2131820620 < local_server 2131820709 < ok 2131820877 < yes 2131820961.
     */
    public static final int local_server = 2131820709;
    public static final int cancel = 2131820620;
    /**
     * ok, yes and no are 2131820877, 2131820961 and 2131820875. As plain int fields they are
     * interchangeable to the compiler, so passing the wrong one compiles without any warning.
     */
    public static final int ok = 2131820877;
    public static final int yes = 2131820961;
    public static final int no = 2131820875;
    public static final int search_menu_title = 2131820892;
    public static final int wake_on_lan = 2131820960;
    /**
     * port is 2131820887 and hint_port is 2131820694; the shared word does not make them
     * neighbours, because the ordering goes by the start of the name.
     */
    public static final int port = 2131820887;
    public static final int hint_port = 2131820694;
    public static final int select = 2131820896;
    public static final int description = 2131820669;
    public static final int manage = 2131820785;
    /**
     * These are declared this-then-all, but delete_in_all_app is 2131820666, one below
     * delete_in_this_app at 2131820667, because 'a' sorts before 't'.
     */
    public static final int delete_in_this_app = 2131820667;
    public static final int delete_in_all_app = 2131820666;
    /**
     * gdpr_content, 2131820691, is one below gdpr_title, 2131820692, which is the reverse of their
     * declaration order.
     */
    public static final int gdpr_title = 2131820692;
    public static final int gdpr_content = 2131820691;
    public static final int uninitialized = 2131820944;
    public static final int advanced = 2131820593;
    public static final int model = 2131820808;
    public static final int login = 2131820710;
    public static final int instruction_sd_authorization = 2131820704;
    public static final int logout = 2131820711;
    public static final int auth_failed = 2131820603;
    public static final int initialize = 2131820703;
    public static final int unknown_error = 2131820956;
    public static final int this_field_cannot_be_empty = 2131820939;
    /**
     * confirmation is 2131820662, directly above confirm at 2131820660 and confirm_delete at
     * 2131820661, both declared much lower. A name sorts before any longer name it is a prefix of,
     * and '_' sorts before 'a'.
     */
    public static final int confirmation = 2131820662;
    public static final int switch_user = 2131820936;
    public static final int camera = 2131820619;
    public static final int folder = 2131820690;
    public static final int ip_address_format_is_invalid = 2131820705;
    public static final int cloud_id_error_message = 2131820640;
    /**
     * host_ip_or_cloud_id, 2131820696, sits one above host_ip, 2131820695, declared on the next
     * line, because the shorter name is a prefix of the longer one.
     */
    public static final int host_ip_or_cloud_id = 2131820696;
    public static final int host_ip = 2131820695;
    public static final int button_continue = 2131820611;
    public static final int sign_into_another_nas = 2131820912;
    public static final int files = 2131820689;
    public static final int allow = 2131820594;
    public static final int deny = 2131820668;
    public static final int error_password_expired_proceed_in_adm = 2131820681;
    public static final int password = 2131820879;
    public static final int try_later = 2131820943;
    /**
     * The byte-size units are declared from terabyte down to byte and bytes, then from petabyte up
     * to yottabyte, but they are numbered by name: unit_byte 2131820946, unit_bytes 2131820947,
     * unit_exabyte 2131820948, unit_gigabyte 2131820949, and so on to unit_zettabyte 2131820955.
     * Stepping through the values by adding 1 therefore gives alphabetical order, not size order,
     * and unit_yottabyte at 2131820954 is one below unit_zettabyte.
     */
    public static final int unit_terabyte = 2131820953;
    public static final int unit_gigabyte = 2131820949;
    public static final int unit_megabyte = 2131820951;
    public static final int unit_kilobyte = 2131820950;
    public static final int unit_byte = 2131820946;
    public static final int unit_bytes = 2131820947;
    public static final int unit_petabyte = 2131820952;
    public static final int unit_exabyte = 2131820948;
    public static final int unit_zettabyte = 2131820955;
    public static final int unit_yottabyte = 2131820954;
    /**
     * The per-byte speed names interleave in value with the bps names below, since each pair
     * shares a prefix and 'p' sorts before 'y': speed_unit_exabps 2131820915, speed_unit_exabyte
     * 2131820916, speed_unit_gigabps 2131820917, through speed_unit_zettabyte 2131820930.
     * speed_unit_byte stands alone at 2131820914, below all of them.
     */
    public static final int speed_unit_byte = 2131820914;
    public static final int speed_unit_kilobyte = 2131820920;
    public static final int speed_unit_megabyte = 2131820922;
    public static final int speed_unit_gigabyte = 2131820918;
    public static final int speed_unit_terabyte = 2131820926;
    public static final int speed_unit_petabyte = 2131820924;
    public static final int speed_unit_exabyte = 2131820916;
    public static final int speed_unit_zettabyte = 2131820930;
    public static final int speed_unit_yottabyte = 2131820928;
    /**
     * The bps family has eight names, kilobps to yottabps, against nine in the byte family above,
     * which also has speed_unit_byte. A table that pairs the two families by position must allow
     * for that extra entry.
     */
    public static final int speed_unit_kilobps = 2131820919;
    public static final int speed_unit_megabps = 2131820921;
    public static final int speed_unit_gigabps = 2131820917;
    public static final int speed_unit_terabps = 2131820925;
    public static final int speed_unit_petabps = 2131820923;
    public static final int speed_unit_exabps = 2131820915;
    public static final int speed_unit_zettabps = 2131820929;
    public static final int speed_unit_yottabps = 2131820927;

    /**
     * The uppercase names take 2131820544 through 2131820563 with no gaps: twenty values, the
     * lowest literals in the class. Eighteen of them are declared from here to PLEASE_CHECK_CLOUD.
     * AUTHEN_FAIL at 2131820546 and LOGIN_PROGRESSING at 2131820553 are declared further down but
     * fill two of these slots.
     */
    public static final int LOADING = 2131820552;
    public static final int SIGNOUT_SERVER = 2131820561;
    public static final int APP_PRIVILEGE_REQUIRED = 2131820545;
    public static final int CANNOT_APPLY = 2131820547;
    /**
     * NOTE_DEVICE_PORT_CONFLICT is 2131820555 and NO_PRIVILEGE is 2131820556 because 'T' sorts
     * before '_' in ASCII. The same rule puts serverList at 2131820898, below server_name at
     * 2131820899.
     */
    public static final int NO_PRIVILEGE = 2131820556;
    public static final int NOTE_DEVICE_PORT_CONFLICT = 2131820555;
    public static final int CONNECTION_REFUSED = 2131820549;
    public static final int CONNECTION_TIMEOUT = 2131820550;
    public static final int INCORRECT_PARAMETER = 2131820551;
    public static final int SESSION_TIMEOUT = 2131820560;
    public static final int UNABLE_USE_AIMASTER_BY_USER_ACCOUNT = 2131820562;
    public static final int UNEXPECTED_ACTION = 2131820563;
    public static final int QUOTA_FULL = 2131820558;
    public static final int QUOTA_LACK_ERROR = 2131820559;
    public static final int CONFIG_ERROR = 2131820548;
    public static final int ACCOUNT_PASSWORD_ERROR = 2131820544;
    public static final int NETWORK_ERROR = 2131820554;
    public static final int PLEASE_CHECK_CLOUD = 2131820557;
    /**
     * These three are declared as 2131820700, 2131820698 and 2131820699. By name the order is
     * illegal_certificate, import_message, imported_login_info, since 'l' sorts before 'm' and '_'
     * sorts before 'e'.
     */
    public static final int imported_login_info = 2131820700;
    public static final int illegal_certificate = 2131820698;
    public static final int import_message = 2131820699;
    public static final int error_two_step_authentication_failed = 2131820683;
    public static final int account = 2131820591;
    public static final int password_toggle_content_description = 2131820880;
    public static final int account_error_message = 2131820592;
    public static final int AUTHEN_FAIL = 2131820546;
    public static final int LOGIN_PROGRESSING = 2131820553;
    public static final int server_name = 2131820899;
    public static final int title_two_step_verification = 2131820940;
    /**
     * Prefixed names are not set apart in value. appbar_scrolling_view_behavior at 2131820602 lies
     * between app_version_check at 2131820601 and auth_failed at 2131820603, both declared
     * elsewhere, because the ordering is by name only.
     */
    public static final int appbar_scrolling_view_behavior = 2131820602;
    public static final int bottom_sheet_behavior = 2131820605;
    public static final int bottomsheet_action_collapse = 2131820606;
    public static final int bottomsheet_action_expand = 2131820607;
    public static final int bottomsheet_action_expand_halfway = 2131820608;
    public static final int bottomsheet_drag_handle_clicked = 2131820609;
    public static final int bottomsheet_drag_handle_content_description = 2131820610;
    public static final int call_notification_answer_action = 2131820612;
    public static final int call_notification_answer_video_action = 2131820613;
    public static final int call_notification_decline_action = 2131820614;
    public static final int call_notification_hang_up_action = 2131820615;
    public static final int call_notification_incoming_text = 2131820616;
    public static final int call_notification_ongoing_text = 2131820617;
    public static final int call_notification_screening_text = 2131820618;
    public static final int certificate_label_due_date = 2131820622;
    public static final int certificate_label_issuer_name = 2131820623;
    public static final int certificate_label_learn_establish_secure_connection = 2131820624;
    public static final int certificate_label_subject_alter_name = 2131820625;
    public static final int certificate_label_trust_and_continue = 2131820626;
    public static final int certificate_label_view_certificate_details = 2131820627;
    public static final int character_counter_content_description = 2131820628;
    public static final int character_counter_overflowed_content_description = 2131820629;
    public static final int character_counter_pattern = 2131820630;
    public static final int clear_text_end_icon_content_description = 2131820637;
    public static final int edit = 2131820673;
    /**
     * Declared after edit but numbered 2131820621, just below certificate_label_due_date at
     * 2131820622, because 'd' in dialog sorts before 'l' in label; cancel at 2131820620 sits right
     * below it.
     */
    public static final int certificate_dialog_action_continue = 2131820621;
    /**
     * The m3_ names run from 2131820712 to 2131820727 with no gaps. After them this class declares
     * no value until manage at 2131820785, so 2131820728 to 2131820784 match none of its fields.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131820712;
    public static final int m3_ref_typeface_brand_medium = 2131820713;
    public static final int m3_ref_typeface_brand_regular = 2131820714;
    public static final int m3_ref_typeface_plain_medium = 2131820715;
    public static final int m3_ref_typeface_plain_regular = 2131820716;
    public static final int m3_sys_motion_easing_emphasized = 2131820717;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131820718;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131820719;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131820720;
    public static final int m3_sys_motion_easing_legacy = 2131820721;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131820722;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131820723;
    public static final int m3_sys_motion_easing_linear = 2131820724;
    public static final int m3_sys_motion_easing_standard = 2131820725;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131820726;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131820727;
    /**
     * The material_ names run from 2131820786 to 2131820807 with no gaps, directly after manage at
     * 2131820785.
     */
    public static final int material_clock_display_divider = 2131820786;
    public static final int material_clock_toggle_content_description = 2131820787;
    public static final int material_hour_24h_suffix = 2131820788;
    public static final int material_hour_selection = 2131820789;
    public static final int material_hour_suffix = 2131820790;
    public static final int material_minute_selection = 2131820791;
    public static final int material_minute_suffix = 2131820792;
    public static final int material_motion_easing_accelerated = 2131820793;
    public static final int material_motion_easing_decelerated = 2131820794;
    public static final int material_motion_easing_emphasized = 2131820795;
    public static final int material_motion_easing_linear = 2131820796;
    public static final int material_motion_easing_standard = 2131820797;
    public static final int material_slider_range_end = 2131820798;
    public static final int material_slider_range_start = 2131820799;
    public static final int material_slider_value = 2131820800;
    public static final int material_timepicker_am = 2131820801;
    public static final int material_timepicker_clock_mode_description = 2131820802;
    public static final int material_timepicker_hour = 2131820803;
    public static final int material_timepicker_minute = 2131820804;
    public static final int material_timepicker_pm = 2131820805;
    public static final int material_timepicker_select_time = 2131820806;
    public static final int material_timepicker_text_input_mode_description = 2131820807;
    /**
     * The mtrl_ names run from 2131820809 to 2131820870 with no gaps. model, declared near the
     * top, takes 2131820808 between the material_ and mtrl_ runs, since 'mod' sorts after 'mat'
     * and before 'mtr'.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820809;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131820810;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131820811;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131820812;
    public static final int mtrl_checkbox_button_icon_path_name = 2131820813;
    public static final int mtrl_checkbox_button_path_checked = 2131820814;
    public static final int mtrl_checkbox_button_path_group_name = 2131820815;
    public static final int mtrl_checkbox_button_path_name = 2131820816;
    public static final int mtrl_checkbox_button_path_unchecked = 2131820817;
    public static final int mtrl_checkbox_state_description_checked = 2131820818;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131820819;
    public static final int mtrl_checkbox_state_description_unchecked = 2131820820;
    public static final int mtrl_chip_close_icon_content_description = 2131820821;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820822;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820823;
    public static final int mtrl_picker_a11y_next_month = 2131820824;
    public static final int mtrl_picker_a11y_prev_month = 2131820825;
    public static final int mtrl_picker_announce_current_range_selection = 2131820826;
    public static final int mtrl_picker_announce_current_selection = 2131820827;
    public static final int mtrl_picker_announce_current_selection_none = 2131820828;
    public static final int mtrl_picker_cancel = 2131820829;
    public static final int mtrl_picker_confirm = 2131820830;
    public static final int mtrl_picker_date_header_selected = 2131820831;
    public static final int mtrl_picker_date_header_title = 2131820832;
    public static final int mtrl_picker_date_header_unselected = 2131820833;
    public static final int mtrl_picker_day_of_week_column_header = 2131820834;
    public static final int mtrl_picker_end_date_description = 2131820835;
    public static final int mtrl_picker_invalid_format = 2131820836;
    public static final int mtrl_picker_invalid_format_example = 2131820837;
    public static final int mtrl_picker_invalid_format_use = 2131820838;
    public static final int mtrl_picker_invalid_range = 2131820839;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131820840;
    public static final int mtrl_picker_navigate_to_year_description = 2131820841;
    public static final int mtrl_picker_out_of_range = 2131820842;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820843;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820844;
    public static final int mtrl_picker_range_header_selected = 2131820845;
    public static final int mtrl_picker_range_header_title = 2131820846;
    public static final int mtrl_picker_range_header_unselected = 2131820847;
    public static final int mtrl_picker_save = 2131820848;
    public static final int mtrl_picker_start_date_description = 2131820849;
    public static final int mtrl_picker_text_input_date_hint = 2131820850;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820851;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820852;
    public static final int mtrl_picker_text_input_day_abbr = 2131820853;
    public static final int mtrl_picker_text_input_month_abbr = 2131820854;
    public static final int mtrl_picker_text_input_year_abbr = 2131820855;
    public static final int mtrl_picker_today_description = 2131820856;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820857;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820858;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820859;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820860;
    public static final int mtrl_switch_thumb_group_name = 2131820861;
    public static final int mtrl_switch_thumb_path_checked = 2131820862;
    public static final int mtrl_switch_thumb_path_morphing = 2131820863;
    public static final int mtrl_switch_thumb_path_name = 2131820864;
    public static final int mtrl_switch_thumb_path_pressed = 2131820865;
    public static final int mtrl_switch_thumb_path_unchecked = 2131820866;
    public static final int mtrl_switch_track_decoration_path = 2131820867;
    public static final int mtrl_switch_track_path = 2131820868;
    public static final int mtrl_timepicker_cancel = 2131820869;
    public static final int mtrl_timepicker_confirm = 2131820870;
    public static final int searchbar_scrolling_view_behavior = 2131820893;
    public static final int searchview_clear_text_content_description = 2131820894;
    public static final int searchview_navigation_content_description = 2131820895;
    public static final int serverList = 2131820898;
    public static final int app_name = 2131820600;
    /**
     * The abc_ names run from 2131820564 to 2131820590 with no gaps, starting one above
     * UNEXPECTED_ACTION at 2131820563, the last uppercase value; no other lowercase name here
     * sorts before 'abc'.
     */
    public static final int abc_action_bar_home_description = 2131820564;
    public static final int abc_action_bar_up_description = 2131820565;
    public static final int abc_action_menu_overflow_description = 2131820566;
    public static final int abc_action_mode_done = 2131820567;
    public static final int abc_activity_chooser_view_see_all = 2131820568;
    public static final int abc_activitychooserview_choose_application = 2131820569;
    public static final int abc_capital_off = 2131820570;
    public static final int abc_capital_on = 2131820571;
    public static final int abc_menu_alt_shortcut_label = 2131820572;
    public static final int abc_menu_ctrl_shortcut_label = 2131820573;
    public static final int abc_menu_delete_shortcut_label = 2131820574;
    public static final int abc_menu_enter_shortcut_label = 2131820575;
    public static final int abc_menu_function_shortcut_label = 2131820576;
    public static final int abc_menu_meta_shortcut_label = 2131820577;
    public static final int abc_menu_shift_shortcut_label = 2131820578;
    public static final int abc_menu_space_shortcut_label = 2131820579;
    public static final int abc_menu_sym_shortcut_label = 2131820580;
    public static final int abc_prepend_shortcut_label = 2131820581;
    public static final int abc_search_hint = 2131820582;
    public static final int abc_searchview_description_clear = 2131820583;
    public static final int abc_searchview_description_query = 2131820584;
    public static final int abc_searchview_description_search = 2131820585;
    public static final int abc_searchview_description_submit = 2131820586;
    public static final int abc_searchview_description_voice = 2131820587;
    public static final int abc_shareactionprovider_share_with = 2131820588;
    public static final int abc_shareactionprovider_share_with_application = 2131820589;
    public static final int abc_toolbar_collapse_description = 2131820590;
    public static final int app_exist_check = 2131820599;
    public static final int app_version_check = 2131820601;
    public static final int app_enable = 2131820598;
    /**
     * The six check_battery_optimizations_ names fill 2131820631 to 2131820636. _message is the
     * lowest, since a name sorts before any longer name it is a prefix of, and _title is the
     * highest.
     */
    public static final int check_battery_optimizations_neg = 2131820634;
    public static final int check_battery_optimizations_pos = 2131820635;
    public static final int check_battery_optimizations_title = 2131820636;
    public static final int check_battery_optimizations_message = 2131820631;
    public static final int check_battery_optimizations_message_aimusic = 2131820633;
    public static final int check_battery_optimizations_message_aifoto = 2131820632;
    public static final int fab_transformation_scrim_behavior = 2131820687;
    public static final int fab_transformation_sheet_behavior = 2131820688;
    public static final int device_screen_brightness = 2131820671;
    public static final int confirm_delete = 2131820661;
    public static final int continue_now_app = 2131820663;
    public static final int new_version = 2131820872;
    public static final int old_version_explain = 2131820878;
    /**
     * new_version_explain_before is 2131820874, one above new_version_explain_after at 2131820873,
     * which is declared next, because 'a' sorts before 'b'.
     */
    public static final int new_version_explain_before = 2131820874;
    public static final int new_version_explain_after = 2131820873;
    public static final int allow_automatically_share_login_info = 2131820595;
    public static final int export_db_message = 2131820685;
    public static final int company_name = 2131820659;
    public static final int uninstall_old_app = 2131820945;
    public static final int allow_share_login_info_message = 2131820596;
    public static final int androidx_startup = 2131820597;
    public static final int confirm = 2131820660;
    public static final int details = 2131820670;
    public static final int error_a11y_label = 2131820674;
    public static final int error_connection_not_secure = 2131820676;
    public static final int error_icon_content_description = 2131820677;
    public static final int error_msg_connection_certificate_untrusted = 2131820680;
    public static final int exposed_dropdown_menu_content_description = 2131820686;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820693;
    public static final int icon_content_description = 2131820697;
    public static final int item_view_role_description = 2131820706;
    public static final int learn_more = 2131820708;
    public static final int path_password_eye = 2131820881;
    public static final int path_password_eye_mask_strike_through = 2131820882;
    public static final int path_password_eye_mask_visible = 2131820883;
    public static final int path_password_strike_through = 2131820884;
    /**
     * permission_message2 is 2131820886, one above permission_message, because adding a character
     * sorts a name after its prefix.
     */
    public static final int permission_message = 2131820885;
    public static final int permission_message2 = 2131820886;
    public static final int shared_login_info = 2131820909;
    public static final int side_sheet_accessibility_pane_title = 2131820910;
    public static final int side_sheet_behavior = 2131820911;
    public static final int status_bar_notification_info_overflow = 2131820934;
    /**
     * These four copy fields of another package's R.string class instead of holding literals, so
     * their values follow that class. If those fields are constant variables, Java inlines them
     * here just like the literals above. If not, the values are read when AppStringIds is
     * initialized, and callers see them at run time.
     */
    public static final int help = com.velveza.libraryasustorlogin.R.string.help;
    public static final int contact_support = com.velveza.libraryasustorlogin.R.string.contact_support;
    public static final int privacy_statement = com.velveza.libraryasustorlogin.R.string.privacy_statement;
    public static final int terms_of_use = com.velveza.libraryasustorlogin.R.string.terms_of_use;
}
