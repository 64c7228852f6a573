/*
 * Gives the program a named int constant for each entry, so callers write StringResourceIds.cancel
 * or StringResourceIds.login instead of a raw number. The class holds only public static final int
 * fields set from int literals, with no methods, no mutable state and no required call order: a
 * caller reads a field and passes the number on. Values rise from 2131820544 on the first field at
 * the top to 2131821652 on the last at the bottom. Where the sequence skips numbers there are
 * gaps, so neighbouring names often, but not always, hold consecutive values.
 */
package app.binding;

/**
 * Declared final so no subclass can exist, and every member is set from an int literal, which
 * makes each field a constant variable under Java rules. Reading one, as in
 * StringResourceIds.app_name, does not initialize this class, and javac copies the number straight
 * into the class that reads it. After a value is edited here, every class that reads that field
 * must be recompiled or it keeps the old number.
 */
public final class StringResourceIds {
   /**
    * The first field, holding the starting value 2131820544. The four __arcore_ fields below
    * continue it one step at a time to 2131820548. Both leading underscores are part of the
    * identifier, which Java allows, so a reference has to carry them exactly or it will not
    * compile.
    */
   public static final int __arcore_cancel = 2131820544;
   public static final int __arcore_continue = 2131820545;
   public static final int __arcore_install_app = 2131820546;
   public static final int __arcore_install_feature = 2131820547;
   public static final int __arcore_installing = 2131820548;
   /**
    * The single underscores at both ends are part of this name. Its value 2131820549 is the step
    * right after __arcore_installing at 2131820548. A reference that drops either underscore names
    * a different identifier, which fails to compile instead of falling back to this field.
    */
   public static final int _choose_a_product_ = 2131820549;
   public static final int _is_not_complete_ = 2131820550;
   /**
    * _please_select_ at 2131820551 shares words with please_select_categories at 2131821213 but
    * not its value. The two are 662 apart, so using one in place of the other compiles cleanly and
    * yields an unrelated number.
    */
   public static final int _please_select_ = 2131820551;
   public static final int a_delivery_boy_will_be_assigned_shortly = 2131820552;
   public static final int a_verification_email_sent = 2131820553;
   public static final int abandoned_cart = 2131820554;
   /**
    * The abc_ fields from here down to abc_toolbar_collapse_description run without a break from
    * 2131820555 to 2131820593: thirty-nine values on thirty-nine lines. Every number in that run
    * is taken, so a new field given a value from inside the run would share it with an existing
    * field, and Java would accept that without complaint.
    */
   public static final int abc_action_bar_home_description = 2131820555;
   public static final int abc_action_bar_up_description = 2131820556;
   public static final int abc_action_menu_overflow_description = 2131820557;
   public static final int abc_action_mode_done = 2131820558;
   public static final int abc_activity_chooser_view_see_all = 2131820559;
   public static final int abc_activitychooserview_choose_application = 2131820560;
   public static final int abc_capital_off = 2131820561;
   public static final int abc_capital_on = 2131820562;
   /**
    * The twelve abc_font_family_ fields hold 2131820563 through 2131820574 in name order. So
    * body_1 is 2131820563, body_2 is 2131820564, and display_1 through display_4 are 2131820567
    * through 2131820570. The digit in a name rises with the value only inside this run.
    */
   public static final int abc_font_family_body_1_material = 2131820563;
   public static final int abc_font_family_body_2_material = 2131820564;
   public static final int abc_font_family_button_material = 2131820565;
   public static final int abc_font_family_caption_material = 2131820566;
   public static final int abc_font_family_display_1_material = 2131820567;
   public static final int abc_font_family_display_2_material = 2131820568;
   public static final int abc_font_family_display_3_material = 2131820569;
   public static final int abc_font_family_display_4_material = 2131820570;
   public static final int abc_font_family_headline_material = 2131820571;
   public static final int abc_font_family_menu_material = 2131820572;
   public static final int abc_font_family_subhead_material = 2131820573;
   public static final int abc_font_family_title_material = 2131820574;
   /**
    * The nine abc_menu_..._shortcut_label fields take 2131820575 to 2131820583.
    * abc_prepend_shortcut_label, at 2131820584 directly after them, also ends in _shortcut_label,
    * making ten consecutive values whose names share that ending.
    */
   public static final int abc_menu_alt_shortcut_label = 2131820575;
   public static final int abc_menu_ctrl_shortcut_label = 2131820576;
   public static final int abc_menu_delete_shortcut_label = 2131820577;
   public static final int abc_menu_enter_shortcut_label = 2131820578;
   public static final int abc_menu_function_shortcut_label = 2131820579;
   public static final int abc_menu_meta_shortcut_label = 2131820580;
   public static final int abc_menu_shift_shortcut_label = 2131820581;
   public static final int abc_menu_space_shortcut_label = 2131820582;
   public static final int abc_menu_sym_shortcut_label = 2131820583;
   public static final int abc_prepend_shortcut_label = 2131820584;
   /**
    * abc_search_hint at 2131820585 and search_hint at 2131821388 are distinct fields 803 apart.
    * The abc_ prefix is simply part of the name, not a separate scope, so both exist side by side
    * in this one class.
    */
   public static final int abc_search_hint = 2131820585;
   public static final int abc_searchview_description_clear = 2131820586;
   public static final int abc_searchview_description_query = 2131820587;
   public static final int abc_searchview_description_search = 2131820588;
   public static final int abc_searchview_description_submit = 2131820589;
   public static final int abc_searchview_description_voice = 2131820590;
   public static final int abc_shareactionprovider_share_with = 2131820591;
   public static final int abc_shareactionprovider_share_with_application = 2131820592;
   public static final int abc_toolbar_collapse_description = 2131820593;
   /**
    * This value is two above abc_toolbar_collapse_description at 2131820593, so 2131820594 falls
    * between neighbours yet belongs to no field in the listing. Adding 1 to the previous constant
    * therefore lands on a number with no name here. One id cannot be derived from another by
    * offset arithmetic across such gaps.
    */
   public static final int access_needed_to_fill_address = 2131820595;
   public static final int account = 2131820596;
   public static final int account_information = 2131820597;
   /**
    * account_settings at 2131820600 is three above account_information at 2131820597, leaving
    * 2131820598 and 2131820599 unassigned. A reference should name the field rather than assume
    * the next constant is one higher.
    */
   public static final int account_settings = 2131820600;
   public static final int action_notification = 2131820601;
   public static final int activated = 2131820602;
   /**
    * The nineteen activity_title_ fields span 2131820604 to 2131820623, which is twenty numbers.
    * The extra one is 2131820608, between activity_title_advanced_search at 2131820607 and
    * activity_title_cart at 2131820609, which has no field. A loop from the first value to the
    * last would therefore hit one number that names nothing here.
    */
   public static final int activity_title_account_info = 2131820604;
   public static final int activity_title_add_address = 2131820605;
   public static final int activity_title_address_book = 2131820606;
   public static final int activity_title_advanced_search = 2131820607;
   public static final int activity_title_cart = 2131820609;
   public static final int activity_title_compare_products = 2131820610;
   public static final int activity_title_contact_us = 2131820611;
   public static final int activity_title_edit_address = 2131820612;
   public static final int activity_title_home = 2131820613;
   public static final int activity_title_my_downloadable_products = 2131820614;
   public static final int activity_title_my_orders = 2131820615;
   public static final int activity_title_my_reviews_list = 2131820616;
   public static final int activity_title_my_wish_list = 2131820617;
   public static final int activity_title_order_details = 2131820618;
   public static final int activity_title_orders_and_return = 2131820619;
   public static final int activity_title_review_details = 2131820620;
   public static final int activity_title_search_terms = 2131820621;
   public static final int activity_title_web_payment = 2131820622;
   public static final int activity_title_wish_list_sharing = 2131820623;
   /**
    * add_all_to_cart at 2131820624 and add_to_cart at 2131820644 sit twenty apart. Names that
    * differ by one word still map to separate constants, and only the exact identifier chosen
    * decides which number a caller receives.
    */
   public static final int add_all_to_cart = 2131820624;
   public static final int add_another = 2131820625;
   /**
    * add_attachments at 2131820629 is four above add_another at 2131820625, so the three numbers
    * 2131820626 to 2131820628 have no field between them.
    */
   public static final int add_attachments = 2131820629;
   public static final int add_banner = 2131820630;
   public static final int add_item_to_your_cart_now = 2131820633;
   public static final int add_item_to_your_compare_list_now = 2131820634;
   public static final int add_item_to_your_order_list_now = 2131820635;
   public static final int add_new_address = 2131820637;
   public static final int add_product = 2131820639;
   public static final int add_products = 2131820640;
   public static final int add_sample_images = 2131820643;
   public static final int add_to_cart = 2131820644;
   public static final int add_your_review = 2131820647;
   public static final int added_to_offline_cart = 2131820648;
   public static final int address = 2131820649;
   /**
    * address_ at 2131820650 differs from address at 2131820649 only by the trailing underscore and
    * by one in value. A slip that adds or drops the underscore still compiles and silently selects
    * the neighbour, so this pair, like email and email_ further down, needs the exact spelling.
    */
   public static final int address_ = 2131820650;
   public static final int address_book = 2131820651;
   public static final int address_information = 2131820652;
   public static final int address_line = 2131820653;
   public static final int admin = 2131820654;
   public static final int advance_search_nothing_selected = 2131820656;
   public static final int advance_search_please_select_one_option_message = 2131820657;
   public static final int agree_to_terms_and_conditions = 2131820658;
   public static final int alert_please_select_one_of_each_rating = 2131820659;
   public static final int all = 2131820660;
   public static final int all_notifications = 2131820661;
   public static final int all_status = 2131820663;
   public static final int allowed_file_extensions_to_upload_ = 2131820664;
   public static final int already_have_an_account = 2131820665;
   public static final int amt_to_be_paid = 2131820667;
   public static final int answered = 2131820668;
   /**
    * Each field, this one included, holds only an int, here 2131820669. The class stores no text
    * and offers no lookup, so whatever the number is used for happens in the code that receives
    * it.
    */
   public static final int app_name = 2131820669;
   public static final int app_version = 2131820670;
   public static final int appbar_scrolling_view_behavior = 2131820671;
   public static final int apply = 2131820672;
   public static final int approve_last_quote = 2131820673;
   public static final int approve_message = 2131820674;
   public static final int approved = 2131820675;
   /**
    * The three ar_core_ fields run 2131820676 to 2131820678 and are separate from the five
    * __arcore_ fields at the top, which hold 2131820544 to 2131820548. The similar spelling does
    * not link the two groups.
    */
   public static final int ar_core_install_error = 2131820676;
   public static final int ar_core_session_error = 2131820677;
   public static final int ar_core_update_error = 2131820678;
   /**
    * auth_Denied keeps an uppercase D while auth_succeeded below is all lowercase. Identifiers are
    * case-sensitive, so auth_denied does not resolve to this field. Its value 2131820690 is twelve
    * above ar_core_update_error at 2131820678, leaving eleven numbers, 2131820679 to 2131820689,
    * with no field.
    */
   public static final int auth_Denied = 2131820690;
   public static final int auth_succeeded = 2131820691;
   public static final int authentication_help = 2131820692;
   public static final int average_customer_rating = 2131820693;
   /**
    * avg at 2131820699 is six above average_customer_rating at 2131820693, so the five numbers
    * 2131820694 to 2131820698 have no field.
    */
   public static final int avg = 2131820699;
   public static final int back_to_top = 2131820700;
   public static final int base_total_ = 2131820705;
   public static final int based_on = 2131820706;
   public static final int basic_info = 2131820708;
   public static final int become_supplier = 2131820710;
   public static final int billing_address = 2131820711;
   public static final int billing_last_name = 2131820712;
   public static final int billing_zip_code = 2131820713;
   public static final int bottom_sheet_behavior = 2131820714;
   public static final int bundle_product_specify_qty = 2131820715;
   public static final int buy_now = 2131820716;
   public static final int buyer_information = 2131820718;
   public static final int buying_leads = 2131820719;
   /**
    * cancel at 2131820720 is not the same constant as __arcore_cancel at 2131820544. They are 176
    * apart, and only the identifier used decides which one a caller gets. cancel_payment below
    * skips two numbers to reach 2131820723.
    */
   public static final int cancel = 2131820720;
   public static final int cancel_payment = 2131820723;
   public static final int cancel_payment_alert_msg = 2131820724;
   public static final int cancelled = 2131820725;
   public static final int cant_create_directory_to_save_image = 2131820726;
   public static final int cart = 2131820728;
   /**
    * The four cart_bottom_sheet_ fields are consecutive, 2131820729 to 2131820732, directly after
    * cart at 2131820728. So the five names starting with cart hold five consecutive values.
    */
   public static final int cart_bottom_sheet_btn_checkout_as_guest = 2131820729;
   public static final int cart_bottom_sheet_btn_login = 2131820730;
   public static final int cart_bottom_sheet_btn_register_and_checkout = 2131820731;
   public static final int cart_bottom_sheet_title = 2131820732;
   public static final int categories = 2131820733;
   public static final int categories_ = 2131820734;
   public static final int categories_you_are_selling_and_receiving_quote_for = 2131820735;
   public static final int certification = 2131820736;
   public static final int change_address = 2131820737;
   public static final int change_email = 2131820739;
   public static final int change_password = 2131820740;
   public static final int character_counter_content_description = 2131820741;
   public static final int character_counter_pattern = 2131820742;
   public static final int checkout_as_guest = 2131820745;
   public static final int checkout_no_payment_method = 2131820746;
   public static final int choose_a_product_to_review = 2131820747;
   public static final int choose_an_action = 2131820748;
   public static final int choose_relevant_categories = 2131820750;
   public static final int city = 2131820751;
   public static final int clear = 2131820752;
   public static final int clear_all = 2131820753;
   public static final int clear_recently_viewed_products = 2131820754;
   public static final int clear_search_history = 2131820755;
   public static final int close = 2131820756;
   public static final int close_window = 2131820757;
   /**
    * collection_page_request_url_path at 2131820758 is one below collection_page_target_url_path
    * at 2131820759. The same holds for each request/target pair in the class: location at
    * 2131821009 and 2131821010, privacy_policy at 2131821236 and 2131821237, profile at 2131821263
    * and 2131821264, and review at 2131821349 and 2131821350.
    */
   public static final int collection_page_request_url_path = 2131820758;
   public static final int collection_page_target_url_path = 2131820759;
   public static final int colon = 2131820760;
   public static final int comment = 2131820762;
   /**
    * The fifteen common_google_play_services_ fields occupy 2131820764 to 2131820778 without a
    * gap. The three common_ fields after them continue to 2131820781, giving eighteen consecutive
    * values that share the common_ prefix.
    */
   public static final int common_google_play_services_enable_button = 2131820764;
   public static final int common_google_play_services_enable_text = 2131820765;
   public static final int common_google_play_services_enable_title = 2131820766;
   public static final int common_google_play_services_install_button = 2131820767;
   public static final int common_google_play_services_install_text = 2131820768;
   public static final int common_google_play_services_install_title = 2131820769;
   public static final int common_google_play_services_notification_channel_name = 2131820770;
   public static final int common_google_play_services_notification_ticker = 2131820771;
   public static final int common_google_play_services_unknown_issue = 2131820772;
   public static final int common_google_play_services_unsupported_text = 2131820773;
   public static final int common_google_play_services_update_button = 2131820774;
   public static final int common_google_play_services_update_text = 2131820775;
   public static final int common_google_play_services_update_title = 2131820776;
   public static final int common_google_play_services_updating_text = 2131820777;
   public static final int common_google_play_services_wear_update_text = 2131820778;
   public static final int common_open_on_phone = 2131820779;
   public static final int common_signin_button_text = 2131820780;
   public static final int common_signin_button_text_long = 2131820781;
   public static final int company = 2131820782;
   public static final int company_banner = 2131820783;
   public static final int company_info = 2131820784;
   public static final int company_logo = 2131820785;
   public static final int company_name = 2131820786;
   /**
    * company_name_1 at 2131820787 is one above company_name at 2131820786. A digit is legal after
    * the first character of a Java identifier, and it makes this a field of its own rather than a
    * second value of company_name.
    */
   public static final int company_name_1 = 2131820787;
   public static final int company_overview = 2131820788;
   public static final int company_tagline = 2131820789;
   public static final int company_team_size = 2131820790;
   public static final int company_url = 2131820791;
   public static final int compare = 2131820792;
   public static final int compare_products = 2131820793;
   public static final int complete = 2131820794;
   /**
    * confirm_new_password at 2131820796 skips 2131820795 after complete at 2131820794, one more
    * place where the numbering is not contiguous.
    */
   public static final int confirm_new_password = 2131820796;
   public static final int confirm_password = 2131820797;
   public static final int contact_information = 2131820798;
   public static final int contact_no_ = 2131820800;
   public static final int contact_number = 2131820801;
   public static final int contact_us = 2131820802;
   public static final int continue_shopping = 2131820803;
   public static final int continue_text = 2131820804;
   public static final int corporate_address = 2131820805;
   public static final int country = 2131820806;
   public static final int create_a_microsite = 2131820808;
   public static final int create_an_account = 2131820809;
   public static final int created_after = 2131820813;
   public static final int created_at_ = 2131820814;
   public static final int created_before = 2131820815;
   /**
    * The eight crop_image_ fields take 2131820817 to 2131820824 in name order.
    * crop_image_menu_flip at 2131820820 is listed before its _horizontally and _vertically
    * variants at 2131820821 and 2131820822, since the shorter name comes first.
    */
   public static final int crop_image_activity_no_permissions = 2131820817;
   public static final int crop_image_activity_title = 2131820818;
   public static final int crop_image_menu_crop = 2131820819;
   public static final int crop_image_menu_flip = 2131820820;
   public static final int crop_image_menu_flip_horizontally = 2131820821;
   public static final int crop_image_menu_flip_vertically = 2131820822;
   public static final int crop_image_menu_rotate_left = 2131820823;
   public static final int crop_image_menu_rotate_right = 2131820824;
   public static final int cross_sell = 2131820825;
   public static final int currencies = 2131820828;
   public static final int currency_x = 2131820829;
   public static final int current_filters = 2131820830;
   public static final int current_password = 2131820831;
   public static final int customer = 2131820832;
   /**
    * Fields ending in _file_name are not grouped by value. customer_address_information_file_name
    * is 2131820833, customer_information_file_name is 2131820835 and customer_order_info_file_name
    * is 2131820839, with other fields between them, so no numeric range check picks out a family
    * of names.
    */
   public static final int customer_address_information_file_name = 2131820833;
   public static final int customer_exist = 2131820834;
   public static final int customer_information_file_name = 2131820835;
   public static final int customer_list = 2131820836;
   public static final int customer_name = 2131820838;
   public static final int customer_order_info_file_name = 2131820839;
   public static final int customers = 2131820840;
   public static final int customers_list = 2131820841;
   public static final int dashboard = 2131820842;
   public static final int date_ = 2131820843;
   public static final int date_from = 2131820844;
   public static final int date_of_birth = 2131820845;
   public static final int date_to = 2131820846;
   public static final int days_x = 2131820847;
   public static final int deactivated = 2131820848;
   public static final int default_billing_address = 2131820849;
   public static final int default_shipping_address = 2131820850;
   /**
    * delete at 2131820853 is three above default_shipping_address at 2131820850, leaving
    * 2131820851 and 2131820852 without a field.
    */
   public static final int delete = 2131820853;
   public static final int delivery_boy_details = 2131820855;
   public static final int description = 2131820856;
   public static final int description_ = 2131820857;
   public static final int details = 2131820858;
   public static final int discount_code = 2131820862;
   public static final int dismiss = 2131820863;
   public static final int don_t_have_an_account = 2131820865;
   public static final int download = 2131820866;
   public static final int download_account_information = 2131820867;
   public static final int download_address_information = 2131820868;
   public static final int download_gdpr_information = 2131820869;
   public static final int download_order_information = 2131820870;
   /**
    * The six fields starting with download run from 2131820866 to 2131820871 without a gap.
    * downloadable_products then skips 2131820872 and sits at 2131820873.
    */
   public static final int download_started = 2131820871;
   public static final int downloadable_products = 2131820873;
   public static final int downloading_model = 2131820874;
   public static final int drawer_close = 2131820875;
   public static final int drawer_open = 2131820876;
   public static final int edit = 2131820878;
   public static final int edit_address = 2131820879;
   public static final int edit_info = 2131820881;
   /**
    * email, email_, email_address and email_address_x hold 2131820884 to 2131820887 in that order.
    * As with address and address_, the underscore variants are separate fields one apart, so a
    * mistyped reference compiles and returns the wrong neighbour.
    */
   public static final int email = 2131820884;
   public static final int email_ = 2131820885;
   public static final int email_address = 2131820886;
   public static final int email_address_x = 2131820887;
   public static final int email_addresses_separated_by_commas = 2131820888;
   public static final int email_id_or_mobile = 2131820889;
   public static final int email_registration = 2131820890;
   /**
    * The eleven fields starting with empty_ are consecutive from 2131820891 to 2131820901, one of
    * the longer unbroken runs in the listing.
    */
   public static final int empty_address_book = 2131820891;
   public static final int empty_cart = 2131820892;
   public static final int empty_compare_list = 2131820893;
   public static final int empty_downloadable_products_list = 2131820894;
   public static final int empty_notification = 2131820895;
   public static final int empty_order_list = 2131820896;
   public static final int empty_product_catalog = 2131820897;
   public static final int empty_reviews_list = 2131820898;
   public static final int empty_shopping_cart = 2131820899;
   public static final int empty_shopping_cart_msg = 2131820900;
   public static final int empty_wishlist = 2131820901;
   public static final int enable_notifications_error = 2131820902;
   public static final int enter_a_valid = 2131820905;
   public static final int enter_discount_code = 2131820906;
   public static final int enter_meta_keywords_comma_separated = 2131820907;
   public static final int enter_quantity = 2131820908;
   public static final int enter_valid_email = 2131820909;
   /**
    * Because these fields are constant variables, they can serve as case labels in a switch over
    * an int. Java rejects two case labels with equal values. If a field ever took a number already
    * held by another, a switch listing both would stop compiling, while plain == comparisons would
    * quietly treat the two as the same.
    */
   public static final int error = 2131820910;
   /**
    * The error_ fields are not contiguous. error_internet is 2131820911 and error_request is
    * 2131820913, so 2131820912 has no field, while error_server and error_timeout continue at
    * 2131820914 and 2131820915.
    */
   public static final int error_internet = 2131820911;
   public static final int error_request = 2131820913;
   public static final int error_server = 2131820914;
   public static final int error_timeout = 2131820915;
   public static final int error_update_cart_to_proceed = 2131820916;
   public static final int error_while_using_flash = 2131820917;
   public static final int estimate_shipping_and_tax = 2131820918;
   public static final int estimated_time_of_arrival = 2131820919;
   public static final int expected_price_ = 2131820920;
   public static final int expected_price_per_quantity = 2131820921;
   public static final int expected_total_ = 2131820922;
   public static final int explore_x = 2131820923;
   public static final int extras = 2131820924;
   public static final int fab_transformation_scrim_behavior = 2131820925;
   public static final int fab_transformation_sheet_behavior = 2131820926;
   public static final int facebook = 2131820927;
   public static final int fax = 2131820928;
   public static final int fcm_fallback_notification_channel_label = 2131820929;
   public static final int female = 2131820930;
   public static final int field_ = 2131820931;
   public static final int file_manager_error = 2131820933;
   public static final int filter = 2131820936;
   public static final int filter_by = 2131820937;
   public static final int filter_options_not_available = 2131820938;
   public static final int filters = 2131820939;
   public static final int find_order_by = 2131820940;
   public static final int finger_print_login = 2131820941;
   public static final int finger_print_login_set_msg = 2131820942;
   public static final int finger_print_login_update_msg = 2131820943;
   public static final int fingerprint_authentication_permission_not_enabled = 2131820944;
   public static final int first_name = 2131820946;
   /**
    * The field named five holds 2131820947, not 5, and the other number-word fields are spread
    * through the listing: four is 2131820950, one is 2131821137, three is 2131821515 and two is
    * 2131821554. Sorting these constants by value therefore orders them five, four, one, three,
    * two. Code that needs the small number itself has to map each field to it explicitly.
    */
   public static final int five = 2131820947;
   public static final int forgot_password = 2131820948;
   public static final int forgot_your_password = 2131820949;
   public static final int four = 2131820950;
   public static final int from = 2131820951;
   public static final int gender = 2131820954;
   public static final int gender_ = 2131820955;
   public static final int get_premium_badge = 2131820956;
   public static final int go_to_cart = 2131820957;
   public static final int go_to_dashboard = 2131820958;
   public static final int go_to_settings = 2131820959;
   public static final int go_to_wish_list = 2131820960;
   public static final int google = 2131820961;
   public static final int google_plus = 2131820965;
   public static final int grid = 2131820967;
   public static final int hello = 2131820968;
   public static final int help = 2131820969;
   public static final int hide_bottom_view_on_scroll_behavior = 2131820970;
   public static final int hot_sellers = 2131820972;
   public static final int image = 2131820974;
   public static final int image_could_not_be_saved = 2131820976;
   public static final int instagram = 2131820978;
   public static final int invalid_image_link = 2131820979;
   public static final int invoice = 2131820980;
   public static final int invoice_successfully_saved = 2131820982;
   public static final int invoice_x = 2131820983;
   public static final int invoices = 2131820984;
   /**
    * is_required at 2131820987, required at 2131821339 and this_is_a_required_field at 2131821511
    * are three distinct constants. Switching among them changes the number passed on, even though
    * every one of the names contains the word required.
    */
   public static final int is_required = 2131820987;
   public static final int it_s_a_default_shipping_address = 2131820989;
   public static final int item_ordered = 2131820991;
   public static final int its_a_default_billing_address = 2131820992;
   public static final int label_quantity = 2131820993;
   public static final int language_x = 2131820996;
   public static final int languages = 2131820997;
   public static final int last_name = 2131820998;
   public static final int last_updated = 2131820999;
   public static final int later = 2131821000;
   public static final int lead_information = 2131821002;
   public static final int lead_x = 2131821003;
   public static final int lib_name = 2131821004;
   public static final int list = 2131821006;
   public static final int loading = 2131821007;
   public static final int location_ = 2131821008;
   public static final int location_page_request_url_path = 2131821009;
   public static final int location_page_target_url_path = 2131821010;
   public static final int log_out = 2131821011;
   public static final int logged_in = 2131821012;
   public static final int login = 2131821013;
   public static final int login_first = 2131821014;
   public static final int login_required = 2131821015;
   public static final int login_to_checkout = 2131821016;
   public static final int login_to_see_wishlist = 2131821017;
   public static final int login_to_subscribe = 2131821018;
   public static final int logout_message = 2131821020;
   public static final int logout_warning = 2131821021;
   public static final int make_an_advanced_search = 2131821022;
   public static final int male = 2131821023;
   public static final int manage_in_devices_settings = 2131821024;
   public static final int manage_other_addresses = 2131821025;
   /**
    * Java sets no length limit on identifiers, so this long name is valid. Its value 2131821026 is
    * ordinary, and maps_api_key on the next line follows it at 2131821027.
    */
   public static final int manage_the_type_of_notification_you_want_to_see_you_can_turn_off_particular_categories_of_the_notification_by_turning_the_switch_off = 2131821026;
   /**
    * Like every field here, maps_api_key holds only an int, 2131821027, not any key text. The next
    * field, maximum_image_height at 2131821057, is thirty above it, so the twenty-nine numbers
    * from 2131821028 to 2131821056 have no field.
    */
   public static final int maps_api_key = 2131821027;
   public static final int maximum_image_height = 2131821057;
   public static final int maximum_image_width = 2131821058;
   public static final int maximum_number_of_characters_ = 2131821059;
   public static final int message = 2131821060;
   public static final int meta_description = 2131821063;
   public static final int meta_keywords = 2131821065;
   public static final int middle_name = 2131821068;
   public static final int min_order_amt_error = 2131821069;
   /**
    * Digits may appear inside an identifier after its first character, as with the 8 in this name.
    * The field is still just the int 2131821070, and minimum_qty_to_order_x follows it at
    * 2131821071.
    */
   public static final int minimum_length_of_this_field_must_be_equal_or_greater_than_8_symbols_leading_and_trailing_spaces_will_be_ignored = 2131821070;
   public static final int minimum_qty_to_order_x = 2131821071;
   public static final int mobile = 2131821072;
   public static final int model_error = 2131821073;
   public static final int model_ready = 2131821074;
   public static final int more = 2131821075;
   public static final int more_information = 2131821076;
   public static final int more_option = 2131821077;
   public static final int move_to_cart = 2131821078;
   public static final int move_to_wish_list = 2131821079;
   public static final int move_to_wish_list_msg = 2131821080;
   /**
    * mtrl_chip_close_icon_content_description at 2131821083 skips two numbers after
    * move_to_wish_list_msg at 2131821080.
    */
   public static final int mtrl_chip_close_icon_content_description = 2131821083;
   public static final int my_requested_quotes = 2131821084;
   public static final int name = 2131821085;
   public static final int name_ = 2131821086;
   public static final int name_customer = 2131821087;
   public static final int name_prefix = 2131821088;
   public static final int name_suffix = 2131821089;
   public static final int name_supplier = 2131821090;
   public static final int name_x = 2131821091;
   public static final int new_address = 2131821093;
   public static final int new_image_saved_x = 2131821094;
   public static final int new_password = 2131821096;
   public static final int new_status = 2131821097;
   public static final int new_text = 2131821098;
   public static final int new_version_available = 2131821099;
   public static final int next = 2131821100;
   public static final int nickname = 2131821101;
   /**
    * no at 2131821102 and yes at 2131821624 are 522 apart and hold no boolean meaning in their
    * values, so a test such as value == yes compares ids. The five yes_ fields near the end hold
    * 2131821625 to 2131821630, skipping 2131821627.
    */
   public static final int no = 2131821102;
   public static final int no_buying_leads = 2131821103;
   public static final int no_file_selected = 2131821104;
   public static final int no_product_available_for_this_keyword = 2131821106;
   public static final int no_quotes_available = 2131821108;
   public static final int no_requested_quotes_to_display = 2131821109;
   public static final int no_reviews_yet = 2131821111;
   public static final int no_sample_are_not_required = 2131821112;
   public static final int no_user_found = 2131821116;
   public static final int none = 2131821117;
   public static final int not_applicable = 2131821118;
   public static final int not_required = 2131821119;
   public static final int not_specified = 2131821120;
   public static final int not_verified = 2131821121;
   public static final int note_display__public_profile = 2131821122;
   public static final int note_for_customer = 2131821123;
   public static final int notification_gdpr_info_label = 2131821124;
   public static final int notifications = 2131821125;
   /**
    * notify_me_when_the_price_drops and notify_me_when_this_product_is_in_stock are consecutive at
    * 2131821126 and 2131821127. offer at 2131821129 then skips 2131821128.
    */
   public static final int notify_me_when_the_price_drops = 2131821126;
   public static final int notify_me_when_this_product_is_in_stock = 2131821127;
   public static final int offer = 2131821129;
   public static final int offers = 2131821130;
   public static final int offers_for_you = 2131821131;
   public static final int offline_cart = 2131821132;
   public static final int offline_data = 2131821133;
   public static final int offline_mode_add_to_cart_message = 2131821134;
   public static final int ok = 2131821135;
   public static final int on_ = 2131821136;
   public static final int one = 2131821137;
   public static final int only_x_left = 2131821138;
   public static final int oops = 2131821139;
   public static final int operational_address = 2131821141;
   public static final int option_details = 2131821142;
   public static final int or = 2131821143;
   public static final int or_click_here_to_resend_link = 2131821144;
   public static final int order_count = 2131821145;
   public static final int order_id = 2131821147;
   public static final int order_shipment = 2131821149;
   /**
    * order_summary at 2131821164 is fifteen above order_shipment at 2131821149, so the fourteen
    * numbers 2131821150 to 2131821163 have no field between these two names.
    */
   public static final int order_summary = 2131821164;
   public static final int order_x = 2131821167;
   public static final int orders = 2131821168;
   public static final int orders_and_returns = 2131821170;
   public static final int other_addresses = 2131821171;
   public static final int other_details = 2131821172;
   public static final int others = 2131821173;
   public static final int otp_x = 2131821174;
   public static final int out_of_stock = 2131821175;
   public static final int password = 2131821177;
   public static final int password_match_issue = 2131821178;
   public static final int password_toggle_content_description = 2131821179;
   /**
    * The four path_password_ fields are consecutive from 2131821180 to 2131821183, directly after
    * password_toggle_content_description at 2131821179.
    */
   public static final int path_password_eye = 2131821180;
   public static final int path_password_eye_mask_strike_through = 2131821181;
   public static final int path_password_eye_mask_visible = 2131821182;
   public static final int path_password_strike_through = 2131821183;
   /**
    * The payment_ fields run from 2131821184 to 2131821191. 2131821187, between payment_denied and
    * payment_method, is skipped, so there are seven fields over eight numbers.
    */
   public static final int payment_address_select_error = 2131821184;
   public static final int payment_canceled = 2131821185;
   public static final int payment_denied = 2131821186;
   public static final int payment_method = 2131821188;
   public static final int payment_method_select_error = 2131821189;
   public static final int payment_methods = 2131821190;
   public static final int payment_successful = 2131821191;
   public static final int pending = 2131821194;
   public static final int per_unit_x = 2131821195;
   public static final int personal_information = 2131821196;
   public static final int phone = 2131821197;
   public static final int phone_number = 2131821198;
   public static final int pick_image_intent_chooser_title = 2131821199;
   public static final int pinterest = 2131821200;
   public static final int place_autocomplete_clear_button = 2131821201;
   public static final int place_autocomplete_search_hint = 2131821202;
   public static final int place_order = 2131821203;
   public static final int placed_on = 2131821204;
   public static final int placed_on_x = 2131821205;
   public static final int please_add_products = 2131821206;
   public static final int please_agree_to_terms_and_conditions_to_continue_further = 2131821207;
   public static final int please_enter_message = 2131821208;
   public static final int please_enter_your_comments = 2131821209;
   public static final int please_enter_your_email_address_below_you_will_receive_a_link_to_reset_your_password_ = 2131821210;
   public static final int please_login_to_write_reviews = 2131821212;
   public static final int please_select_categories = 2131821213;
   public static final int please_wait = 2131821216;
   public static final int popular_products = 2131821219;
   public static final int posted_by_ = 2131821221;
   public static final int posted_on_ = 2131821222;
   public static final int preferences = 2131821223;
   public static final int premium_supplier = 2131821224;
   public static final int press_back_to_exit = 2131821225;
   public static final int price_ = 2131821227;
   public static final int price_colon = 2131821228;
   public static final int price_details = 2131821230;
   public static final int price_from = 2131821231;
   /**
    * price_per_qty_X ends in an uppercase X, unlike price_x two lines down. Java is
    * case-sensitive, so the two are different identifiers with different values, 2131821232 and
    * 2131821234.
    */
   public static final int price_per_qty_X = 2131821232;
   public static final int price_to = 2131821233;
   public static final int price_x = 2131821234;
   public static final int privacy_policy_page_request_url_path = 2131821236;
   public static final int privacy_policy_page_target_url_path = 2131821237;
   public static final int proceed = 2131821238;
   public static final int proceed_to_checkout = 2131821239;
   public static final int processing = 2131821240;
   public static final int product_description = 2131821243;
   public static final int product_disabled = 2131821244;
   public static final int product_name = 2131821245;
   public static final int product_name_colon = 2131821246;
   public static final int product_qtys = 2131821248;
   public static final int product_quantity = 2131821249;
   public static final int product_reviews = 2131821250;
   public static final int product_s_information_x = 2131821251;
   public static final int product_x = 2131821255;
   public static final int products = 2131821256;
   public static final int products_data = 2131821258;
   public static final int products_quantity_colon = 2131821259;
   public static final int products_waiting_in_cart_msg = 2131821260;
   public static final int products_x = 2131821261;
   public static final int profile_link = 2131821262;
   public static final int profile_page_request_url_path = 2131821263;
   public static final int profile_page_target_url_path = 2131821264;
   public static final int put_your_message_here = 2131821267;
   /**
    * The qty_ fields are spaced unevenly: qty_ is 2131821269, qty_colon is 2131821270, qty_shipped
    * is 2131821273 and qty_x is 2131821276. Each must be named directly rather than reached from
    * qty_ by a fixed offset.
    */
   public static final int qty_ = 2131821269;
   public static final int qty_colon = 2131821270;
   public static final int qty_shipped = 2131821273;
   public static final int qty_x = 2131821276;
   public static final int quantity = 2131821278;
   public static final int quick_order_form = 2131821282;
   public static final int quotation_x = 2131821283;
   public static final int quote_again = 2131821284;
   public static final int quote_brief = 2131821285;
   public static final int quote_info = 2131821286;
   public static final int quote_information = 2131821287;
   public static final int quote_price_per_quantity = 2131821288;
   public static final int quote_quantity = 2131821289;
   public static final int quote_request = 2131821290;
   public static final int quote_request_x = 2131821291;
   /**
    * quote_s and quote_s_status_colon are consecutive at 2131821292 and 2131821293. quotes, at
    * 2131821301, is a separate field nine further on; the underscore before the s keeps quote_s
    * apart from it.
    */
   public static final int quote_s = 2131821292;
   public static final int quote_s_status_colon = 2131821293;
   public static final int quote_threads_x = 2131821294;
   public static final int quote_title = 2131821295;
   public static final int quoted_price = 2131821296;
   public static final int quoted_price_ = 2131821297;
   public static final int quoted_qty_ = 2131821298;
   public static final int quoted_qty_colon = 2131821299;
   public static final int quoted_quantity = 2131821300;
   public static final int quotes = 2131821301;
   public static final int recent_orders = 2131821302;
   public static final int recent_searches = 2131821304;
   public static final int recently_search_history_cleared = 2131821306;
   public static final int recently_viewed_product_data_cleared = 2131821307;
   public static final int recently_viewed_products = 2131821308;
   public static final int refund = 2131821309;
   public static final int refunds = 2131821311;
   public static final int register_a_seller = 2131821312;
   public static final int register_and_checkout = 2131821313;
   public static final int register_as_supplier = 2131821314;
   public static final int register_at_least_one_fingerprint_in_settings = 2131821315;
   public static final int registered_in = 2131821316;
   public static final int reject_quote = 2131821317;
   public static final int rejected = 2131821318;
   public static final int related_products = 2131821320;
   public static final int remaining_downloads_x_amount = 2131821322;
   /**
    * The seven fields starting with remove are consecutive from 2131821325 to 2131821331, and
    * reorder follows at 2131821332.
    */
   public static final int remove = 2131821325;
   public static final int remove_address_item_msg = 2131821326;
   public static final int remove_compare_list_item_msg = 2131821327;
   public static final int remove_from_cart_msg = 2131821328;
   public static final int remove_item = 2131821329;
   public static final int remove_logo = 2131821330;
   public static final int remove_wish_list_item_msg = 2131821331;
   public static final int reorder = 2131821332;
   public static final int request_for_quote = 2131821334;
   public static final int requested_on_ = 2131821336;
   public static final int requested_on_colon = 2131821337;
   public static final int requested_quote_for_product_s = 2131821338;
   public static final int required = 2131821339;
   public static final int reset_date = 2131821340;
   public static final int reset_logo = 2131821341;
   public static final int response_time = 2131821342;
   public static final int response_type = 2131821343;
   /**
    * results_found at 2131821344 and x_results_found at 2131821619 are 275 apart. The x_ prefix
    * makes a separate field, not a variant of this one.
    */
   public static final int results_found = 2131821344;
   public static final int review = 2131821347;
   public static final int review_page_request_url_path = 2131821349;
   public static final int review_page_target_url_path = 2131821350;
   public static final int review_payment = 2131821351;
   public static final int review_product = 2131821352;
   public static final int reviews = 2131821353;
   public static final int reviews_x = 2131821355;
   public static final int rfq = 2131821356;
   public static final int role_designation = 2131821358;
   public static final int same_as_shipping_address = 2131821362;
   public static final int sample_charges_per_unit = 2131821364;
   public static final int sample_info = 2131821366;
   public static final int sample_product_images = 2131821367;
   public static final int sample_security_charge = 2131821368;
   public static final int sample_security_charges = 2131821369;
   public static final int sample_unit = 2131821372;
   public static final int sample_unit_x = 2131821373;
   public static final int samples = 2131821375;
   public static final int samples_ = 2131821376;
   public static final int save = 2131821377;
   public static final int save_address = 2131821378;
   public static final int save_categories = 2131821379;
   public static final int save_in_address_book = 2131821380;
   public static final int save_invoice = 2131821382;
   public static final int save_refund = 2131821384;
   public static final int screen_lock_not_enabled = 2131821385;
   public static final int search = 2131821386;
   public static final int search_by_scanning = 2131821387;
   public static final int search_hint = 2131821388;
   public static final int search_menu_title = 2131821389;
   public static final int search_tags = 2131821394;
   public static final int search_terms = 2131821395;
   public static final int select_categories = 2131821397;
   public static final int select_checkout_method = 2131821399;
   public static final int select_file = 2131821400;
   public static final int select_gender = 2131821401;
   public static final int select_picture = 2131821402;
   public static final int select_time = 2131821403;
   /**
    * send_message at 2131821411 is eight above select_time at 2131821403, leaving the seven
    * numbers 2131821404 to 2131821410 without a field.
    */
   public static final int send_message = 2131821411;
   public static final int send_quote = 2131821412;
   public static final int send_successfully = 2131821413;
   public static final int send_to_suppliers = 2131821414;
   public static final int sending_quote_request = 2131821415;
   public static final int settings = 2131821417;
   public static final int share = 2131821418;
   public static final int share_wish_list = 2131821419;
   public static final int sharing_information = 2131821420;
   public static final int ship_to = 2131821422;
   public static final int shipment = 2131821423;
   public static final int shipment_x = 2131821424;
   public static final int shipping = 2131821425;
   /**
    * From shipping at 2131821425 to shipping_time_in_days at 2131821435, the shipping fields skip
    * 2131821429 and 2131821434, giving nine fields over eleven numbers.
    */
   public static final int shipping_address = 2131821426;
   public static final int shipping_address_select_error = 2131821427;
   public static final int shipping_and_payment_info = 2131821428;
   public static final int shipping_info = 2131821430;
   public static final int shipping_method = 2131821431;
   public static final int shipping_method_select_error = 2131821432;
   public static final int shipping_methods = 2131821433;
   public static final int shipping_time_in_days = 2131821435;
   /**
    * sign_in at 2131821441 is six above shipping_time_in_days at 2131821435, so five numbers go
    * unnamed here. sign_in, sign_in_or_register, sign_in_with_email and sign_up then run
    * consecutively to 2131821444.
    */
   public static final int sign_in = 2131821441;
   public static final int sign_in_or_register = 2131821442;
   public static final int sign_in_with_email = 2131821443;
   public static final int sign_up = 2131821444;
   public static final int signin_error = 2131821446;
   public static final int sku = 2131821447;
   public static final int social_profile = 2131821450;
   public static final int something_went_wrong = 2131821452;
   public static final int sorry_but_this_shop_name_is_not_available_please_set_another_shop_name = 2131821453;
   public static final int sorry_no_quotes_are_available_for_this_order_at_this_time = 2131821454;
   public static final int sort = 2131821455;
   public static final int sort_by = 2131821456;
   /**
    * The four sort_by_suffix_ fields take 2131821457 to 2131821460 in name order: a2z is
    * 2131821457, h2l is 2131821458, l2h is 2131821459 and z2a is 2131821460.
    */
   public static final int sort_by_suffix_a2z = 2131821457;
   public static final int sort_by_suffix_h2l = 2131821458;
   public static final int sort_by_suffix_l2h = 2131821459;
   public static final int sort_by_suffix_z2a = 2131821460;
   public static final int sort_options_not_available = 2131821461;
   public static final int speak_an_item_name = 2131821462;
   public static final int state_province = 2131821467;
   public static final int status_bar_notification_info_overflow = 2131821469;
   public static final int storage_acccess_permission = 2131821475;
   public static final int stores = 2131821477;
   public static final int street_address = 2131821478;
   public static final int submit = 2131821480;
   public static final int submit_review_for_approval = 2131821482;
   public static final int submitted_on = 2131821483;
   public static final int subtotal_colon = 2131821485;
   public static final int subtotal_x = 2131821486;
   public static final int summary = 2131821487;
   public static final int supplier_info = 2131821489;
   public static final int supplier_list = 2131821490;
   public static final int supplier_name = 2131821492;
   public static final int supplier_responses = 2131821494;
   public static final int supplier_sign_in = 2131821495;
   public static final int suppliers_colon = 2131821496;
   public static final int suppliers_message = 2131821497;
   public static final int sync_cart_with_server_body_message = 2131821498;
   public static final int sync_now = 2131821499;
   public static final int syncing_in_bg = 2131821500;
   public static final int tax_vat_number = 2131821503;
   public static final int terms_and_conditions = 2131821504;
   public static final int text = 2131821505;
   public static final int thank_you_for_registering = 2131821506;
   public static final int thank_you_for_your_purchase = 2131821507;
   public static final int the_app_stores_some_data_when_you_visit_the_pages_to_give_you_better_performance_when_you_open_the_pages_again_and_during_the_offline_sessions = 2131821508;
   public static final int the_ar_feature_is_not_supported_by_your_device = 2131821509;
   public static final int there_is_not_item_in_your_wishlist = 2131821510;
   public static final int this_is_a_required_field = 2131821511;
   public static final int three = 2131821515;
   public static final int time_ = 2131821516;
   public static final int to = 2131821521;
   /**
    * to_your_account at 2131821523, total_quoted_price at 2131821531 and track at 2131821539 are
    * each eight apart. try_again at 2131821551 is eight above tracking_information at 2131821543,
    * so runs of seven unnamed numbers recur through this stretch.
    */
   public static final int to_your_account = 2131821523;
   public static final int total_quoted_price = 2131821531;
   public static final int track = 2131821539;
   public static final int track_and_show_recently_viewed_products = 2131821540;
   public static final int track_and_show_search_history = 2131821541;
   public static final int tracking_info_not_found = 2131821542;
   public static final int tracking_information = 2131821543;
   public static final int try_again = 2131821551;
   public static final int try_different_category_or_search_keyword_maybe = 2131821552;
   public static final int twitter = 2131821553;
   public static final int two = 2131821554;
   public static final int type_your_message = 2131821558;
   public static final int unable_to_get_exact_address = 2131821559;
   public static final int unable_to_track_delivery_boy = 2131821560;
   public static final int units_x = 2131821561;
   public static final int update = 2131821563;
   public static final int update_alert_title = 2131821564;
   public static final int update_cart = 2131821565;
   public static final int update_comment = 2131821566;
   public static final int update_information = 2131821567;
   public static final int update_shopping_cart = 2131821568;
   public static final int update_wish_list = 2131821569;
   public static final int upsell_products = 2131821572;
   public static final int url_settings = 2131821574;
   public static final int use_as_my_default_billing_address = 2131821575;
   public static final int use_as_my_default_shipping_address = 2131821576;
   /**
    * verification at 2131821581 is five above use_as_my_default_shipping_address at 2131821576,
    * leaving four numbers without a field.
    */
   public static final int verification = 2131821581;
   public static final int verification_badge_label = 2131821582;
   public static final int verified = 2131821583;
   public static final int verified_supplier = 2131821584;
   /**
    * The view fields start with view at 2131821585 and run to view_shipment at 2131821597 with one
    * break. 2131821589 and 2131821590, between view_all_product_reviews at 2131821588 and
    * view_all_x at 2131821591, have no field.
    */
   public static final int view = 2131821585;
   public static final int view_all = 2131821586;
   public static final int view_all_orders = 2131821587;
   public static final int view_all_product_reviews = 2131821588;
   public static final int view_all_x = 2131821591;
   public static final int view_invoice = 2131821592;
   public static final int view_product = 2131821593;
   public static final int view_products = 2131821594;
   public static final int view_quote_information = 2131821595;
   public static final int view_refund = 2131821596;
   public static final int view_shipment = 2131821597;
   public static final int vimeo = 2131821598;
   public static final int voila_account_created = 2131821600;
   public static final int want_to_proceed = 2131821601;
   public static final int website_x = 2131821604;
   public static final int websites = 2131821605;
   public static final int what_s_on_your_mind = 2131821609;
   public static final int wishlist = 2131821610;
   public static final int write_a_review = 2131821611;
   /**
    * The x_ fields run from x_items at 2131821614 to x_units at 2131821623 with one break.
    * x_orders is 2131821617 and x_results_found is 2131821619, so 2131821618 has no field.
    */
   public static final int x_items = 2131821614;
   public static final int x_items_ordered = 2131821615;
   public static final int x_off = 2131821616;
   public static final int x_orders = 2131821617;
   public static final int x_results_found = 2131821619;
   public static final int x_reviews = 2131821620;
   public static final int x_stars = 2131821621;
   public static final int x_unit = 2131821622;
   public static final int x_units = 2131821623;
   public static final int yes = 2131821624;
   public static final int yes_applicable = 2131821625;
   public static final int yes_empty_it = 2131821626;
   public static final int yes_move_it = 2131821628;
   public static final int yes_remove_it = 2131821629;
   public static final int yes_sample_are_required = 2131821630;
   public static final int you_are_offline = 2131821632;
   public static final int you_can_track_your_order_status_by_creating_an_account = 2131821633;
   public static final int you_have_earned_the_verified_supplier_badge = 2131821634;
   public static final int you_have_just_reached_to_the_bottom_of_page = 2131821635;
   public static final int you_have_no_other_address_entries_in_your_address_book = 2131821636;
   public static final int you_have_successfully_registered_as_supplier_with_us = 2131821637;
   public static final int you_will_receive_an_order_confirmation_email_with_details_of_your_order_and_a_link_to_track_its_progress = 2131821638;
   public static final int your_cart_misses_you = 2131821639;
   public static final int your_comment = 2131821640;
   /**
    * your_didnt_added_any_of_addresses_yet through your_dont_have_any_notification are four
    * consecutive values, 2131821641 to 2131821644. your_order_has_been_received then jumps to
    * 2131821647, skipping two numbers.
    */
   public static final int your_didnt_added_any_of_addresses_yet = 2131821641;
   public static final int your_didnt_purchase_any_downloadable_product_yet = 2131821642;
   public static final int your_didnt_review_any_product_yet = 2131821643;
   public static final int your_dont_have_any_notification = 2131821644;
   public static final int your_order_has_been_received = 2131821647;
   public static final int your_order_id_is_x = 2131821648;
   public static final int your_review = 2131821649;
   public static final int youtube = 2131821650;
   /**
    * zip_code at 2131821651 and zip_postal_code at 2131821652 are separate constants one apart, so
    * neither name can stand in for the other.
    */
   public static final int zip_code = 2131821651;
   /**
    * The last field holds 2131821652, the top of the listing. Counting from 2131820544 on the
    * first field, that is 1,109 possible numbers for 789 fields, so at least 320 numbers in the
    * range have no field. Every value stays 15,661,995 below Integer.MAX_VALUE (2147483647), so
    * all are positive and the difference between any two fits easily in an int.
    */
   public static final int zip_postal_code = 2131821652;
}
