/*
 * Names a fixed set of int identifiers as public static final fields. Each has a literal
 * initializer, so it is a compile-time constant that javac copies into any class reading it; a
 * changed value reaches that class only after it is recompiled. Values rise strictly in
 * declaration order with gaps between some neighbours, so no two fields share a value and some
 * ranges are consecutive enough for offset arithmetic.
 */
package payment.core.res;

public final class ResourceIds {

    /**
     * Smallest value in the table; every later field is larger than the one above it, so a new
     * entry keeps that order only if its value falls between its neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07005a;

    public static final int abc_action_bar_item_background_material = 0x7f07005b;

    public static final int abc_btn_borderless_material = 0x7f07005c;

    public static final int abc_btn_check_material = 0x7f07005d;

    /**
     * The run skips 0x7f07005e between abc_btn_check_material and this field, and 0x7f070064 is
     * skipped further down, so the ids do not form a dense range and adding 1 to one id can reach
     * an integer that names no field here.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07005f;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070060;

    public static final int abc_btn_colored_material = 0x7f070061;

    public static final int abc_btn_default_mtrl_shape = 0x7f070062;

    public static final int abc_btn_radio_material = 0x7f070063;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070065;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070066;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070067;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070068;

    public static final int abc_cab_background_internal_bg = 0x7f070069;

    public static final int abc_cab_background_top_material = 0x7f07006a;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07006b;

    public static final int abc_control_background_material = 0x7f07006c;

    public static final int abc_dialog_material_background = 0x7f07006d;

    public static final int abc_edit_text_material = 0x7f07006e;

    public static final int abc_ic_ab_back_material = 0x7f07006f;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070070;

    public static final int abc_ic_clear_material = 0x7f070071;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070072;

    public static final int abc_ic_go_search_api_material = 0x7f070073;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070074;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070075;

    public static final int abc_ic_menu_overflow_material = 0x7f070076;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070077;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070078;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070079;

    public static final int abc_ic_search_api_material = 0x7f07007a;

    public static final int abc_ic_star_black_16dp = 0x7f07007b;

    public static final int abc_ic_star_black_36dp = 0x7f07007c;

    public static final int abc_ic_star_black_48dp = 0x7f07007d;

    public static final int abc_ic_star_half_black_16dp = 0x7f07007e;

    public static final int abc_ic_star_half_black_36dp = 0x7f07007f;

    public static final int abc_ic_star_half_black_48dp = 0x7f070080;

    public static final int abc_ic_voice_search_api_material = 0x7f070081;

    public static final int abc_item_background_holo_dark = 0x7f070082;

    public static final int abc_item_background_holo_light = 0x7f070083;

    public static final int abc_list_divider_material = 0x7f070084;

    public static final int abc_list_divider_mtrl_alpha = 0x7f070085;

    public static final int abc_list_focused_holo = 0x7f070086;

    public static final int abc_list_longpressed_holo = 0x7f070087;

    public static final int abc_list_pressed_holo_dark = 0x7f070088;

    public static final int abc_list_pressed_holo_light = 0x7f070089;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07008a;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f07008b;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f07008c;

    public static final int abc_list_selector_disabled_holo_light = 0x7f07008d;

    public static final int abc_list_selector_holo_dark = 0x7f07008e;

    public static final int abc_list_selector_holo_light = 0x7f07008f;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070090;

    public static final int abc_popup_background_mtrl_mult = 0x7f070091;

    public static final int abc_ratingbar_indicator_material = 0x7f070092;

    public static final int abc_ratingbar_material = 0x7f070093;

    public static final int abc_ratingbar_small_material = 0x7f070094;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070095;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070096;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070097;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070098;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070099;

    public static final int abc_seekbar_thumb_material = 0x7f07009a;

    public static final int abc_seekbar_tick_mark_material = 0x7f07009b;

    public static final int abc_seekbar_track_material = 0x7f07009c;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f07009d;

    public static final int abc_spinner_textfield_background_material = 0x7f07009e;

    public static final int abc_switch_thumb_material = 0x7f07009f;

    public static final int abc_switch_track_mtrl_alpha = 0x7f0700a0;

    public static final int abc_tab_indicator_material = 0x7f0700a1;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0700a2;

    public static final int abc_text_cursor_material = 0x7f0700a3;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0700a4;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f0700a5;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0700a6;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0700a7;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0700a8;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f0700a9;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0700aa;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f0700ab;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0700ac;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0700ad;

    public static final int abc_textfield_search_material = 0x7f0700ae;

    public static final int abc_vector_test = 0x7f0700af;

    /**
     * Jumps from 0x7f0700af to 0x7f0700b3, leaving three integers unnamed; after avd_show_password
     * another 32 integers go unnamed before bottom_sheet_background at 0x7f0700d5.
     */
    public static final int avd_hide_password = 0x7f0700b3;

