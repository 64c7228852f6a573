/*
 * Maps a fixed, sorted list of names to int values so that other code can pass and compare these
 * numbers instead of writing literals. Every field is a static final int set from a literal, so
 * each is a compile-time constant: the compiler copies the number into each class that uses it,
 * and a changed value only takes effect once those classes are recompiled. Values rise strictly in
 * declaration order, from 2131230726 to 2131231122, and no two are equal, so any of them can serve
 * as a case label in the same switch. The numbers are not contiguous, so no entry can be worked
 * out from another by adding an offset.
 */
package app.res;

/**
 * Holds only static constants and declares no constructor, so Java supplies an implicit public
 * one; callers read the fields through the class name and an instance adds nothing.
 */
public final class DrawableRes {
	
	/**
	 * Lowest value in this class. The whole range here, 2131230726 through 2131231122, lies below
	 * the identifier constants (which start at 2131361813) and the integer constants (which start
	 * at 2131427328), so a number from one of these classes never equals a number from another.
	 */
	public final static int abc_ab_share_pack_mtrl_alpha = 2131230726;
	/**
	 * Names are in ascending code-point order and the numbers rise with them, so an entry's place
	 * among the sorted names matches its place among the values.
	 */
	public final static int abc_action_bar_item_background_material = 2131230727;
	public final static int abc_btn_borderless_material = 2131230728;
	public final static int abc_btn_check_material = 2131230729;
	/**
	 * The _000 and _015 pair sit at 2131230730 and 2131230731; consecutive numbers hold within
	 * runs like this but not across the whole table.
	 */
	public final static int abc_btn_check_to_on_mtrl_000 = 2131230730;
	public final static int abc_btn_check_to_on_mtrl_015 = 2131230731;
	public final static int abc_btn_colored_material = 2131230732;
	public final static int abc_btn_default_mtrl_shape = 2131230733;
	public final static int abc_btn_radio_material = 2131230734;
	public final static int abc_btn_radio_to_on_mtrl_000 = 2131230735;
	public final static int abc_btn_radio_to_on_mtrl_015 = 2131230736;
	public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
	public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
	public final static int abc_cab_background_internal_bg = 2131230739;
	public final static int abc_cab_background_top_material = 2131230740;
	public final static int abc_cab_background_top_mtrl_alpha = 2131230741;
	public final static int abc_control_background_material = 2131230742;
	public final static int abc_dialog_material_background = 2131230743;
	public final static int abc_edit_text_material = 2131230744;
	public final static int abc_ic_ab_back_material = 2131230745;
	public final static int abc_ic_arrow_drop_right_black_24dp = 2131230746;
	public final static int abc_ic_clear_material = 2131230747;
	public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
	public final static int abc_ic_go_search_api_material = 2131230749;
	public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
	public final static int abc_ic_menu_cut_mtrl_alpha = 2131230751;
	public final static int abc_ic_menu_overflow_material = 2131230752;
	public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
	public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
	public final static int abc_ic_menu_share_mtrl_alpha = 2131230755;
	public final static int abc_ic_search_api_material = 2131230756;
	public final static int abc_ic_star_black_16dp = 2131230757;
	public final static int abc_ic_star_black_36dp = 2131230758;
	public final static int abc_ic_star_black_48dp = 2131230759;
	public final static int abc_ic_star_half_black_16dp = 2131230760;
	public final static int abc_ic_star_half_black_36dp = 2131230761;
	public final static int abc_ic_star_half_black_48dp = 2131230762;
	public final static int abc_ic_voice_search_api_material = 2131230763;
	public final static int abc_item_background_holo_dark = 2131230764;
	public final static int abc_item_background_holo_light = 2131230765;
	public final static int abc_list_divider_material = 2131230766;
	public final static int abc_list_divider_mtrl_alpha = 2131230767;
	public final static int abc_list_focused_holo = 2131230768;
	public final static int abc_list_longpressed_holo = 2131230769;
	public final static int abc_list_pressed_holo_dark = 2131230770;
	public final static int abc_list_pressed_holo_light = 2131230771;
	public final static int abc_list_selector_background_transition_holo_dark = 2131230772;
	public final static int abc_list_selector_background_transition_holo_light = 2131230773;
	public final static int abc_list_selector_disabled_holo_dark = 2131230774;
	public final static int abc_list_selector_disabled_holo_light = 2131230775;
	public final static int abc_list_selector_holo_dark = 2131230776;
	public final static int abc_list_selector_holo_light = 2131230777;
	public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
	public final static int abc_popup_background_mtrl_mult = 2131230779;
	public final static int abc_ratingbar_indicator_material = 2131230780;
	public final static int abc_ratingbar_material = 2131230781;
	public final static int abc_ratingbar_small_material = 2131230782;
	public final static int abc_scrubber_control_off_mtrl_alpha = 2131230783;
	public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
	public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
	public final static int abc_scrubber_primary_mtrl_alpha = 2131230786;
	public final static int abc_scrubber_track_mtrl_alpha = 2131230787;
	public final static int abc_seekbar_thumb_material = 2131230788;
	public final static int abc_seekbar_tick_mark_material = 2131230789;
	public final static int abc_seekbar_track_material = 2131230790;
	public final static int abc_spinner_mtrl_am_alpha = 2131230791;
	public final static int abc_spinner_textfield_background_material = 2131230792;
	public final static int abc_switch_thumb_material = 2131230793;
	public final static int abc_switch_track_mtrl_alpha = 2131230794;
	public final static int abc_tab_indicator_material = 2131230795;
	public final static int abc_tab_indicator_mtrl_alpha = 2131230796;
	public final static int abc_text_cursor_material = 2131230797;
	public final static int abc_text_select_handle_left_mtrl_dark = 2131230798;
	public final static int abc_text_select_handle_left_mtrl_light = 2131230799;
	public final static int abc_text_select_handle_middle_mtrl_dark = 2131230800;
	public final static int abc_text_select_handle_middle_mtrl_light = 2131230801;
	public final static int abc_text_select_handle_right_mtrl_dark = 2131230802;
	public final static int abc_text_select_handle_right_mtrl_light = 2131230803;
	public final static int abc_textfield_activated_mtrl_alpha = 2131230804;
	public final static int abc_textfield_default_mtrl_alpha = 2131230805;
	public final static int abc_textfield_search_activated_mtrl_alpha = 2131230806;
	public final static int abc_textfield_search_default_mtrl_alpha = 2131230807;
	public final static int abc_textfield_search_material = 2131230808;
	public final static int abc_vector_test = 2131230809;
	/**
	 * The sequence jumps here from 2131230809 to 2131230813, the first of several gaps, so
	 * counting up by one from the first constant reaches numbers that belong to no field.
	 */
	public final static int avd_hide_password = 2131230813;
	public final static int avd_show_password = 2131230814;
	public final static int design_bottom_navigation_item_background = 2131230846;
	public final static int design_fab_background = 2131230847;
	public final static int design_ic_visibility = 2131230848;
	public final static int design_ic_visibility_off = 2131230849;
	public final static int design_password_eye = 2131230850;
	public final static int design_snackbar_background = 2131230851;
	/**
	 * Gap of 77: design_snackbar_background is 2131230851 and this entry is 2131230928.
	 */
	public final static int ic_mtrl_chip_checked_black = 2131230928;
	public final static int ic_mtrl_chip_checked_circle = 2131230929;
	public final static int ic_mtrl_chip_close_circle = 2131230930;
	/**
	 * Another gap, from 2131230930 to 2131231068 (138 apart); from this entry through
	 * notify_panel_notification_icon_bg, fifteen values run without a break.
	 */
	public final static int mtrl_snackbar_background = 2131231068;
	public final static int mtrl_tabs_default_indicator = 2131231069;
	public final static int navigation_empty_icon = 2131231070;
	public final static int notification_action_background = 2131231071;
	public final static int notification_bg = 2131231072;
	public final static int notification_bg_low = 2131231073;
	public final static int notification_bg_low_normal = 2131231074;
	public final static int notification_bg_low_pressed = 2131231075;
	public final static int notification_bg_normal = 2131231076;
	public final static int notification_bg_normal_pressed = 2131231077;
	public final static int notification_icon_background = 2131231078;
	public final static int notification_template_icon_bg = 2131231079;
	public final static int notification_template_icon_low_bg = 2131231080;
	public final static int notification_tile_bg = 2131231081;
	public final static int notify_panel_notification_icon_bg = 2131231082;
	/**
	 * Jumps from 2131231082 to 2131231121, a gap of 39.
	 */
	public final static int tooltip_frame_dark = 2131231121;
	/**
	 * Highest value in this class; at 2131231122 it is still below Integer.MAX_VALUE (2147483647),
	 * so every entry is a positive int and none wraps around.
	 */
	public final static int tooltip_frame_light = 2131231122;
	
}
