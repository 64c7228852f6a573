/*
 * Holds a flat table of named int constants in one final class with no methods or instance state,
 * so a value is reached only through its field name. Every field is public static final and set
 * from an int literal, which makes each one a compile-time constant that javac copies into any
 * class referring to it. Editing a number here therefore reaches such a class only after that
 * class is recompiled too. Values rise with declaration order, except for the closing group from
 * __arcore_education on, whose numbers all sit below the first field's.
 */
package app.databinding;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance carries
 * no state and adds nothing over static access. Being final, the class cannot be subclassed. Each
 * number in it is distinct, which matters because these constants can serve as switch case labels,
 * and two equal labels in one switch fail to compile.
 */
public final class LayoutIds {
  /**
   * Lowest value of the ascending run, 2131558429, is exactly one above abc_tooltip (2131558428)
   * at the end of the class, so the two runs fit together without overlapping.
   */
  public static final int activity_account_info = 2131558429;

  /**
   * The numbers are not contiguous: this one is 2131558431, two above the previous field, leaving
   * 2131558430 unused here. A new field must therefore be checked against every value in the
   * class, not only its neighbours.
   */
  public static final int activity_add_edit_address = 2131558431;

  public static final int activity_address_book = 2131558432;

  public static final int activity_advanced_search = 2131558433;

  public static final int activity_ar = 2131558434;

  public static final int activity_area_search = 2131558435;

  /**
   * Jumps from 2131558435 to 2131558439, skipping three numbers, so the declaration order does not
   * imply consecutive values.
   */
  public static final int activity_camera_search = 2131558439;

  public static final int activity_camera_with_image = 2131558440;

  public static final int activity_catalog = 2131558441;

  public static final int activity_checkout = 2131558444;

  public static final int activity_cms_page = 2131558445;

  public static final int activity_compare_products = 2131558446;

  public static final int activity_contact_us = 2131558448;

  /**
   * A step of six, from 2131558448 to 2131558454; the fields after it up to
   * activity_login_and_sign_up then rise by one each.
   */
  public static final int activity_dashboard = 2131558454;

  public static final int activity_delivery_chat = 2131558455;

  public static final int activity_full_screen_image_scroll = 2131558456;

  public static final int activity_home = 2131558457;

  public static final int activity_login_and_sign_up = 2131558458;

  public static final int activity_media_player_webview = 2131558461;

  public static final int activity_my_downloadable_products = 2131558462;

  public static final int activity_my_orders = 2131558463;

  public static final int activity_my_review_list = 2131558465;

  public static final int activity_my_wishlist = 2131558466;

  public static final int activity_order_details = 2131558467;

  public static final int activity_order_placed = 2131558468;

  public static final int activity_orders_and_returns = 2131558469;

  public static final int activity_other_notification = 2131558470;

  public static final int activity_product_details = 2131558471;

  public static final int activity_product_search = 2131558472;

  public static final int activity_review_details = 2131558476;

  public static final int activity_search_terms = 2131558478;

  /**
   * The trailing 1 is part of the identifier. Renaming any field here breaks each source reference
   * to it at compile time, while callers that are already compiled keep the old inlined number.
   * The value also jumps from 2131558478 to 2131558486.
   */
  public static final int activity_seller_profile1 = 2131558486;

  public static final int activity_seller_search = 2131558489;

  public static final int activity_splash_screen = 2131558492;

  public static final int activity_sub_category = 2131558494;

  /**
   * Starts a stretch that climbs by one per field, 2131558502 through 2131558512, ending at
   * camera_simple_spinner_item.
   */
  public static final int activity_web_payment = 2131558502;

  public static final int activity_wish_list_sharing = 2131558503;

  public static final int adapter_view_pager = 2131558504;

  public static final int amu_info_window = 2131558505;

  public static final int amu_text_bubble = 2131558506;

  public static final int amu_webview = 2131558507;

  public static final int browser_actions_context_menu_page = 2131558508;

  public static final int browser_actions_context_menu_row = 2131558509;

  public static final int bundle_option_drop_down_layout = 2131558510;

  public static final int bundle_option_radio_layout = 2131558511;

  public static final int camera_simple_spinner_item = 2131558512;

  /**
   * Jumps six, from 2131558512 to 2131558518, after which the values again climb by one through
   * custom_spinner_item at 2131558524.
   */
  public static final int crop_image_activity = 2131558518;

  public static final int crop_image_view = 2131558519;

  public static final int custom_layout = 2131558520;

  public static final int custom_option_date_view = 2131558521;

  public static final int custom_option_file_view = 2131558522;

  public static final int custom_option_time_view = 2131558523;

