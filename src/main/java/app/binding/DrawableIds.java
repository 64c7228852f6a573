/*
 * Maps 331 names to fixed int values, one public static final field per name, with no methods and
 * no other state, so the class is used only by reading its fields. Values rise strictly in
 * declaration order, from 2131230726 on the first field to 2131231122 on the last, with occasional
 * skipped numbers between neighbours. Most fields take their value from a constant initializer,
 * but eight are declared blank and get theirs in the static block at the end. Those eight keep
 * their place in the rising order, yet the Java language treats them differently from the rest
 * when other classes read them.
 */
package app.binding;

/**
 * Every member is static, so reading a field such as ic_add needs no instance. Because no two
 * fields share a value, comparing an int with == against these fields matches at most one name.
 */
final public class DrawableIds {

    /**
     * This field and the 83 below it, through abc_vector_test, take the unbroken run 2131230726 to
     * 2131230809, each one more than the field above. Since the initializer is a constant
     * expression, the Java language makes it a compile-time constant, so a class that reads it
     * keeps its own copy of the number and sees a changed value only after it is recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2131230726;
    public static final int abc_action_bar_item_background_material=2131230727;
    public static final int abc_btn_borderless_material=2131230728;
    public static final int abc_btn_check_material=2131230729;
    public static final int abc_btn_check_to_on_mtrl_000=2131230730;
    public static final int abc_btn_check_to_on_mtrl_015=2131230731;
    public static final int abc_btn_colored_material=2131230732;
    public static final int abc_btn_default_mtrl_shape=2131230733;
    public static final int abc_btn_radio_material=2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000=2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015=2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001=2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012=2131230738;
    public static final int abc_cab_background_internal_bg=2131230739;
    public static final int abc_cab_background_top_material=2131230740;
    public static final int abc_cab_background_top_mtrl_alpha=2131230741;
    public static final int abc_control_background_material=2131230742;
    public static final int abc_dialog_material_background=2131230743;
    public static final int abc_edit_text_material=2131230744;
    public static final int abc_ic_ab_back_material=2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp=2131230746;
    public static final int abc_ic_clear_material=2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha=2131230748;
    public static final int abc_ic_go_search_api_material=2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha=2131230751;
    public static final int abc_ic_menu_overflow_material=2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha=2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha=2131230755;
    public static final int abc_ic_search_api_material=2131230756;
    public static final int abc_ic_star_black_16dp=2131230757;
    public static final int abc_ic_star_black_36dp=2131230758;
    public static final int abc_ic_star_black_48dp=2131230759;
    public static final int abc_ic_star_half_black_16dp=2131230760;
    public static final int abc_ic_star_half_black_36dp=2131230761;
    public static final int abc_ic_star_half_black_48dp=2131230762;
    public static final int abc_ic_voice_search_api_material=2131230763;
    public static final int abc_item_background_holo_dark=2131230764;
    public static final int abc_item_background_holo_light=2131230765;
    public static final int abc_list_divider_material=2131230766;
    public static final int abc_list_divider_mtrl_alpha=2131230767;
    public static final int abc_list_focused_holo=2131230768;
    public static final int abc_list_longpressed_holo=2131230769;
    public static final int abc_list_pressed_holo_dark=2131230770;
    public static final int abc_list_pressed_holo_light=2131230771;
    public static final int abc_list_selector_background_transition_holo_dark=2131230772;
    public static final int abc_list_selector_background_transition_holo_light=2131230773;
    public static final int abc_list_selector_disabled_holo_dark=2131230774;
    public static final int abc_list_selector_disabled_holo_light=2131230775;
    public static final int abc_list_selector_holo_dark=2131230776;
    public static final int abc_list_selector_holo_light=2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult=2131230778;
    public static final int abc_popup_background_mtrl_mult=2131230779;
    public static final int abc_ratingbar_indicator_material=2131230780;
    public static final int abc_ratingbar_material=2131230781;
    public static final int abc_ratingbar_small_material=2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha=2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha=2131230786;
    public static final int abc_scrubber_track_mtrl_alpha=2131230787;
    public static final int abc_seekbar_thumb_material=2131230788;
    public static final int abc_seekbar_tick_mark_material=2131230789;
    public static final int abc_seekbar_track_material=2131230790;
    public static final int abc_spinner_mtrl_am_alpha=2131230791;
    public static final int abc_spinner_textfield_background_material=2131230792;
    public static final int abc_switch_thumb_material=2131230793;
    public static final int abc_switch_track_mtrl_alpha=2131230794;
    public static final int abc_tab_indicator_material=2131230795;
    public static final int abc_tab_indicator_mtrl_alpha=2131230796;
    public static final int abc_text_cursor_material=2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark=2131230798;
    public static final int abc_text_select_handle_left_mtrl_light=2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark=2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light=2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark=2131230802;
    public static final int abc_text_select_handle_right_mtrl_light=2131230803;
    public static final int abc_textfield_activated_mtrl_alpha=2131230804;
    public static final int abc_textfield_default_mtrl_alpha=2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha=2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha=2131230807;
    public static final int abc_textfield_search_material=2131230808;
    public static final int abc_vector_test=2131230809;
    /**
     * The unbroken run carries on past abc_vector_test at 2131230809: amu_bubble_mask takes
     * 2131230810 and each field down to bg_strikethrough adds one, ending at 2131230815.
     */
    public static final int amu_bubble_mask=2131230810;
    public static final int amu_bubble_shadow=2131230811;
    public static final int ar_background=2131230812;
    public static final int avd_hide_password=2131230813;
    public static final int avd_show_password=2131230814;
    public static final int bg_strikethrough=2131230815;
    /**
     * This field and bubble_right are blank finals that the static block must assign exactly once;
     * the class does not compile if either assignment is removed or repeated. Their values,
     * 2131230816 and 2131230817, fill the slots between bg_strikethrough at 2131230815 and
     * button_round_toggle_text_color at 2131230818, so the rising order still holds.
     */
    public static final int bubble_left;
    public static final int bubble_right;
    public static final int button_round_toggle_text_color=2131230818;
    public static final int camera_footer_gradient=2131230819;
    public static final int common_full_open_on_phone=2131230820;
    /**
     * The eighteen fields from here through common_google_signin_btn_text_light_normal_background
     * take 2131230821 to 2131230838 in order, with no gap.
     */
    public static final int common_google_signin_btn_icon_dark=2131230821;
    public static final int common_google_signin_btn_icon_dark_focused=2131230822;
    public static final int common_google_signin_btn_icon_dark_normal=2131230823;
    public static final int common_google_signin_btn_icon_dark_normal_background=2131230824;
    public static final int common_google_signin_btn_icon_disabled=2131230825;
    public static final int common_google_signin_btn_icon_light=2131230826;
    public static final int common_google_signin_btn_icon_light_focused=2131230827;
    public static final int common_google_signin_btn_icon_light_normal=2131230828;
    public static final int common_google_signin_btn_icon_light_normal_background=2131230829;
    public static final int common_google_signin_btn_text_dark=2131230830;
    public static final int common_google_signin_btn_text_dark_focused=2131230831;
    public static final int common_google_signin_btn_text_dark_normal=2131230832;
    public static final int common_google_signin_btn_text_dark_normal_background=2131230833;
    public static final int common_google_signin_btn_text_disabled=2131230834;
    public static final int common_google_signin_btn_text_light=2131230835;
    public static final int common_google_signin_btn_text_light_focused=2131230836;
    public static final int common_google_signin_btn_text_light_normal=2131230837;
    public static final int common_google_signin_btn_text_light_normal_background=2131230838;
    /**
     * The sequence skips 2131230839 here: the field above ends at 2131230838 and this one starts
     * at 2131230840, so no field in the class holds the skipped number.
     */
    public static final int crop_image_menu_flip=2131230840;
    public static final int crop_image_menu_rotate_left=2131230841;
    public static final int crop_image_menu_rotate_right=2131230842;
    public static final int curved_image_frame=2131230843;
    public static final int customer_banner_placeholder=2131230844;
    public static final int customer_profile_placeholder=2131230845;
    public static final int design_bottom_navigation_item_background=2131230846;
    public static final int design_fab_background=2131230847;
    public static final int design_ic_visibility=2131230848;
    public static final int design_ic_visibility_off=2131230849;
    public static final int design_password_eye=2131230850;
    public static final int design_snackbar_background=2131230851;
    public static final int flash_toggle_bg=2131230852;
    public static final int googleg_disabled_color_18=2131230853;
    public static final int googleg_standard_color_18=2131230854;
    /**
     * From ic_add on, skips become more frequent: ic_add takes 2131230855 and ic_add_white jumps
     * to 2131230858, leaving 2131230856 and 2131230857 unused, and 2131230862 and 2131230864 are
     * skipped on either side of ic_arrow_forward_accent_color.
     */
    public static final int ic_add=2131230855;
    public static final int ic_add_white=2131230858;
    public static final int ic_add_white_wrapper=2131230859;
    public static final int ic_add_wrapper=2131230860;
    public static final int ic_ar=2131230861;
    public static final int ic_arrow_forward_accent_color=2131230863;
    public static final int ic_back_left=2131230865;
    public static final int ic_back_left_accent=2131230866;
    public static final int ic_back_left_wrapper=2131230867;
    public static final int ic_back_right=2131230868;
    public static final int ic_back_right_accent=2131230869;
    public static final int ic_back_right_wrapper=2131230870;
    public static final int ic_browse_button_background=2131230871;
    public static final int ic_camera=2131230872;
    public static final int ic_cart=2131230873;
    public static final int ic_close=2131230874;
    public static final int ic_close_accent=2131230875;
    public static final int ic_close_action_bar=2131230876;
    /**
     * ic_comment_blank jumps from 2131230876 on ic_close_action_bar to 2131230879, skipping two
     * numbers; values then climb by one through ic_down_arrow_grey at 2131230892.
     */
    public static final int ic_comment_blank=2131230879;
    public static final int ic_comment_filled=2131230880;
    public static final int ic_compare_product=2131230881;
    public static final int ic_compare_product_wrapper=2131230882;
    public static final int ic_create_account=2131230883;
    public static final int ic_decrement=2131230884;
    public static final int ic_delete_cart_accent_color=2131230885;
    public static final int ic_delete_cart_accent_color_wrapper=2131230886;
    public static final int ic_details=2131230887;
    public static final int ic_details_wrapper=2131230888;
    public static final int ic_dot_green=2131230889;
    public static final int ic_dot_grey=2131230890;
    public static final int ic_down_arrow_action_bar=2131230891;
    public static final int ic_down_arrow_grey=2131230892;
    /**
     * Blank final like bubble_left: the static block gives it 2131230893, the number between
     * ic_down_arrow_grey at 2131230892 and ic_download at 2131230894, so it keeps its place in the
     * sequence even though it is not a compile-time constant.
     */
    public static final int ic_down_arrow_grey_wrapper;
    public static final int ic_download=2131230894;
    public static final int ic_download_wrapper=2131230895;
    public static final int ic_edit=2131230897;
    public static final int ic_edit_round=2131230898;
    public static final int ic_edit_wrapper=2131230899;
    public static final int ic_filled_arrow_down=2131230901;
    public static final int ic_filled_arrow_down_wrapper=2131230902;
    public static final int ic_filter=2131230903;
    public static final int ic_filter_wrapper=2131230904;
    public static final int ic_flash_off=2131230905;
    public static final int ic_flash_on=2131230906;
    public static final int ic_grid_view=2131230907;
    public static final int ic_grid_view_wrapper=2131230908;
    public static final int ic_image_wrapper=2131230910;
    public static final int ic_in_stock=2131230911;
    public static final int ic_in_stock_wrapper=2131230912;
    public static final int ic_increment=2131230913;
    public static final int ic_information=2131230914;
    /**
     * ic_item_remove skips 2131230915 after ic_information, and ic_left_arrow_accent below skips
     * 2131230919 the same way; neither skipped number belongs to any field.
     */
    public static final int ic_item_remove=2131230916;
    public static final int ic_launcher_background=2131230917;
    public static final int ic_launcher_foreground=2131230918;
    public static final int ic_left_arrow_accent=2131230920;
    public static final int ic_left_arrow_grey=2131230921;
    public static final int ic_left_arrow_grey_wrapper=2131230922;
    public static final int ic_list_view=2131230923;
    public static final int ic_list_view_wrapper=2131230924;
    public static final int ic_menu_gps=2131230925;
    public static final int ic_mic_grey_24dp=2131230926;
    /**
     * Another single skip: ic_mic_grey_24dp ends at 2131230926 and this field starts at
     * 2131230928, so 2131230927 has no name here.
     */
    public static final int ic_mtrl_chip_checked_black=2131230928;
    public static final int ic_mtrl_chip_checked_circle=2131230929;
    public static final int ic_mtrl_chip_close_circle=2131230930;
    public static final int ic_notification=2131230931;
    public static final int ic_price_drop=2131230932;
    public static final int ic_price_drop_wrapper=2131230933;
    public static final int ic_red_dot=2131230935;
    public static final int ic_remove=2131230936;
    public static final int ic_remove_wrapper=2131230937;
    public static final int ic_reorder=2131230938;
    public static final int ic_reorder_wrapper=2131230939;
    public static final int ic_reset=2131230940;
    public static final int ic_review=2131230941;
    public static final int ic_review_wrapper=2131230942;
    public static final int ic_right_arrow_accent=2131230943;
    public static final int ic_right_arrow_grey=2131230944;
    public static final int ic_right_arrow_grey_wrapper=2131230945;
    public static final int ic_save=2131230946;
    public static final int ic_save_wrapper=2131230947;
    public static final int ic_scan_as_product=2131230948;
    public static final int ic_scan_as_product_wrapper=2131230949;
    public static final int ic_scan_as_text=2131230950;
    public static final int ic_scan_as_text_wrapper=2131230951;
    public static final int ic_search_black=2131230952;
    public static final int ic_search_white=2131230953;
    public static final int ic_search_white_wrapper=2131230954;
    /**
     * ic_send_msg jumps from 2131230954 on ic_search_white_wrapper to 2131230962, leaving seven
     * numbers unused; values then rise by one, with a single skip at 2131230978 before
     * ic_trash_grey_color.
     */
    public static final int ic_send_msg=2131230962;
    public static final int ic_send_msg_wrapper=2131230963;
    public static final int ic_settings=2131230964;
    public static final int ic_share=2131230965;
    public static final int ic_share_grey=2131230966;
    public static final int ic_share_grey_wrapper=2131230967;
    public static final int ic_sort=2131230968;
    public static final int ic_sort_wrapper=2131230969;
    public static final int ic_star=2131230970;
    public static final int ic_star_wrapper=2131230971;
    public static final int ic_status=2131230972;
    public static final int ic_switch_camera=2131230973;
    public static final int ic_tick_accent=2131230974;
    public static final int ic_tick_white=2131230975;
    public static final int ic_track=2131230976;
    public static final int ic_track_wrapper=2131230977;
    public static final int ic_trash_grey_color=2131230979;
    public static final int ic_trash_grey_color_wrapper=2131230980;
    public static final int ic_up_arrow_action_bar=2131230981;
    public static final int ic_up_arrow_grey=2131230982;
    /**
     * Blank final set to 2131230983 in the static block, between ic_up_arrow_grey at 2131230982
     * and ic_user_account_info at 2131230984.
     */
    public static final int ic_up_arrow_grey_wrapper;
    public static final int ic_user_account_info=2131230984;
    public static final int ic_user_address_book=2131230985;
    public static final int ic_user_dashboard=2131230986;
    public static final int ic_user_downloadable_products=2131230987;
    public static final int ic_user_orders=2131230988;
    public static final int ic_user_product_reviews=2131230989;
    public static final int ic_user_wish_list=2131230990;
    /**
     * ic_vector_badge jumps from 2131230990 on ic_user_wish_list to 2131230996, skipping five
     * numbers; from here the ic_vector fields are sparse, for example 2131231008 to 2131231010 are
     * skipped before ic_vector_home_marker.
     */
    public static final int ic_vector_badge=2131230996;
    public static final int ic_vector_buying_lead=2131230997;
    public static final int ic_vector_chat_background=2131230998;
    public static final int ic_vector_chat_background_wrapper=2131230999;
    /**
     * This field and ic_vector_check_circle_grey are blank finals that receive 2131231000 and
     * 2131231001 from the static block, directly after ic_vector_chat_background_wrapper at
     * 2131230999 and before ic_vector_close_bg at 2131231002.
     */
    public static final int ic_vector_check_circle_black;
    public static final int ic_vector_check_circle_grey;
    public static final int ic_vector_close_bg=2131231002;
    public static final int ic_vector_date_range=2131231003;
    public static final int ic_vector_date_range_wrapper=2131231004;
    public static final int ic_vector_delivery_boy_marker=2131231006;
    public static final int ic_vector_details=2131231007;
    public static final int ic_vector_home_marker=2131231011;
    public static final int ic_vector_illustration_box=2131231012;
    public static final int ic_vector_illustration_check=2131231013;
    public static final int ic_vector_micro_site=2131231015;
    public static final int ic_vector_person=2131231018;
    public static final int ic_vector_refresh_accent=2131231020;
    public static final int ic_vector_refresh_wrapper=2131231021;
    public static final int ic_vector_side_arrow_arabic=2131231027;
    public static final int ic_vector_upload=2131231029;
    public static final int ic_vector_upload_wrapper=2131231030;
    /**
     * Blank finals again: the static block assigns 2131231031 here and 2131231032 to
     * ic_vector_verified_user_grey, continuing from ic_vector_upload_wrapper at 2131231030, after
     * which ic_vector_ware_house_marker skips to 2131231035.
     */
    public static final int ic_vector_verified_user;
    public static final int ic_vector_verified_user_grey;
    public static final int ic_vector_ware_house_marker=2131231035;
    public static final int ic_view_invoice=2131231037;
    public static final int ic_view_invoice_wrapper=2131231038;
    public static final int ic_voice=2131231039;
    public static final int ic_wish_list=2131231040;
    public static final int ic_wishlist=2131231041;
    public static final int ic_wishlist_wrapper=2131231042;
    public static final int ic_write_review=2131231043;
    public static final int ic_write_review_wrapper=2131231044;
    public static final int layer_list_menu_cart=2131231046;
    public static final int layer_list_menu_notification=2131231047;
    /**
     * This is the widest skip in the class: layer_list_menu_notification ends at 2131231047 and
     * this field starts at 2131231068, leaving twenty numbers with no field; the next forty fields
     * then run without a break to 2131231107.
     */
    public static final int mtrl_snackbar_background=2131231068;
    public static final int mtrl_tabs_default_indicator=2131231069;
    public static final int navigation_empty_icon=2131231070;
    public static final int notification_action_background=2131231071;
    public static final int notification_bg=2131231072;
    public static final int notification_bg_low=2131231073;
    public static final int notification_bg_low_normal=2131231074;
    public static final int notification_bg_low_pressed=2131231075;
    public static final int notification_bg_normal=2131231076;
    public static final int notification_bg_normal_pressed=2131231077;
    public static final int notification_icon_background=2131231078;
    public static final int notification_template_icon_bg=2131231079;
    public static final int notification_template_icon_low_bg=2131231080;
    public static final int notification_tile_bg=2131231081;
    public static final int notify_panel_notification_icon_bg=2131231082;
    public static final int opening_screen=2131231083;
    public static final int placeholder=2131231084;
    public static final int places_ic_clear=2131231085;
    public static final int places_ic_search=2131231086;
    public static final int powered_by_google_dark=2131231087;
    public static final int powered_by_google_light=2131231088;
    public static final int progress_bar_bg=2131231089;
    public static final int review_cart_marking=2131231090;
    public static final int sceneform_hand_phone=2131231091;
    public static final int sceneform_plane=2131231092;
    public static final int selector_checkbox=2131231093;
    public static final int selector_dots_tab_layout=2131231094;
    public static final int shape_rect_extra_round_cnr_accent_bg_accent_border_1dp=2131231095;
    public static final int shape_rect_gray_bg_black_border_2dp=2131231096;
    public static final int shape_rect_gray_bg_dark_gray_border_1dp=2131231097;
    public static final int shape_rect_round_cnr_accent_bg_accent_border_1dp=2131231098;
    public static final int shape_rect_round_cnr_gray_bg_gray_border_1dp=2131231099;
    public static final int shape_rect_round_cnr_transparent=2131231100;
    public static final int shape_rect_round_cnr_transparent_bg_white_border_1dp=2131231101;
    public static final int shape_rect_round_cnr_white_bg_accent_border_1dp=2131231102;
    public static final int shape_rect_round_cnr_white_bg_gray_border_1dp=2131231103;
    public static final int shape_rect_round_cnr_white_bg_white_border_1dp=2131231104;
    public static final int shape_rect_round_cnr_white_translucent_bg_and_border=2131231105;
    public static final int shape_rect_white_bg_accent_border_2dp=2131231106;
    public static final int shape_rect_white_bg_black_border_1_dp=2131231107;
    /**
     * One number, 2131231108, is skipped between shape_rect_white_bg_black_border_1_dp and this
     * field; every field from here to the end then adds one, closing at 2131231122.
     */
    public static final int shape_rect_white_bg_gray_border_half_dp=2131231109;
    public static final int shape_rect_white_bg_grey_border_1dp=2131231110;
    public static final int shape_rectangular_light_white_bg_and_border_1_dp=2131231111;
    public static final int shape_rectangular_white_bg_gray_border_1dp=2131231112;
    public static final int shape_rectangular_white_bg_gray_border_half_dp=2131231113;
    public static final int shape_rectangular_white_bg_product_discount_color_border_1dp=2131231114;
    public static final int shape_rounded_switch_button=2131231115;
    public static final int splash_logo=2131231116;
    public static final int splash_screen=2131231117;
    public static final int tab_indicator_default=2131231118;
    public static final int tab_indicator_selected=2131231119;
    public static final int toggle_style=2131231120;
    public static final int tooltip_frame_dark=2131231121;
    /**
     * Highest value in the class: the range 2131230726 to 2131231122 covers 397 numbers and 331
     * fields use them, so 66 numbers in between have no field.
     */
    public static final int tooltip_frame_light=2131231122;

    static {
        // Runs once, when the class is initialized, after the constant fields already hold their
        // values, and it is the only place the eight blank finals are set. Because these eight are
        // not compile-time constants, they cannot be used as switch case labels or annotation
        // values, and a read from another class goes through the field, first initializing
        // DrawableIds if needed.
        bubble_left=2131230816;
        bubble_right=2131230817;
        // Each value here keeps its field between its neighbours in declaration order, as
        // 2131230893 sits between ic_down_arrow_grey and ic_download, so the strictly rising
        // sequence holds across the whole class.
        ic_down_arrow_grey_wrapper=2131230893;
        ic_up_arrow_grey_wrapper=2131230983;
        ic_vector_check_circle_black=2131231000;
        ic_vector_check_circle_grey=2131231001;
        ic_vector_verified_user=2131231031;
        ic_vector_verified_user_grey=2131231032;
    }
}