    public static final int avd_show_password = 0x7f0700b4;

    public static final int bottom_sheet_background = 0x7f0700d5;

    public static final int card_background = 0x7f0700df;

    /**
     * char_apostrophe through char_space take five consecutive values from 0x7f0700e0 to
     * 0x7f0700e4, assigned in alphabetical order of their names rather than by any character code.
     */
    public static final int char_apostrophe = 0x7f0700e0;

    public static final int char_dash = 0x7f0700e1;

    public static final int char_period = 0x7f0700e2;

    public static final int char_slash = 0x7f0700e3;

    public static final int char_space = 0x7f0700e4;

    public static final int design_bottom_navigation_item_background = 0x7f070102;

    public static final int design_fab_background = 0x7f070103;

    public static final int design_ic_visibility = 0x7f070104;

    public static final int design_ic_visibility_off = 0x7f070105;

    public static final int design_password_eye = 0x7f070106;

    public static final int design_snackbar_background = 0x7f070107;

    /**
     * digit_0 through digit_9 run without gaps from 0x7f070108 to 0x7f070111, so digit_0 + n gives
     * the field for digit n when n is 0 to 9; for example 0x7f070108 + 7 = 0x7f07010f, which is
     * digit_7.
     */
    public static final int digit_0 = 0x7f070108;

    public static final int digit_1 = 0x7f070109;

    public static final int digit_2 = 0x7f07010a;

    public static final int digit_3 = 0x7f07010b;

    public static final int digit_4 = 0x7f07010c;

    public static final int digit_5 = 0x7f07010d;

    public static final int digit_6 = 0x7f07010e;

    public static final int digit_7 = 0x7f07010f;

    public static final int digit_8 = 0x7f070110;

    public static final int digit_9 = 0x7f070111;

    /**
     * Follows digit_9 directly at 0x7f070112, so digit_0 + 10 lands here rather than on any digit,
     * and an offset into the digit run must stay below 10.
     */
    public static final int edittext_error_background = 0x7f070112;

    /**
     * The two ic_card_back_ ids sit at 0x7f070127 and 0x7f070128, after 20 unnamed integers
     * following edittext_error_background, and ic_cvv_location_indicator then jumps to 0x7f070133.
     */
    public static final int ic_card_back_chip = 0x7f070127;

    public static final int ic_card_back_zebra_pattern = 0x7f070128;

    public static final int ic_cvv_location_indicator = 0x7f070133;

    /**
     * The six ic_logo_ ids are consecutive, 0x7f07014b to 0x7f070150, in alphabetical name order;
     * CardBrand declares Visa first and AmericanExpress third, so adding a brand's ordinal to
     * ic_logo_amex gives the wrong logo, for example Visa's ordinal 0 returns ic_logo_amex itself.
     */
    public static final int ic_logo_amex = 0x7f07014b;

    public static final int ic_logo_dinners_clup = 0x7f07014c;