  public static final int custom_spinner_item = 2131558524;

  /**
   * 2131558527 skips two numbers past custom_spinner_item, then the design_ fields that follow
   * climb by one up to 2131558541.
   */
  public static final int delivery_chat_message = 2131558527;

  public static final int design_bottom_navigation_item = 2131558528;

  public static final int design_bottom_sheet_dialog = 2131558529;

  public static final int design_layout_snackbar = 2131558530;

  public static final int design_layout_snackbar_include = 2131558531;

  public static final int design_layout_tab_icon = 2131558532;

  public static final int design_layout_tab_text = 2131558533;

  public static final int design_menu_item_action_area = 2131558534;

  public static final int design_navigation_item = 2131558535;

  public static final int design_navigation_item_header = 2131558536;

  public static final int design_navigation_item_separator = 2131558537;

  public static final int design_navigation_item_subheader = 2131558538;

  public static final int design_navigation_menu = 2131558539;

  public static final int design_navigation_menu_item = 2131558540;

  public static final int design_text_input_password_icon = 2131558541;

  public static final int dialog_enter_qty = 2131558542;

  /**
   * The trailing 1 belongs to the name. Its value, 2131558544, skips 2131558543 after
   * dialog_enter_qty.
   */
  public static final int dialog_newcategory1 = 2131558544;

  public static final int dialog_otp = 2131558545;

  public static final int dialog_search = 2131558546;

  public static final int dialog_startotp = 2131558547;

  public static final int dialog_startverifyotp = 2131558548;

  /**
   * 2131558549, one above dialog_startverifyotp, and the next field skips to 2131558551.
   */
  public static final int fragment_address_list = 2131558549;

  public static final int fragment_camera_search_choice_dialog = 2131558551;

  public static final int fragment_cart_bottom_sheet = 2131558552;

  public static final int fragment_currency_bottom_sheet = 2131558556;

  public static final int fragment_dashboard_addresses = 2131558559;

  public static final int fragment_dashboard_recent_orders = 2131558560;

  public static final int fragment_dashboard_reviews = 2131558561;

  public static final int fragment_duplicate_payment_info = 2131558562;

  /**
   * 2131558564 skips 2131558563 after fragment_duplicate_payment_info, so no field in this class
   * holds that number.
   */
  public static final int fragment_empty = 2131558564;

  public static final int fragment_filter_bottom_sheet = 2131558565;

  public static final int fragment_forgot_password_dialog = 2131558566;

  public static final int fragment_full_image_dialog = 2131558567;

  public static final int fragment_invoices = 2131558568;

  public static final int fragment_item_ordered = 2131558569;

  public static final int fragment_language_bottom_sheet = 2131558571;

  public static final int fragment_login_bottom_sheet = 2131558572;

  public static final int fragment_nav_drawer_start = 2131558573;

  public static final int fragment_notification_bottom_sheet = 2131558574;

  public static final int fragment_order_invoice_details_bottom_sheet = 2131558575;

  public static final int fragment_order_item_list_bottom_sheet = 2131558576;

  public static final int fragment_order_shipment_details_bottom_sheet = 2131558577;

  public static final int fragment_payment_info = 2131558578;

  public static final int fragment_proceed_checkout_bottom_sheet = 2131558580;

  public static final int fragment_product_comment_bottom_sheet = 2131558581;

  public static final int fragment_product_create_review_bottom_sheet = 2131558582;

  public static final int fragment_product_options_bottom_sheet = 2131558583;

  public static final int fragment_product_review_list = 2131558584;

  public static final int fragment_refunds = 2131558588;

  /**
   * The value jumps from 2131558588 to 2131558607, a step of 19, the widest between neighbours
   * anywhere in the ascending run.
   */
  public static final int fragment_settings_bottom_sheet = 2131558607;

  public static final int fragment_shipments = 2131558608;

  public static final int fragment_shipping_info = 2131558609;

  public static final int fragment_signup_bottom_sheet = 2131558610;

  public static final int fragment_sort_bottom_sheet = 2131558611;

  /**
   * A step of 11, from 2131558611 to 2131558622, the second gap of that size or more in this
   * stretch after the one at fragment_settings_bottom_sheet.
   */
  public static final int fragment_track_delivery_boy = 2131558622;

  public static final int fragment_track_shipment_dialog = 2131558623;

  public static final int fragment_website_bottom_sheet = 2131558626;

  public static final int gdpr_terms_conditions_webview_dialog_fragment = 2131558627;

  public static final int image_carousel_layout = 2131558628;

  /**
   * 2131558631 skips two numbers after image_carousel_layout at 2131558628.
   */
  public static final int item_additional_address = 2131558631;

