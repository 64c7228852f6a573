/*
 * Maps layout names to fixed int identifiers, grouped by name prefix, so other code can pass them
 * around as plain ints. Most fields get their value in the declaration and are compile-time
 * constants. The rest are blank finals, each set once in the static block at the end of the class.
 * The two kinds behave differently: a declared constant is copied into each class that reads it
 * when that class is compiled, while a blank final is read from this class at run time, and that
 * read first makes this class initialize. Across the shown fields, a name that sorts later by
 * character code has a larger value, and the values have gaps.
 */
package app.binding;

/**
 * Every member is static, so callers read values through the class name and nothing depends on an
 * instance.
 */
public final class LayoutIds {

    // ARCore
    public static final int __arcore_education = 2131558400;

    // Support Library ActionBar Layouts
    public static final int abc_action_bar_title_item = 2131558401;
    /**
     * Together with abc_action_bar_title_item above, the names down to abc_tooltip form one
     * unbroken run from 2131558401 through 2131558428, one value per name, so no free value lies
     * between any two neighbours in this run.
     */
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
    public static final int abc_tooltip = 2131558428;

    // App Activities
    public static final int activity_account_info = 2131558429;
    /**
     * Declared without a value; the static block gives it 2131558430, which falls between
     * activity_account_info at 2131558429 and activity_add_edit_address at 2131558431, so it fits
     * the same ascending order as the initialized fields.
     */
    public static final int activity_account_setting;
    public static final int activity_add_edit_address = 2131558431;
    public static final int activity_address_book = 2131558432;
    public static final int activity_advanced_search = 2131558433;
    public static final int activity_ar = 2131558434;
    public static final int activity_area_search = 2131558435;
    /**
     * Set to 2131558438 in the static block; its declared neighbours hold 2131558435 and
     * 2131558439, and no field of this class takes 2131558436 or 2131558437.
     */
    public static final int activity_buying_leads;
    public static final int activity_camera_search = 2131558439;
    public static final int activity_camera_with_image = 2131558440;
    public static final int activity_catalog = 2131558441;
    public static final int activity_checkout = 2131558444;
    public static final int activity_cms_page = 2131558445;
    public static final int activity_compare_products = 2131558446;
    public static final int activity_contact_us = 2131558448;
    /**
     * These three, like every declaration here without an initializer, are not compile-time
     * constants, so they cannot be used as case labels in a switch statement.
     */
    public static final int activity_customer_list;
    public static final int activity_customer_message;
    public static final int activity_customer_message_list;
    public static final int activity_dashboard = 2131558454;
    public static final int activity_delivery_chat = 2131558455;
    public static final int activity_full_screen_image_scroll = 2131558456;
    public static final int activity_home = 2131558457;
    public static final int activity_login_and_sign_up = 2131558458;
    public static final int activity_media_player_webview = 2131558461;
    public static final int activity_my_downloadable_products = 2131558462;
    public static final int activity_my_orders = 2131558463;
    /**
     * Other classes resolve reads of this field at run time through LayoutIds, so a change to its
     * value in the static block reaches them without recompiling them, unlike the initialized
     * fields whose values are copied into readers at compile time.
     */
    public static final int activity_my_requested_quote;
    public static final int activity_my_review_list = 2131558465;
    public static final int activity_my_wishlist = 2131558466;
    public static final int activity_order_details = 2131558467;
    public static final int activity_order_placed = 2131558468;
    public static final int activity_orders_and_returns = 2131558469;
    public static final int activity_other_notification = 2131558470;
    public static final int activity_product_details = 2131558471;
    public static final int activity_product_search = 2131558472;
    /**
     * The static block runs after every field initializer above it, in source order; until it
     * finishes, this field holds 0, but nothing in this class reads it before then, and other
     * classes see it only after class initialization completes.
     */
    public static final int activity_quick_order;
    public static final int activity_quote_requested_details;
    public static final int activity_request_quote;
    public static final int activity_review_details = 2131558476;
    /**
     * Gets 2131558477 in the static block, one below activity_search_terms at 2131558478, which
     * keeps the ascending order by name.
     */
    public static final int activity_rfq;
    public static final int activity_search_terms = 2131558478;
    /**
     * Values jump here from 2131558478 to 2131558486, so the numbers do not count the fields; they
     * only keep rising with the name.
     */
    public static final int activity_seller_profile1 = 2131558486;
    public static final int activity_seller_search = 2131558489;
    public static final int activity_splash_screen = 2131558492;
    public static final int activity_sub_category = 2131558494;
    /**
     * The seven blank finals from here to activity_verification take 2131558495 through 2131558501
     * in the static block, an unbroken run that ends one below activity_web_payment.
     */
    public static final int activity_supplier_account_created;
    public static final int activity_supplier_message;
    public static final int activity_supplier_quote_requeste_details;
    public static final int activity_supplier_quote_response;
    public static final int activity_supplier_registration;
    public static final int activity_suppliers_message_list;
    public static final int activity_verification;
    public static final int activity_web_payment = 2131558502;
    public static final int activity_wish_list_sharing = 2131558503;