    public static final int ic_logo_discover = 0x7f07014d;

    public static final int ic_logo_jcb = 0x7f07014e;

    public static final int ic_logo_mastercard = 0x7f07014f;

    public static final int ic_logo_visa = 0x7f070150;

    /**
     * The three ic_mtrl_chip_ ids are consecutive at 0x7f070165 to 0x7f070167, and 51 integers
     * then go unnamed until letter_a at 0x7f07019b.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f070165;

    public static final int ic_mtrl_chip_checked_circle = 0x7f070166;

    public static final int ic_mtrl_chip_close_circle = 0x7f070167;

    /**
     * letter_a through letter_z take 26 consecutive values, so letter_a + (c - 'a') yields the id
     * for a lowercase letter c; for 'z' that is 0x7f07019b + 25 = 0x7f0701b4, which is letter_z.
     * Offsets above 25 reach 0x7f0701b5 to 0x7f0701bd, which no field names before
     * mtrl_tabs_default_indicator at 0x7f0701be.
     */
    public static final int letter_a = 0x7f07019b;

    public static final int letter_b = 0x7f07019c;

    public static final int letter_c = 0x7f07019d;

    public static final int letter_d = 0x7f07019e;

    public static final int letter_e = 0x7f07019f;

    public static final int letter_f = 0x7f0701a0;

    public static final int letter_g = 0x7f0701a1;

    public static final int letter_h = 0x7f0701a2;

    public static final int letter_i = 0x7f0701a3;

    public static final int letter_j = 0x7f0701a4;

    public static final int letter_k = 0x7f0701a5;

    public static final int letter_l = 0x7f0701a6;

    public static final int letter_m = 0x7f0701a7;

    public static final int letter_n = 0x7f0701a8;

    public static final int letter_o = 0x7f0701a9;

    public static final int letter_p = 0x7f0701aa;

    public static final int letter_q = 0x7f0701ab;

    public static final int letter_r = 0x7f0701ac;

    public static final int letter_s = 0x7f0701ad;

    public static final int letter_t = 0x7f0701ae;

    public static final int letter_u = 0x7f0701af;

    public static final int letter_v = 0x7f0701b0;

    public static final int letter_w = 0x7f0701b1;

    public static final int letter_x = 0x7f0701b2;

    public static final int letter_y = 0x7f0701b3;

    public static final int letter_z = 0x7f0701b4;

    public static final int mtrl_tabs_default_indicator = 0x7f0701be;

    public static final int navigation_empty_icon = 0x7f0701c0;

    /**
     * notification_action_background through notify_panel_notification_icon_bg fill 0x7f0701c6 to
     * 0x7f0701d1 with no gaps, twelve fields in alphabetical name order, and pay_button_background
     * continues the run at 0x7f0701d2.
     */
    public static final int notification_action_background = 0x7f0701c6;

    public static final int notification_bg = 0x7f0701c7;

    public static final int notification_bg_low = 0x7f0701c8;

    public static final int notification_bg_low_normal = 0x7f0701c9;

    public static final int notification_bg_low_pressed = 0x7f0701ca;

    public static final int notification_bg_normal = 0x7f0701cb;

    public static final int notification_bg_normal_pressed = 0x7f0701cc;

    public static final int notification_icon_background = 0x7f0701cd;

    public static final int notification_template_icon_bg = 0x7f0701ce;

    public static final int notification_template_icon_low_bg = 0x7f0701cf;

    public static final int notification_tile_bg = 0x7f0701d0;

    public static final int notify_panel_notification_icon_bg = 0x7f0701d1;

    public static final int pay_button_background = 0x7f0701d2;

    public static final int tooltip_frame_dark = 0x7f0701dd;

    /**
     * Largest value in the table at 0x7f0701de; a field added after it needs a larger value to
     * keep the table in ascending order.
     */
    public static final int tooltip_frame_light = 0x7f0701de;

}