  public static final int item_area_search = 2131558632;

  public static final int item_attribute_swatch = 2131558635;

  public static final int item_cart_item_list = 2131558637;

  public static final int item_catalog_product_grid = 2131558638;

  public static final int item_catalog_product_list = 2131558639;

  public static final int item_catalog_selected_filter = 2131558640;

  public static final int item_category_banner_view_pager = 2131558641;

  public static final int item_checkout_address = 2131558642;

  public static final int item_checkout_payment_address = 2131558643;

  public static final int item_checkout_shipping_method = 2131558644;

  public static final int item_compare_product_view = 2131558645;

  public static final int item_compare_products_add_to_cart = 2131558646;

  public static final int item_compare_products_attribute = 2131558647;

  public static final int item_compare_products_attribute_value = 2131558648;

  public static final int item_configurable_product_attribute_dropdown_layout = 2131558649;

  public static final int item_configurable_product_attribute_swatch_layout = 2131558650;

  /**
   * 2131558653 follows 2131558650, and the next field skips five more to 2131558658.
   */
  public static final int item_criteria_data = 2131558653;

  public static final int item_featured_category = 2131558658;

  public static final int item_grouped_product = 2131558659;

  public static final int item_home_banner_view_pager = 2131558660;

  public static final int item_horizontal_scroller_product_view = 2131558661;

  public static final int item_links_downloadable_product = 2131558662;

  public static final int item_my_downloadable_products = 2131558664;

  public static final int item_my_orders = 2131558665;

  public static final int item_my_reviews_list = 2131558666;

  public static final int item_my_wish_list = 2131558667;

  public static final int item_nav_drawer_account = 2131558668;

  public static final int item_nav_drawer_category = 2131558669;

  public static final int item_nav_drawer_cms = 2131558670;

  public static final int item_nav_drawer_currencies = 2131558671;

  public static final int item_nav_drawer_extras = 2131558672;

  /**
   * 2131558674 skips 2131558673, so the item_nav_drawer_ fields are not one consecutive block.
   */
  public static final int item_nav_drawer_preferences = 2131558674;

  public static final int item_nav_drawer_stores = 2131558675;

  public static final int item_nav_drawer_websites = 2131558676;

  public static final int item_notification_list = 2131558677;

  public static final int item_offer_banners_rv = 2131558678;

  public static final int item_order_invoice_items = 2131558679;

  public static final int item_order_invoices = 2131558680;

  public static final int item_order_items = 2131558681;

  public static final int item_order_items_for_review = 2131558682;

  public static final int item_order_product_review = 2131558683;

  public static final int item_order_refunds = 2131558684;

  public static final int item_order_shipment_items = 2131558685;

  public static final int item_order_shipments = 2131558686;

  public static final int item_order_totals = 2131558687;

  public static final int item_price_details = 2131558688;

  public static final int item_product_additional_info = 2131558689;

  /**
   * 2131558692 skips two numbers after item_product_additional_info, then the values climb by one
   * to 2131558696.
   */
  public static final int item_product_create_review_rating = 2131558692;

  public static final int item_product_grid_view = 2131558693;

  public static final int item_product_page_view_pager = 2131558694;

  public static final int item_product_review = 2131558695;

  public static final int item_product_small_image_view = 2131558696;

  public static final int item_rating_data = 2131558700;

  public static final int item_recent_searches = 2131558701;

  public static final int item_related_product = 2131558702;

  public static final int item_search_suggestion_products = 2131558706;

  public static final int item_search_suggestion_tags = 2131558707;

  public static final int item_search_term = 2131558708;

  public static final int item_search_view_category = 2131558709;

  /**
   * A step of 15, from 2131558709 to 2131558724, the second widest in the ascending run.
   */
  public static final int item_seller_search = 2131558724;

  public static final int item_shipment_tracking_details = 2131558727;

  public static final int item_sub_categories = 2131558728;

  public static final int item_tier_price = 2131558731;

  public static final int item_user_menu = 2131558733;

  /**
   * 2131558735 starts an unbroken rise by one per field that runs through
   * notification_template_part_time at 2131558755 and on to order_backdrop at 2131558756.
   */
  public static final int marker_admin = 2131558735;

  public static final int marker_customer = 2131558736;

  public static final int marker_delivery_boy = 2131558737;

  public static final int material_search_view = 2131558738;

  public static final int mtrl_layout_snackbar = 2131558739;

  public static final int mtrl_layout_snackbar_include = 2131558740;

  public static final int notification_action = 2131558741;

  public static final int notification_action_tombstone = 2131558742;

  public static final int notification_media_action = 2131558743;