    // Adapters & Common
    public static final int adapter_view_pager = 2131558504;
    /**
     * The amu_ names take 2131558505 to 2131558507, directly after adapter_view_pager at
     * 2131558504.
     */
    public static final int amu_info_window = 2131558505;
    public static final int amu_text_bubble = 2131558506;
    public static final int amu_webview = 2131558507;

    // Browser Actions
    public static final int browser_actions_context_menu_page = 2131558508;
    public static final int browser_actions_context_menu_row = 2131558509;

    // Bundle Options
    public static final int bundle_option_drop_down_layout = 2131558510;
    public static final int bundle_option_radio_layout = 2131558511;
    /**
     * Listed under bundle options, but by value it simply continues the alphabetical run:
     * 2131558512 comes right after bundle_option_radio_layout at 2131558511.
     */
    public static final int camera_simple_spinner_item = 2131558512;

    // Crop & Custom Options
    public static final int crop_image_activity = 2131558518;
    /**
     * The crop_ names start at 2131558518, and from crop_image_activity down to
     * delivery_chat_message the values run unbroken to 2131558527, including the three blank
     * finals below.
     */
    public static final int crop_image_view = 2131558519;
    public static final int custom_layout = 2131558520;
    public static final int custom_option_date_view = 2131558521;
    public static final int custom_option_file_view = 2131558522;
    public static final int custom_option_time_view = 2131558523;
    /**
     * The static block assigns these three 2131558524, 2131558525 and 2131558526;
     * custom_spinner_item sorts before the customer_ names because the underscore has a lower
     * character code than e, which matches their values.
     */
    public static final int custom_spinner_item;
    public static final int customer_seller_message;
    public static final int customer_supplier_message;
    public static final int delivery_chat_message = 2131558527;

    // Design Library Components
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

    // Dialogs & Fragments
    public static final int dialog_enter_qty = 2131558542;
    /**
     * Holds 2131558544 while dialog_enter_qty holds 2131558542; no field in this class takes
     * 2131558543.
     */
    public static final int dialog_newcategory1 = 2131558544;
    public static final int dialog_otp = 2131558545;
    public static final int dialog_search = 2131558546;
    public static final int dialog_startotp = 2131558547;
    public static final int dialog_startverifyotp = 2131558548;
    public static final int fragment_address_list = 2131558549;
    /**
     * Takes 2131558550 from the static block, filling the place between fragment_address_list at
     * 2131558549 and fragment_camera_search_choice_dialog at 2131558551.
     */
    public static final int fragment_buying_leads_bottom_sheet;
    public static final int fragment_camera_search_choice_dialog = 2131558551;
    public static final int fragment_cart_bottom_sheet = 2131558552;
    /**
     * These three take 2131558553, 2131558554 and 2131558555 in the static block, between
     * fragment_cart_bottom_sheet and fragment_currency_bottom_sheet.
     */
    public static final int fragment_categories_bottom_sheet;
    public static final int fragment_company_info_bottom_sheet;
    public static final int fragment_company_overview_bottom_sheet;
    public static final int fragment_currency_bottom_sheet = 2131558556;
    /**
     * Set to 2131558557 and 2131558558, just before fragment_dashboard_addresses at 2131558559.
     */
    public static final int fragment_customer_list_filter;
    public static final int fragment_customer_quote_filter;
    public static final int fragment_dashboard_addresses = 2131558559;
    public static final int fragment_dashboard_recent_orders = 2131558560;
    public static final int fragment_dashboard_reviews = 2131558561;
    public static final int fragment_duplicate_payment_info = 2131558562;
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
    /**
     * Takes 2131558579, between fragment_payment_info at 2131558578 and
     * fragment_proceed_checkout_bottom_sheet at 2131558580.
     */
    public static final int fragment_premium_supplier;
    public static final int fragment_proceed_checkout_bottom_sheet = 2131558580;
    public static final int fragment_product_comment_bottom_sheet = 2131558581;
    public static final int fragment_product_create_review_bottom_sheet = 2131558582;
    public static final int fragment_product_options_bottom_sheet = 2131558583;
    public static final int fragment_product_review_list = 2131558584;
    /**
     * These three take 2131558585 through 2131558587, leading up to fragment_refunds at
     * 2131558588.
     */
    public static final int fragment_quote_information_bottom_sheet;
    public static final int fragment_quote_message_bottom_sheet;
    public static final int fragment_quote_requeste_details;
    public static final int fragment_refunds = 2131558588;
    /**
     * The static block gives these 2131558589, 2131558590 and 2131558606; the jump to 2131558606
     * places fragment_send_quote_request_bottom_sheet just below fragment_settings_bottom_sheet at
     * 2131558607.
     */
    public static final int fragment_request_quote_add_product_bottom_sheet;
    public static final int fragment_request_quote_search_product_bottom_sheet;
    public static final int fragment_send_quote_request_bottom_sheet;
    public static final int fragment_settings_bottom_sheet = 2131558607;
    public static final int fragment_shipments = 2131558608;
    public static final int fragment_shipping_info = 2131558609;
    public static final int fragment_signup_bottom_sheet = 2131558610;
    public static final int fragment_sort_bottom_sheet = 2131558611;
    /**
     * The nine blank finals from here to fragment_supplier_sign_in_bottom_sheet get values from
     * 2131558612 to 2131558621. None of them takes 2131558615, so the run has one gap, between
     * fragment_supplier_info_bottom_sheet and fragment_supplier_quote_filter.
     */
    public static final int fragment_supplier_detail_registration;
    public static final int fragment_supplier_email_registration;
    public static final int fragment_supplier_info_bottom_sheet;
    public static final int fragment_supplier_quote_filter;
    public static final int fragment_supplier_quote_message_bottom_sheet;
    public static final int fragment_supplier_quote_requeste_details;
    public static final int fragment_supplier_response;
    public static final int fragment_supplier_rfq;
    public static final int fragment_supplier_sign_in_bottom_sheet;
    public static final int fragment_track_delivery_boy = 2131558622;
    public static final int fragment_track_shipment_dialog = 2131558623;
    /**
     * These two take 2131558624 and 2131558625, between fragment_track_shipment_dialog at
     * 2131558623 and fragment_website_bottom_sheet at 2131558626.
     */
    public static final int fragment_url_settings_bottom_sheet;
    public static final int fragment_verified_supplier;
    public static final int fragment_website_bottom_sheet = 2131558626;
    public static final int gdpr_terms_conditions_webview_dialog_fragment = 2131558627;
    public static final int image_carousel_layout = 2131558628;