  public static final int notification_media_cancel_action = 2131558744;

  public static final int notification_template_big_media = 2131558745;

  public static final int notification_template_big_media_custom = 2131558746;

  public static final int notification_template_big_media_narrow = 2131558747;

  public static final int notification_template_big_media_narrow_custom = 2131558748;

  public static final int notification_template_custom_big = 2131558749;

  public static final int notification_template_icon_group = 2131558750;

  public static final int notification_template_lines_media = 2131558751;

  public static final int notification_template_media = 2131558752;

  public static final int notification_template_media_custom = 2131558753;

  public static final int notification_template_part_chronometer = 2131558754;

  public static final int notification_template_part_time = 2131558755;

  public static final int order_backdrop = 2131558756;

  /**
   * 2131558758 skips 2131558757, and the following place_autocomplete_ and product_carousel_
   * fields climb by one to 2131558765.
   */
  public static final int place_autocomplete_fragment = 2131558758;

  public static final int place_autocomplete_item_powered_by_google = 2131558759;

  public static final int place_autocomplete_item_prediction = 2131558760;

  public static final int place_autocomplete_progress = 2131558761;

  public static final int product_carousel_first_layout = 2131558762;

  public static final int product_carousel_fourth_layout = 2131558763;

  public static final int product_carousel_second_layout = 2131558764;

  public static final int product_carousel_third_layout = 2131558765;

  /**
   * 2131558767 skips 2131558766, so the gap to product_carousel_third_layout is two.
   */
  public static final int qty_popup_menu = 2131558767;

  public static final int sceneform_plane_discovery_layout = 2131558769;

  public static final int sceneform_ux_fragment_layout = 2131558770;

  /**
   * The 1 sits inside the identifier as written. The value 2131558771 falls in a consecutive run
   * from 2131558769 to 2131558774.
   */
  public static final int search1_spinner_item = 2131558771;

  public static final int select_dialog_item_material = 2131558772;

  public static final int select_dialog_multichoice_material = 2131558773;

  public static final int select_dialog_singlechoice_material = 2131558774;

  /**
   * 2131558776 skips 2131558775, then the last two fields of the ascending run follow at
   * 2131558777 and 2131558778.
   */
  public static final int sign_up_spinner_item = 2131558776;

  public static final int support_simple_spinner_dropdown_item = 2131558777;

  /**
   * Highest value in the class, 2131558778. The ascending run ends here, and the declarations
   * after it restart from the bottom of the range.
   */
  public static final int wish_list_popup_menu = 2131558778;

  /**
   * Smallest value in the class, 2131558400, opening a second run that climbs by exactly one per
   * field. The leading double underscore is part of a legal Java identifier.
   */
  public static final int __arcore_education = 2131558400;

  public static final int abc_action_bar_title_item = 2131558401;

  public static final int abc_action_bar_up_container = 2131558402;

  public static final int abc_action_menu_item_layout = 2131558403;

  public static final int abc_action_menu_layout = 2131558404;

  public static final int abc_action_mode_bar = 2131558405;

  public static final int abc_action_mode_close_item_material = 2131558406;

  public static final int abc_activity_chooser_view = 2131558407;

  public static final int abc_activity_chooser_view_list_item = 2131558408;

  public static final int abc_alert_dialog_button_bar_material = 2131558409;

  public static final int abc_alert_dialog_material = 2131558410;

  public static final int abc_alert_dialog_title_material = 2131558411;

  public static final int abc_cascading_menu_item_layout = 2131558412;

  public static final int abc_dialog_title_material = 2131558413;

  public static final int abc_expanded_menu_layout = 2131558414;

  public static final int abc_list_menu_item_checkbox = 2131558415;

  public static final int abc_list_menu_item_icon = 2131558416;

  public static final int abc_list_menu_item_layout = 2131558417;

  public static final int abc_list_menu_item_radio = 2131558418;

  public static final int abc_popup_menu_header_item_layout = 2131558419;

  public static final int abc_popup_menu_item_layout = 2131558420;

  public static final int abc_screen_content_include = 2131558421;

  public static final int abc_screen_simple = 2131558422;

  public static final int abc_screen_simple_overlay_action_mode = 2131558423;

  public static final int abc_screen_toolbar = 2131558424;

  public static final int abc_search_dropdown_item_icons_2line = 2131558425;

  public static final int abc_search_view = 2131558426;

  public static final int abc_select_dialog_material = 2131558427;

  /**
   * Ends the second run at 2131558428, 28 above __arcore_education after 29 fields, so unlike the
   * first run this one has no gaps.
   */
  public static final int abc_tooltip = 2131558428;
}