    // Items
    public static final int item_add_product_view_category;
    public static final int item_additional_address = 2131558631;
    public static final int item_area_search = 2131558632;
    public static final int item_attribute_swatch = 2131558635;
    /**
     * Takes 2131558636, between item_attribute_swatch at 2131558635 and item_cart_item_list at
     * 2131558637.
     */
    public static final int item_buying_leads;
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
    public static final int item_criteria_data = 2131558653;
    /**
     * These four take the unbroken run 2131558654 through 2131558657, ending one below
     * item_featured_category.
     */
    public static final int item_customer_list;
    public static final int item_customer_message_list;
    public static final int item_customer_quote_list;
    public static final int item_customer_quote_product_list;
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
    public static final int item_product_create_review_rating = 2131558692;
    public static final int item_product_grid_view = 2131558693;
    public static final int item_product_page_view_pager = 2131558694;
    public static final int item_product_review = 2131558695;
    public static final int item_product_small_image_view = 2131558696;
    /**
     * These three take 2131558697 through 2131558699, between item_product_small_image_view and
     * item_rating_data.
     */
    public static final int item_quote_information;
    public static final int item_quote_product_popup_layout;
    public static final int item_quote_threads;
    public static final int item_rating_data = 2131558700;
    public static final int item_recent_searches = 2131558701;
    public static final int item_related_product = 2131558702;
    /**
     * These three take 2131558703 through 2131558705, between item_related_product at 2131558702
     * and item_search_suggestion_products at 2131558706.
     */
    public static final int item_request_quote_add_product_image;
    public static final int item_request_quote_attachment;
    public static final int item_request_quote_product;
    public static final int item_search_suggestion_products = 2131558706;
    public static final int item_search_suggestion_tags = 2131558707;
    public static final int item_search_term = 2131558708;
    public static final int item_search_view_category = 2131558709;
    /**
     * These take 2131558711 and 2131558715; item_selected_category precedes the seller names
     * because c sorts before l, and item_seller_search follows at 2131558724.
     */
    public static final int item_selected_category;
    public static final int item_seller_message_list;
    public static final int item_seller_search = 2131558724;
    public static final int item_shipment_tracking_details = 2131558727;
    public static final int item_sub_categories = 2131558728;
    /**
     * These take 2131558729 and 2131558730, between item_sub_categories at 2131558728 and
     * item_tier_price at 2131558731.
     */
    public static final int item_supplier_response;
    public static final int item_supplier_rfq;
    public static final int item_tier_price = 2131558731;
    public static final int item_user_menu = 2131558733;

    // Map Markers
    public static final int marker_admin = 2131558735;
    public static final int marker_customer = 2131558736;
    public static final int marker_delivery_boy = 2131558737;

    // Material & Notifications
    public static final int material_search_view = 2131558738;
    /**
     * The mtrl_ names take 2131558739 and 2131558740, right after material_search_view at
     * 2131558738.
     */
    public static final int mtrl_layout_snackbar = 2131558739;
    public static final int mtrl_layout_snackbar_include = 2131558740;
    /**
     * The fifteen notification_ names from here to notification_template_part_time take the
     * unbroken run 2131558741 through 2131558755.
     */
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
    /**
     * Holds 2131558756, and the place_autocomplete names resume at 2131558758.
     */
    public static final int order_backdrop = 2131558756;

    // Place Autocomplete
    public static final int place_autocomplete_fragment = 2131558758;
    public static final int place_autocomplete_item_powered_by_google = 2131558759;
    public static final int place_autocomplete_item_prediction = 2131558760;
    public static final int place_autocomplete_progress = 2131558761;

    // Product Carousel
    public static final int product_carousel_first_layout = 2131558762;
    /**
     * The carousel values follow character order, not the order the words suggest: first is
     * 2131558762, fourth 2131558763, second 2131558764 and third 2131558765.
     */
    public static final int product_carousel_fourth_layout = 2131558763;
    public static final int product_carousel_second_layout = 2131558764;
    public static final int product_carousel_third_layout = 2131558765;

    // Popups & Spinners
    public static final int qty_popup_menu = 2131558767;

    // SceneForm AR
    public static final int sceneform_plane_discovery_layout = 2131558769;
    public static final int sceneform_ux_fragment_layout = 2131558770;

    // Search & Select Dialogs
    public static final int search1_spinner_item = 2131558771;
    /**
     * The select_dialog names take 2131558772 to 2131558774, and sign_up_spinner_item skips to
     * 2131558776.
     */
    public static final int select_dialog_item_material = 2131558772;
    public static final int select_dialog_multichoice_material = 2131558773;
    public static final int select_dialog_singlechoice_material = 2131558774;
    public static final int sign_up_spinner_item = 2131558776;
    public static final int support_simple_spinner_dropdown_item = 2131558777;
    /**
     * Holds 2131558778, the largest value in the class, which matches its name sorting last.
     */
    public static final int wish_list_popup_menu = 2131558778;

    static {
        // Each blank final declared above must be assigned exactly once here, or compilation
        // fails; deleting a line leaves its field unassigned and becomes a compile error rather
        // than a silent 0. These statements run once, top to bottom, when the class first
        // initializes.
        activity_account_setting = 2131558430;
        activity_buying_leads = 2131558438;
        activity_customer_list = 2131558451;
        activity_customer_message = 2131558452;
        activity_customer_message_list = 2131558453;
        activity_my_requested_quote = 2131558464;
        activity_quick_order = 2131558473;
        activity_quote_requested_details = 2131558474;
        activity_request_quote = 2131558475;
        activity_rfq = 2131558477;
        activity_supplier_account_created = 2131558495;
        activity_supplier_message = 2131558496;
        activity_supplier_quote_requeste_details = 2131558497;
        activity_supplier_quote_response = 2131558498;
        activity_supplier_registration = 2131558499;
        activity_suppliers_message_list = 2131558500;
        activity_verification = 2131558501;
        custom_spinner_item = 2131558524;
        customer_seller_message = 2131558525;
        customer_supplier_message = 2131558526;
        // Each line here assigns a literal to a different field and none reads another, so the
        // order of these statements does not change any value.
        fragment_buying_leads_bottom_sheet = 2131558550;
        fragment_categories_bottom_sheet = 2131558553;
        fragment_company_info_bottom_sheet = 2131558554;
        fragment_company_overview_bottom_sheet = 2131558555;
        fragment_customer_list_filter = 2131558557;
        fragment_customer_quote_filter = 2131558558;
        fragment_premium_supplier = 2131558579;
        fragment_quote_information_bottom_sheet = 2131558585;
        fragment_quote_message_bottom_sheet = 2131558586;
        fragment_quote_requeste_details = 2131558587;
        fragment_request_quote_add_product_bottom_sheet = 2131558589;
        fragment_request_quote_search_product_bottom_sheet = 2131558590;
        fragment_send_quote_request_bottom_sheet = 2131558606;
        fragment_supplier_detail_registration = 2131558612;
        fragment_supplier_email_registration = 2131558613;
        fragment_supplier_info_bottom_sheet = 2131558614;
        fragment_supplier_quote_filter = 2131558616;
        fragment_supplier_quote_message_bottom_sheet = 2131558617;
        fragment_supplier_quote_requeste_details = 2131558618;
        fragment_supplier_response = 2131558619;
        fragment_supplier_rfq = 2131558620;
        fragment_supplier_sign_in_bottom_sheet = 2131558621;
        fragment_url_settings_bottom_sheet = 2131558624;
        fragment_verified_supplier = 2131558625;
        // Read top to bottom, the values assigned in this block keep rising, in the same order as
        // the names.
        item_add_product_view_category = 2131558630;
        item_buying_leads = 2131558636;
        item_customer_list = 2131558654;
        item_customer_message_list = 2131558655;
        item_customer_quote_list = 2131558656;
        item_customer_quote_product_list = 2131558657;
        item_quote_information = 2131558697;
        item_quote_product_popup_layout = 2131558698;
        item_quote_threads = 2131558699;
        item_request_quote_add_product_image = 2131558703;
        item_request_quote_attachment = 2131558704;
        item_request_quote_product = 2131558705;
        item_selected_category = 2131558711;
        item_seller_message_list = 2131558715;
        item_supplier_response = 2131558729;
        // The last assignment; 2131558730 sits one below item_tier_price at 2131558731.
        item_supplier_rfq = 2131558730;
    }
}
