/*
 * Holds named int identifiers as public static final fields, with no methods and no other state,
 * so callers only ever read values. The fields come in two kinds. Those given a value in their
 * declaration are constant variables, and javac copies their numbers into every class that reads
 * them. The blank finals further down get their values from the static block at the end, which
 * runs once, when the class is first initialised. No call order is needed beyond that
 * initialisation, which the JVM starts on the first read of a blank final.
 */
package app.binding;

/**
 * Contains resource ids for views.
 */
public final class ViewIds {
    /**
     * ALT is a constant variable, so javac writes 2131361792 straight into any class that reads
     * ViewIds.ALT. Editing the number here leaves those readers holding the old value until they
     * are recompiled too. Because the value is already inside the reading class, such a read never
     * reaches this class at run time and does not cause ViewIds to be initialised.
     */
    public static final int ALT = 2131361792;
    /**
     * Values here are not consecutive: ALT is 2131361792 and CTRL is 2131361794, and no field
     * holds 2131361793. Code therefore cannot reach the next declared id by adding 1 to the
     * previous one; each id has to be named by its field.
     */
    public static final int CTRL = 2131361794;
    /**
     * As a constant variable, this field can serve as a switch case label, for example case
     * ViewIds.CropOverlayView. If two labels in one switch named fields holding the same number,
     * the compiler would reject the switch for a duplicate label. Fields used together as labels
     * must therefore hold different values.
     */
    public static final int CropOverlayView = 2131361795;
    public static final int CropProgressBar = 2131361796;
    public static final int FUNCTION = 2131361798;
    public static final int ImageView_image = 2131361799;
    public static final int META = 2131361800;
    public static final int SHIFT = 2131361801;
    public static final int SYM = 2131361802;
    /**
     * ViewPager3 (2131361803) and view_pager further down (2131362961) are separate fields with
     * different values. They are also of different kinds: this one is a constant, while view_pager
     * is a blank final assigned in the static block. Only this one can be a switch label or an
     * annotation value.
     */
    public static final int ViewPager3 = 2131361803;
    /**
     * A leading underscore is legal in a Java identifier, so both underscores belong to the name
     * and every reference has to spell them. The three fields starting with __arcore_ hold
     * 2131361804, 2131361805 and 2131361806, in the order they are declared.
     */
    public static final int __arcore_cancelButton = 2131361804;
    public static final int __arcore_continueButton = 2131361805;
    public static final int __arcore_messageText = 2131361806;
    public static final int abandoned_cart_switch = 2131361807;
    /**
     * Declared without a value, so this is a blank final that the static block must assign exactly
     * once; until that block runs, the field reads 0. Its value, 2131361808, falls between
     * abandoned_cart_switch (2131361807) and action0 (2131361811). Assigning it separately from
     * its declaration therefore keeps values ascending in this stretch.
     */
    public static final int account_created_atv;
    public static final int action0 = 2131361811;
    public static final int action_back = 2131361812;
    public static final int action_bar = 2131361813;
    public static final int action_bar_activity_content = 2131361814;
    public static final int action_bar_container = 2131361815;
    public static final int action_bar_root = 2131361816;
    public static final int action_bar_spinner = 2131361817;
    public static final int action_bar_subtitle = 2131361818;
    public static final int action_bar_title = 2131361819;
    public static final int action_camera = 2131361820;
    public static final int action_clear = 2131361821;
    public static final int action_container = 2131361822;
    public static final int action_context_bar = 2131361823;
    public static final int action_divider = 2131361824;
    public static final int action_image = 2131361825;
    public static final int action_menu_divider = 2131361826;
    public static final int action_menu_presenter = 2131361827;
    public static final int action_mode_bar = 2131361828;
    public static final int action_mode_bar_stub = 2131361829;
    public static final int action_mode_close_button = 2131361830;
    public static final int action_text = 2131361831;
    public static final int action_voice = 2131361832;
    public static final int actions = 2131361833;
    public static final int activity_chooser_view_content = 2131361834;
    public static final int activity_customer_dashboard = 2131361835;
    public static final int activity_splash_screen = 2131361836;
    public static final int add = 2131361837;
    public static final int add_attachments_btn = 2131361839;
    public static final int add_banner_btn = 2131361840;
    public static final int add_edit_add_btn = 2131361841;
    public static final int add_products_btn = 2131361844;
    /**
     * This field is not a constant variable, so a switch label written as case
     * ViewIds.add_products_layout does not compile, though code can still compare it with ==. Its
     * neighbours add_products_btn (2131361844) and add_to_cart_rv (2131361846) are constants and
     * may be used as labels, while this field receives 2131361845 in the static block.
     */
    public static final int add_products_layout;
    public static final int add_to_cart_rv = 2131361846;
    public static final int additional_address_rv = 2131361848;
    public static final int address_Line = 2131361850;
    public static final int address_aptv = 2131361851;
    public static final int address_et = 2131361852;
    /**
     * The first read of this field from another class starts ViewIds's initialisation if it has
     * not already happened. The static block then runs before the read returns 2131361853. Reading
     * a constant such as address_et (2131361852) starts nothing, because that number was placed
     * inside the reading class at compile time.
     */
    public static final int address_information_heading;
    public static final int address_label_aptv;
    /**
     * Three blank finals sit together here: address_information_heading (2131361853),
     * address_label_aptv (2131361854) and this field (2131361855). Next comes adjust_height,
     * initialised in its own declaration with 2131361856, so the static block's values fit the run
     * of declared constants on both sides.
     */
    public static final int address_til;
    public static final int adjust_height = 2131361856;
    public static final int adjust_width = 2131361857;
    public static final int advance_search_field_container = 2131361859;
    public static final int alertTitle = 2131361860;
    public static final int always = 2131361864;
    public static final int amu_text = 2131361865;
    public static final int animation_view = 2131361866;
    public static final int app_bar_layout = 2131361867;
    public static final int app_bar_search = 2131361868;
    public static final int appbar = 2131361869;
    public static final int ar_layout = 2131361870;
    public static final int async = 2131361871;
    public static final int attribute_name = 2131361876;
    public static final int attribute_rv = 2131361878;
    public static final int attributes_container = 2131361882;
    public static final int auto = 2131361883;
    public static final int automatic = 2131361884;
    public static final int availability = 2131361885;
    public static final int back_layer = 2131361886;
    public static final int banner = 2131361893;
    public static final int banner_image = 2131361894;
    public static final int banner_iv = 2131361898;
    /**
     * A field elsewhere declared as static final int x = ViewIds.barrier2 is not a constant
     * either, because its initialiser is not a constant expression. The same declaration reading
     * banner_iv (2131361898) would produce a constant. Constness carries over only from fields
     * whose declaration holds a constant expression; this one gets 2131361900 at run time.
     */
    public static final int barrier2;
    public static final int base_total_aptv = 2131361901;
    public static final int base_total_label_aptv;
    /**
     * Annotation element values must be constant expressions, so neither this field nor any other
     * blank final in the class can be passed to an annotation. Fields given their value in the
     * declaration, such as beginning (2131361907) or blocking (2131361909), can be.
     */
    public static final int basic_information;
    public static final int basic_information_heading;
    public static final int become_seller_atv;
    public static final int become_seller_iv;
    public static final int beginning = 2131361907;
    public static final int blocking = 2131361909;
    public static final int bottom = 2131361910;
    public static final int browseButton = 2131361911;
    public static final int browser_actions_header_text = 2131361912;
    public static final int browser_actions_menu_item_icon = 2131361913;
    public static final int browser_actions_menu_item_text = 2131361914;
    public static final int browser_actions_menu_items = 2131361915;
    public static final int browser_actions_menu_view = 2131361916;
    public static final int btn_alphabet = 2131361917;
    public static final int bundle_option_rg = 2131361918;
    public static final int button2 = 2131361919;
    public static final int buttonPanel = 2131361920;
    public static final int button_seller_collection = 2131361922;
    /**
     * Receives 2131361923 from the static block. That places it between button_seller_collection
     * (2131361922) and calligraphy_tag_id (2131361924), which are both initialised in their
     * declarations.
     */
    public static final int buying_leads_rv;
    public static final int calligraphy_tag_id = 2131361924;
    public static final int camera_preview = 2131361925;
    public static final int cancel_action = 2131361926;
    public static final int cancel_btn = 2131361927;
    public static final int carousel_background_image = 2131361928;
    public static final int carousel_banner_view_pager = 2131361929;
    public static final int carousel_heading = 2131361930;
    public static final int carousel_label = 2131361931;
    public static final int carousels_layout = 2131361932;
    public static final int cart_bottom_sheet = 2131361934;
    public static final int cart_heading = 2131361935;
    public static final int cart_items_rv = 2131361936;
    public static final int catalog_product_list_layout = 2131361937;
    /**
     * categories_label and categories_rv (2131361938, 2131361939) are blank finals, while
     * categories_value just below is a constant holding 2131361940. A switch over these three
     * fields can therefore use only categories_value as a case label.
     */
    public static final int categories_label;
    public static final int categories_rv;
    public static final int categories_value = 2131361940;
    public static final int categoryEditText = 2131361941;
    public static final int categoryEditText1 = 2131361942;
    public static final int categoryStartOtpEditText = 2131361943;
    public static final int category_banner_view_pager = 2131361944;
    public static final int category_image = 2131361945;
    public static final int category_label = 2131361946;
    /**
     * Gets 2131361947, between category_label (2131361946) and category_slider_dots_tab_layout
     * (2131361949). No field holds 2131361948, so a table indexed by id minus a base value would
     * have an unused slot at that position.
     */
    public static final int category_layout;
    public static final int category_slider_dots_tab_layout = 2131361949;
    public static final int categorystartverifyEditText1 = 2131361950;
    public static final int center = 2131361951;
    public static final int centerCrop = 2131361952;
    public static final int centerInside = 2131361953;
    public static final int center_vertical = 2131361955;
    public static final int certification_et = 2131361956;
    /**
     * certification_et holds 2131361956 and this field 2131361957, one apart. company_name_et and
     * company_name_til (2131361990, 2131361991) show the same step, but nothing in the code ties
     * one value to the other. Each must be read from its own field rather than derived by adding
     * 1.
     */
    public static final int certification_til;
    public static final int change_add_btn = 2131361959;
    public static final int change_email = 2131361961;
    public static final int change_password = 2131361962;
    public static final int chat_message_iv = 2131361963;
    public static final int checkbox = 2131361964;
    public static final int checkout_address_rv = 2131361965;
    public static final int chronometer = 2131361966;
    public static final int city = 2131361967;
    public static final int city_til;
    public static final int clear_all = 2131361969;
    public static final int clear_filter_iv = 2131361970;
    public static final int click_here_tv = 2131361971;
    public static final int cms_label = 2131361974;
    public static final int cms_page_info_web_view = 2131361975;
    public static final int collapseActionView = 2131361976;
    public static final int collapsing_toolbar = 2131361977;
    /**
     * The request and target fields here differ only in one word of their names, and their values
     * differ by 1 (2131361978 and 2131361979). Swapping one for the other still compiles, and only
     * changes which number the caller ends up using.
     */
    public static final int collection_page_request_url_path;
    public static final int collection_page_target_url_path;
    public static final int colon = 2131361980;
    public static final int comment_til = 2131361983;
    public static final int company = 2131361985;
    public static final int company_banner_heading;
    public static final int company_locality = 2131361987;
    public static final int company_logo_heading;
    public static final int company_name = 2131361989;
    public static final int company_name_et = 2131361990;
    public static final int company_name_til;
    public static final int company_overview_bottomsheet = 2131361992;
    public static final int company_overview_et = 2131361993;
    public static final int company_overview_til;
    public static final int company_tagline_et = 2131361995;
    public static final int company_tagline_til;
    public static final int company_team_size_et = 2131361997;
    public static final int company_team_size_til;
    public static final int company_url = 2131361999;
    public static final int company_url_et = 2131362000;
    public static final int configurable_attribute_error = 2131362001;
    public static final int configurable_attribute_label = 2131362002;
    public static final int configurable_item_rv = 2131362003;
    public static final int confirm_new_password = 2131362004;
    public static final int confirm_password = 2131362005;
    public static final int contact_information;
    public static final int contact_information_heading = 2131362007;
    public static final int contact_number_et = 2131362010;
    public static final int contact_number_til;
    /**
     * Assigned 2131362012, directly between contact_number_til (2131362011, also a blank final)
     * and content (2131362013, a constant). It shows that the two kinds of field share one numeric
     * sequence.
     */
    public static final int container;
    public static final int content = 2131362013;
    public static final int contentPanel = 2131362014;
    public static final int control = 2131362015;
    public static final int coordinator = 2131362016;
    public static final int corporate_address;
    public static final int corporate_address_country_heading;
    public static final int corporate_address_heading;
    public static final int corporate_address_state_error;
    public static final int corporate_address_state_heading = 2131362021;
    public static final int corporate_city_et = 2131362022;
    public static final int corporate_city_til;
    public static final int corporate_country_sp;
    public static final int corporate_state_et = 2131362025;
    public static final int corporate_state_sp = 2131362026;
    /**
     * Initialised in its declaration with 2131362027, unlike corporate_city_til and
     * corporate_zip_til nearby, which are blank finals assigned 2131362023 and 2131362031. Among
     * these three, only this field can be a switch label. The two kinds can be mixed freely within
     * one class.
     */
    public static final int corporate_state_til = 2131362027;
    public static final int corporate_street_address_et = 2131362028;
    public static final int corporate_street_address_til;
    public static final int corporate_telephone_til;
    public static final int corporate_zip_til;
    public static final int country_heading;
    public static final int country_sp;
    public static final int create_account_btn = 2131362035;
    public static final int created_at = 2131362036;
    public static final int cretae_review_bottom_sheet = 2131362039;
    public static final int criteria_data_rv = 2131362040;
    public static final int cropImageView = 2131362041;
    public static final int crop_image_menu_crop = 2131362042;
    public static final int crop_image_menu_flip = 2131362043;
    public static final int crop_image_menu_flip_horizontally = 2131362044;
    public static final int crop_image_menu_flip_vertically = 2131362045;
    public static final int crop_image_menu_rotate_left = 2131362046;
    public static final int crop_image_menu_rotate_right = 2131362047;
    public static final int cross_sell_products_rv = 2131362050;
    public static final int currencies_rv = 2131362052;
    public static final int currency_label = 2131362053;
    public static final int current_location_btn = 2131362054;
    public static final int current_password = 2131362055;
    public static final int custom = 2131362056;
    public static final int customPanel = 2131362057;
    /**
     * Assigned 2131362058 in the static block, between the constants customPanel (2131362057) and
     * customerList_rv (2131362059). Names differing only in case or suffix are distinct fields to
     * the compiler, so each must be referenced with its exact spelling.
     */
    public static final int customer;
    public static final int customerList_rv = 2131362059;
    public static final int customer_address_et = 2131362060;
    public static final int customer_address_til;
    public static final int customer_contact_et = 2131362062;
    public static final int customer_contact_til;
    public static final int customer_email_et = 2131362064;
    public static final int customer_email_til;
    public static final int customer_email_tv = 2131362066;
    public static final int customer_name_et = 2131362067;
    public static final int customer_name_til;
    public static final int customer_name_tv = 2131362069;
    public static final int customer_value = 2131362070;
    /**
     * The digits in these four names do not order their values. cw_0, cw_180, cw_270 and cw_90
     * hold 2131362071, 2131362072, 2131362073 and 2131362074 in declaration order, so cw_90 has
     * the largest value of the four.
     */
    public static final int cw_0 = 2131362071;
    public static final int cw_180 = 2131362072;
    public static final int cw_270 = 2131362073;
    public static final int cw_90 = 2131362074;
    public static final int dark = 2131362075;
    public static final int dashboard_btn = 2131362076;
    public static final int dataBinding = 2131362077;
    public static final int dateET = 2131362078;
    public static final int date_of_birth = 2131362079;
    public static final int db_mobile_no = 2131362080;
    public static final int db_vehicle_no = 2131362081;
    public static final int decor_content_parent = 2131362082;
    public static final int decrement_qty_iv = 2131362083;
    public static final int default_activity_button = 2131362084;
    public static final int default_billing_switch = 2131362085;
    public static final int default_shipping_switch = 2131362086;
    public static final int delivery_boy_name = 2131362087;
    /**
     * Gets 2131362088. description_heading and description_value hold 2131362090 and 2131362092,
     * and no field holds 2131362089 or 2131362091, so these three related names are spaced two
     * apart rather than one.
     */
    public static final int description;
    public static final int description_heading = 2131362090;
    public static final int description_value = 2131362092;
    public static final int design_bottom_sheet = 2131362093;
    public static final int design_menu_item_action_area = 2131362094;
    public static final int design_menu_item_action_area_stub = 2131362095;
    public static final int design_menu_item_text = 2131362096;
    public static final int design_navigation_view = 2131362097;
    public static final int details_web_view = 2131362099;
    public static final int disableHome = 2131362102;
    public static final int discount_code = 2131362103;
    public static final int discount_code_heading = 2131362104;
    public static final int dismiss_button = 2131362105;
    /**
     * divider and divider1 receive 2131362106 and 2131362107 in the static block. They fall
     * between dismiss_button (2131362105) and downloadable_product_sample_ll (2131362111), which
     * are both constants.
     */
    public static final int divider;
    public static final int divider1;
    public static final int downloadable_product_sample_ll = 2131362111;
    public static final int downloadable_products_rv = 2131362112;
    public static final int drawer_layout = 2131362113;
    public static final int dropdown_bundle_option_spinner = 2131362114;
    public static final int edit_banner_image = 2131362115;
    public static final int edit_profile_image = 2131362116;
    public static final int edit_query = 2131362117;
    public static final int edit_text_search_view;
    public static final int email = 2131362119;
    public static final int email_aptv = 2131362120;
    public static final int email_et = 2131362121;
    public static final int email_label_aptv;
    public static final int email_registration_indicator;
    public static final int email_tiet = 2131362124;
    public static final int email_til;
    public static final int empty_layout = 2131362126;
    /**
     * Receives 2131362128, while empty_layout above holds 2131362126 and no field holds
     * 2131362127. Code comparing the two must use both fields rather than assuming they are
     * adjacent numbers.
     */
    public static final int empty_view;
    public static final int end = 2131362129;
    public static final int end_padder = 2131362130;
    public static final int estimate_layout = 2131362133;
    public static final int estimate_time_text = 2131362134;
    public static final int et_search = 2131362136;
    public static final int expand_activities_button = 2131362139;
    public static final int expanded_menu = 2131362140;
    public static final int expected_price_per_quantity_et = 2131362141;
    public static final int expected_price_per_quantity_til;
    /**
     * expected_price_per_quantity_til (2131362142) and expected_total (2131362143) are blank
     * finals. They sit between the constants expected_price_per_quantity_et (2131362141) and
     * expected_total_value (2131362144).
     */
    public static final int expected_total;
    public static final int expected_total_value = 2131362144;
    public static final int extras_label = 2131362145;
    public static final int facebook_et = 2131362146;
    public static final int facebook_heading;
    public static final int facebook_til;
    public static final int facingswitch = 2131362149;
    public static final int fax = 2131362150;
    public static final int featured_categories_rv = 2131362151;
    public static final int fileSelectedTV = 2131362152;
    public static final int fill = 2131362154;
    public static final int filled = 2131362157;
    public static final int filter_container = 2131362159;
    public static final int filter_tv = 2131362160;
    public static final int finger_print_iv = 2131362161;
    public static final int fingerprint_error_tv = 2131362162;
    public static final int fireFaceOverlay = 2131362163;
    public static final int firePreview = 2131362164;
    public static final int fireTopLayout = 2131362165;
    public static final int first_name = 2131362166;
    public static final int first_name_til;
    public static final int fitCenter = 2131362168;
    public static final int fixed = 2131362169;
    public static final int flashSwitch = 2131362170;
    public static final int floating_add_to_cart_btn = 2131362171;
    public static final int floating_buy_layout = 2131362172;
    public static final int floating_buy_now_btn = 2131362173;
    public static final int floating_view_price = 2131362174;
    public static final int forever = 2131362175;
    public static final int forgot_password_btn = 2131362176;
    public static final int from_date_et = 2131362177;
    public static final int from_date_til;
    public static final int full_screen_product_view_pager = 2131362179;
    public static final int gdpr_download_btn = 2131362180;
    public static final int gdpr_terms_check = 2131362181;
    public static final int gender = 2131362182;
    public static final int gender_aptv = 2131362183;
    public static final int gender_error = 2131362184;
    public static final int gender_label_aptv;
    public static final int gender_sp = 2131362186;
    public static final int generateotp_page_indicator = 2131362187;
    public static final int get_badge_atv;
    public static final int get_badge_iv;
    public static final int ghost_view = 2131362190;
    public static final int glide_custom_view_target_tag = 2131362191;
    public static final int gone = 2131362192;
    /**
     * The JVM runs the static block while holding this class's initialisation lock. A thread that
     * reads this field once initialisation has finished sees 2131362193 rather than 0, without
     * extra synchronisation.
     */
    public static final int google_plus_heading;
    public static final int goto_sign_in_layout = 2131362194;
    public static final int gplusId = 2131362195;
    public static final int gplus_til;
    public static final int group_divider = 2131362197;
    public static final int grouped_product_image = 2131362198;
    public static final int hardware = 2131362200;
    public static final int home = 2131362202;
    public static final int homeAsUp = 2131362203;
    public static final int hot_sellers_carousel_rv = 2131362204;
    public static final int hybrid = 2131362205;
    public static final int ic_menu_badge = 2131362206;
    public static final int icon = 2131362207;
    public static final int icon_group = 2131362208;
    public static final int icon_only = 2131362209;
    public static final int ifRoom = 2131362210;
    public static final int illustration_iv;
    public static final int image = 2131362212;
    public static final int imageView = 2131362213;
    public static final int imageView5 = 2131362214;
    public static final int img_slider = 2131362220;
    public static final int increment_qty_iv = 2131362221;
    public static final int info = 2131362222;
    public static final int instagram_et = 2131362224;
    public static final int instagram_heading;
    public static final int instagram_til;
    public static final int invisible = 2131362227;
    public static final int italic = 2131362228;
    public static final int item_data_tv = 2131362230;
    public static final int item_message_ll = 2131362232;
    public static final int item_touch_helper_previous_elevation = 2131362234;
    public static final int keyboard_height_layout;
    public static final int label = 2131362236;
    public static final int label_tv = 2131362237;
    public static final int labeled = 2131362238;
    public static final int language_bottom_sheet = 2131362239;
    public static final int largeLabel = 2131362240;
    /**
     * last_name (2131362241) and last_name_til (2131362242) are blank finals. first_name
     * (2131362166) and middle_name (2131362314) are constants, so a switch that names all three
     * name fields compiles only if last_name is left out of its labels.
     */
    public static final int last_name;
    public static final int last_name_til;
    public static final int layout_btn;
    public static final int layout_quote_details = 2131362249;
    public static final int layout_save_btn;
    public static final int lead_information;
    public static final int lead_information_heading = 2131362252;
    public static final int left = 2131362253;
    public static final int light = 2131362254;
    public static final int line1 = 2131362255;
    public static final int line3 = 2131362256;
    public static final int line_v;
    public static final int linear = 2131362258;
    public static final int listMode = 2131362262;
    public static final int list_item = 2131362263;
    public static final int loader = 2131362264;
    public static final int location;
    public static final int location_page_request_url_path;
    public static final int location_page_target_url_path;
    public static final int location_value = 2131362268;
    public static final int login_bottom_sheet = 2131362269;
    public static final int lottie_layer_name = 2131362275;
    public static final int main_container = 2131362276;
    public static final int main_content = 2131362277;
    public static final int main_frame = 2131362278;
    public static final int main_layout = 2131362279;
    public static final int main_scroller = 2131362280;
    public static final int main_swatch_layout = 2131362281;
    public static final int map = 2131362282;
    public static final int masked = 2131362283;
    public static final int material_search_layout = 2131362284;
    public static final int media_actions = 2131362287;
    public static final int menu_item_cart = 2131362288;
    /**
     * Among the menu_item_ fields, only this one (2131362289) and menu_item_information
     * (2131362290) are blank finals. cart (2131362288) and more_options through wishlist
     * (2131362291 to 2131362296) are constants, so a switch over menu ids can label every one
     * except these two.
     */
    public static final int menu_item_filter;
    public static final int menu_item_information;
    public static final int menu_item_more_options = 2131362291;
    public static final int menu_item_notification = 2131362292;
    public static final int menu_item_search = 2131362293;
    public static final int menu_item_settings = 2131362294;
    public static final int menu_item_share = 2131362295;
    public static final int menu_item_wishlist = 2131362296;
    /**
     * message and message_til get 2131362298 and 2131362299 from the static block. message_time_tv
     * and message_tv right after them are constants with 2131362300 and 2131362301.
     */
    public static final int message;
    public static final int message_til;
    public static final int message_time_tv = 2131362300;
    public static final int message_tv = 2131362301;
    public static final int messaglist_rv;
    public static final int meta_description_et = 2131362303;
    public static final int meta_description_til;
    public static final int meta_keywords_et = 2131362307;
    public static final int meta_keywords_til;
    public static final int microsite_atv;
    public static final int microsite_iv;
    public static final int middle = 2131362313;
    public static final int middle_name = 2131362314;
    public static final int mini = 2131362315;
    public static final int mobile = 2131362317;
    public static final int more_info_rv = 2131362318;
    public static final int more_information = 2131362319;
    public static final int more_information_heading = 2131362320;
    public static final int msg = 2131362321;
    public static final int msg_container = 2131362322;
    public static final int msg_rv;
    public static final int msg_til = 2131362324;
    public static final int mtrl_child_content_container = 2131362325;
    public static final int mtrl_internal_children_alpha_tag = 2131362326;
    public static final int multiply = 2131362327;
    /**
     * Values are ints, so == on two reads compares numbers. Once an id is boxed into an Integer,
     * the guaranteed cache covers only -128 to 127. Two boxings of a value such as 2131362328
     * therefore need not be the same object, and comparing boxed ids with == can be false; equals
     * compares the numbers.
     */
    public static final int name = 2131362328;
    public static final int nameOfGroupedData = 2131362329;
    public static final int name_aptv = 2131362330;
    public static final int name_et = 2131362331;
    /**
     * name_label_aptv (2131362332) and name_til (2131362333) are the blank finals in this run.
     * name, nameOfGroupedData, name_aptv and name_et hold the constants 2131362328 to 2131362331
     * just before them.
     */
    public static final int name_label_aptv;
    public static final int name_til;
    public static final int nav_drawer_account_rv = 2131362334;
    public static final int nav_drawer_category_label = 2131362335;
    public static final int nav_drawer_category_rv = 2131362336;
    public static final int nav_drawer_mp_landing_page = 2131362337;
    public static final int nav_drawer_others_rv = 2131362338;
    public static final int nav_drawer_parent_title = 2131362339;
    public static final int nav_drawer_preferences_rv = 2131362340;
    public static final int nav_drawer_seller_account_view = 2131362342;
    public static final int nav_drawer_start = 2131362343;
    public static final int nav_drawer_start_frame = 2131362344;
    public static final int nav_drawer_store_view_rv = 2131362345;
    public static final int navigation_header_container = 2131362346;
    public static final int never = 2131362347;
    public static final int new_password = 2131362348;
    public static final int new_tag_iv = 2131362349;
    public static final int next_btn = 2131362350;
    public static final int nickname_til = 2131362351;
    public static final int no_product_rating = 2131362352;
    public static final int none = 2131362353;
    public static final int normal = 2131362354;
    public static final int note_for_customer_et = 2131362355;
    public static final int note_for_customer_til;
    public static final int notification_background = 2131362357;
    public static final int notification_content = 2131362358;
    public static final int notification_list_rv = 2131362359;
    public static final int notification_main_column = 2131362360;
    public static final int notification_main_column_container = 2131362361;
    public static final int notification_title = 2131362362;
    public static final int notifications_bottom_sheet = 2131362363;
    public static final int notify_price_drop_tv = 2131362364;
    public static final int notify_product_in_stock = 2131362365;
    public static final int off = 2131362366;
    public static final int offer_banners_rv = 2131362367;
    public static final int offers_switch = 2131362368;
    public static final int on = 2131362369;
    public static final int onAttachStateChangeListener = 2131362370;
    public static final int onClickPlaceOrderBtn = 2131362371;
    public static final int onClickPlaceOrderBtn1 = 2131362372;
    public static final int onClickStarSignIn = 2131362373;
    public static final int onClickStarSignUp = 2131362374;
    public static final int onClickStartOtp = 2131362375;
    public static final int onDateChanged = 2131362376;
    public static final int onTouch = 2131362377;
    public static final int operational_address;
    public static final int operational_address_heading;
    public static final int operational_city_et = 2131362380;
    public static final int operational_city_til;
    public static final int operational_country_heading;
    public static final int operational_country_sp;
    public static final int operational_state_et = 2131362384;
    public static final int operational_state_sp = 2131362385;
    public static final int operational_state_til = 2131362386;
    /**
     * Identifiers are case-sensitive. This field is spelled with a capital A in Address, while
     * corporate_street_address_et (2131362028) uses a lower-case a, so each reference must match
     * the declared spelling exactly. This field holds 2131362387, and
     * operational_street_Address_til after it gets 2131362388 in the static block.
     */
    public static final int operational_street_Address_et = 2131362387;
    public static final int operational_street_Address_til;
    public static final int operational_telephone_et = 2131362389;
    public static final int operational_telephone_til;
    public static final int operational_zip_et = 2131362391;
    public static final int operational_zip_til;
    public static final int option_table_layout = 2131362393;
    public static final int order_by_spinner = 2131362394;
    public static final int order_count_aptv = 2131362395;
    public static final int order_count_label_aptv;
    public static final int order_details_reorder_btn = 2131362397;
    public static final int order_id = 2131362399;
    public static final int order_id_til = 2131362400;
    public static final int order_id_tv = 2131362401;
    public static final int order_invoice_details_bottom_sheet = 2131362402;
    public static final int order_invoices_rv = 2131362403;
    public static final int order_items_rv = 2131362404;
    public static final int order_refunds_rv = 2131362405;
    public static final int order_shipments_rv = 2131362406;
    public static final int order_totals_rv = 2131362409;
    public static final int orders_rv = 2131362410;
    public static final int orders_switch = 2131362411;
    public static final int other_details;
    public static final int other_details_heading = 2131362413;
    public static final int other_product_options_container = 2131362414;
    public static final int otp = 2131362415;
    public static final int outline = 2131362416;
    public static final int outofstock = 2131362417;
    public static final int oval = 2131362418;
    public static final int packed = 2131362419;
    public static final int parallax = 2131362420;
    public static final int parent = 2131362421;
    public static final int parentPanel = 2131362422;
    public static final int parent_matrix = 2131362423;
    public static final int pass_length_valid_text = 2131362424;
    public static final int pass_valid_image = 2131362425;
    public static final int pass_validation_layout = 2131362426;
    public static final int password = 2131362427;
    /**
     * password holds the constant 2131362427, and this field receives 2131362428 at class
     * initialisation. Code that reads password needs no initialisation of ViewIds, but code that
     * reads password_til does.
     */
    public static final int password_til;
    public static final int payment_method_rg = 2131362431;
    public static final int payment_page_indicator = 2131362432;
    public static final int payment_webview = 2131362433;
    public static final int percent = 2131362434;
    public static final int personal_information_heading;
    public static final int phone = 2131362436;
    public static final int phone_aptv = 2131362437;
    public static final int phone_label_aptv;
    public static final int phone_til = 2131362439;
    public static final int pin = 2131362440;
    public static final int pinterest_et = 2131362441;
    public static final int pinterest_heading;
    public static final int pinterest_til;
    public static final int place_autocomplete_clear_button = 2131362444;
    public static final int place_autocomplete_powered_by_google = 2131362445;
    public static final int place_autocomplete_prediction_primary_text = 2131362446;
    public static final int place_autocomplete_prediction_secondary_text = 2131362447;
    public static final int place_autocomplete_progress = 2131362448;
    public static final int place_autocomplete_search_button = 2131362449;
    public static final int place_autocomplete_search_input = 2131362450;
    public static final int place_autocomplete_separator = 2131362451;
    public static final int place_order_btn = 2131362452;
    /**
     * posted_by and posted_on (2131362455, 2131362457) are blank finals, each followed by its
     * constant _value field (2131362456, 2131362458). In this group the values alternate between
     * the two kinds.
     */
    public static final int posted_by;
    public static final int posted_by_value = 2131362456;
    public static final int posted_on;
    public static final int posted_on_value = 2131362458;
    public static final int prefix = 2131362459;
    public static final int prefix_error = 2131362460;
    public static final int prefix_heading = 2131362461;
    public static final int prefix_sp = 2131362462;
    public static final int price = 2131362463;
    public static final int priceOfGroupedProduct = 2131362464;
    public static final int price_details = 2131362465;
    public static final int price_details_heading = 2131362466;
    public static final int price_details_rv = 2131362467;
    public static final int price_from_et = 2131362469;
    public static final int price_ll = 2131362470;
    public static final int price_to_et = 2131362472;
    public static final int privacy_policy_page_request_url_path;
    public static final int privacy_policy_page_target_url_path;
    public static final int proceed_btn = 2131362475;
    public static final int proceed_to_checkout_btn = 2131362476;
    public static final int product_card_view = 2131362477;
    public static final int product_custom_options_container = 2131362482;
    public static final int product_description = 2131362483;
    public static final int product_description_et = 2131362484;
    public static final int product_description_til;
    public static final int product_discount_percentage = 2131362487;
    public static final int product_grp_price_tv = 2131362488;
    public static final int product_image = 2131362489;
    public static final int product_image_delete = 2131362490;
    public static final int product_information_heading = 2131362493;
    public static final int product_iv = 2131362494;
    public static final int product_label = 2131362495;
    /**
     * Gets 2131362496, while product_list_container just below is a constant at 2131362497. The
     * two names share a prefix but are separate fields with different numbers.
     */
    public static final int product_list;
    public static final int product_list_container = 2131362497;
    public static final int product_max_price_tv = 2131362498;
    public static final int product_min_max_price_dash_tv = 2131362499;
    public static final int product_min_price_tv = 2131362500;
    public static final int product_name = 2131362501;
    public static final int product_name_et = 2131362502;
    public static final int product_name_label;
    public static final int product_name_til;
    public static final int product_name_value = 2131362505;
    /**
     * product_price (2131362506) and product_qty (2131362511) are blank finals, while
     * product_price_tv, product_price_value and product_qty_value hold the constants 2131362507,
     * 2131362508 and 2131362512.
     */
    public static final int product_price;
    public static final int product_price_tv = 2131362507;
    public static final int product_price_value = 2131362508;
    public static final int product_qty;
    public static final int product_qty_value = 2131362512;
    public static final int product_quantity_et = 2131362513;
    public static final int product_quantity_til;
    public static final int product_rating = 2131362515;
    public static final int product_rv;
    public static final int product_samples;
    public static final int product_samples_value = 2131362518;
    public static final int product_slider_dots_tab_layout = 2131362519;
    public static final int product_slider_view_pager = 2131362520;
    public static final int product_special_price_tv = 2131362521;
    public static final int products_carousel_heading = 2131362526;
    public static final int products_carousel_rv = 2131362527;
    public static final int products_layout = 2131362528;
    public static final int products_options_layout = 2131362529;
    public static final int products_review_rv = 2131362530;
    public static final int products_rv = 2131362531;
    public static final int profile_content = 2131362532;
    public static final int profile_image = 2131362533;
    public static final int profile_image_frame;
    public static final int profile_page_request_url_path;
    public static final int profile_page_target_url_path;
    public static final int progress = 2131362537;
    public static final int progressBar = 2131362538;
    public static final int progress_circular = 2131362539;
    public static final int progress_horizontal = 2131362540;
    public static final int qty = 2131362543;
    public static final int qty_et = 2131362544;
    public static final int qty_layout = 2131362545;
    public static final int qty_til = 2131362546;
    public static final int quantity_container = 2131362550;
    public static final int quotation_heading = 2131362553;
    public static final int quote_add_product_bottom_sheet = 2131362554;
    /**
     * Many quote_ fields from here on are blank finals, for example this one (2131362555),
     * quote_brief_til (2131362557) and quote_title_til (2131362574). Others, such as
     * quote_brief_et (2131362556) and quote_title_et (2131362573), are constants, so each field's
     * kind has to be checked before it is used as a case label.
     */
    public static final int quote_attachment_rv;
    public static final int quote_brief_et = 2131362556;
    public static final int quote_brief_til;
    public static final int quote_info_heading;
    public static final int quote_information;
    public static final int quote_information_heading = 2131362560;
    public static final int quote_information_rv;
    public static final int quote_item_spinner;
    public static final int quote_price_per_quantity_til;
    public static final int quote_product_rv;
    public static final int quote_quantity_et = 2131362565;
    public static final int quote_quantity_til;
    public static final int quote_rv = 2131362567;
    public static final int quote_s_status_label;
    public static final int quote_s_status_value = 2131362569;
    public static final int quote_spinner_layout;
    public static final int quote_status_spinner = 2131362571;
    public static final int quote_threads_rv;
    public static final int quote_title_et = 2131362573;
    public static final int quote_title_til;
    public static final int quoted_price;
    public static final int quoted_price_value = 2131362576;
    public static final int quoted_qty;
    public static final int quoted_qty_label;
    public static final int quoted_qty_value = 2131362579;
    public static final int quoted_quantity;
    public static final int quoted_quantity_value = 2131362581;
    public static final int quoted_samples;
    public static final int quoted_samples_value = 2131362583;
    public static final int radial = 2131362584;
    public static final int radio = 2131362585;
    public static final int rating_bar = 2131362587;
    public static final int rating_data_rv = 2131362588;
    public static final int recent_search_rv = 2131362589;
    public static final int recent_searches_layout = 2131362590;
    public static final int recently_viewed_products = 2131362592;
    public static final int recently_viewed_products__rv = 2131362593;
    public static final int recently_viewed_products_heading = 2131362594;
    public static final int recently_viewed_products_image = 2131362595;
    public static final int rectangle = 2131362596;
    public static final int registered_in_et = 2131362599;
    public static final int registered_in_til;
    public static final int related_products_rv = 2131362604;
    public static final int remove = 2131362606;
    public static final int remove_coupon_btn = 2131362608;
    public static final int remove_logo = 2131362609;
    public static final int reorder_btn = 2131362610;
    /**
     * requested_on, requested_on_label and requested_on_value are all blank finals, receiving
     * 2131362611, 2131362612 and 2131362613. None of this group can appear in a switch label or an
     * annotation.
     */
    public static final int requested_on;
    public static final int requested_on_label;
    public static final int requested_on_value;
    public static final int resetBtn = 2131362614;
    public static final int response_time_heading;
    public static final int restart = 2131362616;
    public static final int resultsMessageTv = 2131362617;
    public static final int results_spinner = 2131362618;
    public static final int reverse = 2131362621;
    public static final int review_btn = 2131362622;
    public static final int review_page_request_url_path;
    public static final int review_page_target_url_path;
    public static final int review_pie_chart = 2131362626;
    public static final int review_rv = 2131362627;
    public static final int reviews = 2131362628;
    public static final int reviews_header = 2131362629;
    public static final int reviews_heading = 2131362630;
    public static final int reviews_layout = 2131362631;
    public static final int reviews_list_rv = 2131362632;
    public static final int reviews_rv = 2131362633;
    public static final int right = 2131362634;
    public static final int right_icon = 2131362635;
    public static final int right_side = 2131362636;
    public static final int role_designation_til;
    public static final int same_as_shipping_switch = 2131362640;
    public static final int sample_charges_per_unit_et = 2131362642;
    public static final int sample_charges_per_unit_til = 2131362643;
    public static final int sample_info_heading;
    public static final int sample_product_image_heading;
    public static final int sample_product_images_rv;
    public static final int sample_security_charge;
    public static final int sample_security_charge_value = 2131362648;
    public static final int sample_spinner = 2131362649;
    public static final int sample_unit_et = 2131362651;
    public static final int sample_unit_til = 2131362652;
    public static final int satellite = 2131362656;
    public static final int save_account_info_btn = 2131362657;
    public static final int save_address_btn = 2131362658;
    public static final int save_btn = 2131362659;
    public static final int save_image_matrix = 2131362660;
    public static final int save_in_address_book_switch = 2131362661;
    public static final int save_non_transition_alpha = 2131362662;
    public static final int save_scale_type = 2131362666;
    public static final int sceneform_ar_scene_view = 2131362667;
    public static final int sceneform_hand_image = 2131362668;
    public static final int sceneform_hand_layout = 2131362669;
    public static final int screen = 2131362670;
    public static final int scrollIndicatorDown = 2131362672;
    public static final int scrollIndicatorUp = 2131362673;
    public static final int scrollView = 2131362674;
    /**
     * scrollView (2131362674) and scroll_view (2131362675) are different fields with different
     * values and kinds. scrollView is a constant, and this field is assigned in the static block.
     * A misspelled reference can still compile and silently pick up the other number.
     */
    public static final int scroll_view;
    public static final int scrollable = 2131362676;
    public static final int search_areaet = 2131362677;
    public static final int search_badge = 2131362678;
    public static final int search_bar = 2131362679;
    public static final int search_btn = 2131362680;
    public static final int search_button = 2131362681;
    public static final int search_close_btn = 2131362682;
    public static final int search_edit_frame = 2131362683;
    public static final int search_go_btn = 2131362684;
    public static final int search_layout = 2131362685;
    public static final int search_mag_icon = 2131362686;
    public static final int search_plate = 2131362687;
    public static final int search_seller_et = 2131362690;
    public static final int search_selleret = 2131362691;
    public static final int search_src_text = 2131362692;
    public static final int search_terms_rv = 2131362693;
    public static final int search_voice_btn = 2131362696;
    public static final int select_dialog_listview = 2131362697;
    public static final int selected = 2131362698;
    public static final int selected_filters_layout = 2131362699;
    public static final int seller_icon = 2131362705;
    public static final int seller_info = 2131362706;
    public static final int seller_list_rv = 2131362707;
    public static final int seller_name_tv = 2131362708;
    public static final int seller_product_count = 2131362710;
    public static final int seller_profile_iv = 2131362712;
    public static final int seller_sp = 2131362718;
    public static final int send_button = 2131362719;
    public static final int send_message_button_container;
    public static final int send_message_card_view;
    public static final int seo_info;
    public static final int set_logo = 2131362725;
    public static final int settings_bottom_sheet = 2131362726;
    public static final int shimmer_container = 2131362728;
    public static final int shipping_days;
    public static final int shipping_days_value = 2131362732;
    public static final int shipping_info_heading;
    public static final int shipping_information;
    public static final int shipping_information_heading = 2131362735;
    public static final int shipping_method_rb = 2131362736;
    public static final int shipping_method_rg;
    public static final int shipping_page_indicator = 2131362738;
    public static final int shipping_time_in_days_et = 2131362741;
    public static final int shipping_time_in_days_til;
    public static final int shop_title = 2131362745;
    public static final int shop_title_et = 2131362746;
    public static final int shortcut = 2131362750;
    public static final int showCustom = 2131362751;
    public static final int showHome = 2131362752;
    public static final int showTitle = 2131362753;
    public static final int sign_up_bottom_sheet = 2131362754;
    public static final int smallLabel = 2131362757;
    public static final int small_image_btn = 2131362758;
    public static final int small_image_btn_hsv = 2131362759;
    public static final int small_image_container = 2131362760;
    public static final int snackbar_action = 2131362761;
    public static final int snackbar_text = 2131362762;
    public static final int social_login_container = 2131362766;
    public static final int social_login_divider = 2131362767;
    public static final int social_profiles_heading;
    public static final int social_profiles_information;
    public static final int software = 2131362770;
    public static final int sort_rg = 2131362771;
    public static final int sort_tv = 2131362772;
    public static final int spacer = 2131362773;
    public static final int specialpriceOfGroupedProduct = 2131362780;
    public static final int spinner10 = 2131362781;
    public static final int spinner11 = 2131362782;
    public static final int spinnerCountries = 2131362783;
    public static final int spinnerCountries1 = 2131362784;
    public static final int spinner_configurable_item = 2131362785;
    public static final int splash_screen_animation = 2131362786;
    public static final int split_action_bar = 2131362787;
    public static final int spread = 2131362788;
    public static final int spread_inside = 2131362789;
    public static final int src_atop = 2131362790;
    public static final int src_in = 2131362791;
    public static final int src_over = 2131362792;
    public static final int standard = 2131362793;
    public static final int start = 2131362794;
    /**
     * state, state_error, state_heading and state_sp are blank finals holding 2131362795 to
     * 2131362798. state_til just after them is a constant at 2131362799.
     */
    public static final int state;
    public static final int state_error;
    public static final int state_heading;
    public static final int state_sp;
    public static final int state_til = 2131362799;
    public static final int static_add_to_cart_btn = 2131362800;
    public static final int static_buy_layout = 2131362801;
    public static final int static_buy_now_btn = 2131362802;
    public static final int status = 2131362806;
    public static final int status_bar_latest_event_content = 2131362807;
    public static final int store_label = 2131362816;
    public static final int store_view_indicator = 2131362820;
    public static final int stores_rv = 2131362821;
    /**
     * The street_Address fields and their _et partners are all constants. Their values run
     * 2131362822 to 2131362830 in declaration order, alternating between a plain field and its _et
     * field, for example street_Address_0 at 2131362823 and street_Address_0_et at 2131362824.
     */
    public static final int street_Address = 2131362822;
    public static final int street_Address_0 = 2131362823;
    public static final int street_Address_0_et = 2131362824;
    public static final int street_Address_1 = 2131362825;
    public static final int street_Address_1_et = 2131362826;
    public static final int street_Address_2 = 2131362827;
    public static final int street_Address_2_et = 2131362828;
    public static final int street_Address_3 = 2131362829;
    public static final int street_Address_3_et = 2131362830;
    public static final int stretch = 2131362831;
    public static final int sub_categories_rv = 2131362832;
    public static final int subcategory_indicator = 2131362833;
    public static final int submenuarrow = 2131362836;
    public static final int submit_area = 2131362837;
    public static final int submit_btn = 2131362838;
    public static final int suffix = 2131362839;
    public static final int suffix_error = 2131362840;
    public static final int suffix_heading = 2131362841;
    public static final int suffix_sp = 2131362842;
    public static final int suggestion_tags_rv = 2131362843;
    public static final int summary_til = 2131362844;
    public static final int supplier_categories_label = 2131362845;
    public static final int supplier_categories_rv = 2131362846;
    public static final int supplier_info_reg_indicator;
    public static final int supplier_name;
    public static final int supplier_reg_label_tv;
    public static final int supplier_response_rv;
    public static final int supplier_rfq_rv;
    public static final int suppliers_colon_label;
    public static final int suppliers_colon_value = 2131362855;
    public static final int swipe_refresh_layout = 2131362856;
    public static final int switcher_tv = 2131362857;
    public static final int tabMode = 2131362858;
    /**
     * Receives 2131362859, between the constants tabMode (2131362858) and tag_transition_group
     * (2131362860).
     */
    public static final int tabs;
    public static final int tag_transition_group = 2131362860;
    public static final int tag_unhandled_key_event_manager = 2131362861;
    public static final int tag_unhandled_key_listeners = 2131362862;
    public static final int tax_vat_number;
    public static final int telephone = 2131362867;
    public static final int telephone_til;
    public static final int term_and_condition_wv = 2131362869;
    public static final int terrain = 2131362870;
    public static final int text = 2131362871;
    public static final int text2 = 2131362872;
    public static final int textSpacerNoButtons = 2131362873;
    public static final int textSpacerNoTitle = 2131362874;
    /**
     * Gets 2131362876 from the static block. Nearby constants hold 2131362874 (textSpacerNoTitle)
     * and 2131362878 (textWatcher), and no field holds 2131362875 or 2131362877.
     */
    public static final int textView;
    public static final int textWatcher = 2131362878;
    public static final int text_input_password_toggle = 2131362879;
    public static final int text_msg_et = 2131362880;
    public static final int textinput_counter = 2131362881;
    public static final int textinput_error = 2131362882;
    public static final int textinput_helper_text = 2131362883;
    public static final int tier_price_rv = 2131362884;
    public static final int time = 2131362885;
    public static final int timeET = 2131362886;
    public static final int time_from_til;
    public static final int time_to_til;
    public static final int time_tv = 2131362890;
    public static final int time_units = 2131362891;
    public static final int timer12 = 2131362892;
    public static final int timertv = 2131362893;
    /**
     * Reflection cannot change any field here at run time: Field.setInt on a static final field
     * throws IllegalAccessException even after setAccessible(true). This field keeps 2131362894
     * from initialisation onward, just below titleDividerNoCustom (2131362895).
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131362895;
    public static final int title_template = 2131362901;
    public static final int to_date_et = 2131362903;
    public static final int to_date_til;
    public static final int toolbar = 2131362905;
    public static final int top = 2131362906;
    public static final int topPanel = 2131362907;
    public static final int total_quoted_price;
    public static final int total_quoted_price_value = 2131362917;
    public static final int touch_outside = 2131362919;
    public static final int tracking_details_rv = 2131362920;
    public static final int transaction_et = 2131362924;
    public static final int transaction_til;
    public static final int transition_current_scene = 2131362928;
    public static final int transition_layout_save = 2131362929;
    public static final int transition_position = 2131362930;
    public static final int transition_scene_layoutid_cache = 2131362931;
    public static final int transition_transform = 2131362932;
    public static final int twitter_et = 2131362933;
    public static final int twitter_heading;
    public static final int twitter_til;
    public static final int uniform = 2131362936;
    public static final int unlabeled = 2131362937;
    public static final int up = 2131362938;
    public static final int upsell_products_rv = 2131362942;
    public static final int useLogo = 2131362943;
    public static final int user_email = 2131362944;
    public static final int user_menu_container = 2131362945;
    public static final int user_menu_desc = 2131362946;
    public static final int user_menu_label = 2131362947;
    public static final int username_tiet = 2131362948;
    public static final int username_til = 2131362949;
    public static final int ux_fragment = 2131362950;
    public static final int verified_badge_label_aptv = 2131362952;
    public static final int verified_iv = 2131362953;
    public static final int verified_supplier_aptv = 2131362954;
    public static final int verified_supplier_badge_aptv = 2131362955;
    public static final int verified_supplier_badge_iv = 2131362956;
    public static final int verify_tv = 2131362957;
    public static final int verifyotp_page_indicator = 2131362958;
    public static final int view_offset_helper = 2131362959;
    public static final int view_order_btn = 2131362960;
    /**
     * Assigned 2131362961, between the constants view_order_btn (2131362960) and view_product
     * (2131362962).
     */
    public static final int view_pager;
    public static final int view_product = 2131362962;
    public static final int view_supplier_response = 2131362963;
    public static final int vimeo_et = 2131362964;
    public static final int vimeo_heading;
    public static final int vimeo_til;
    public static final int visible = 2131362968;
    public static final int website_bottom_sheet = 2131362969;
    public static final int websites_rv = 2131362970;
    public static final int webview = 2131362971;
    public static final int wide = 2131362977;
    public static final int window = 2131362978;
    public static final int wish_list_rv = 2131362979;
    public static final int wishlist_animation_view = 2131362980;
    public static final int wishlist_comment_bottom_sheet = 2131362981;
    public static final int withText = 2131362982;
    public static final int wrap = 2131362983;
    public static final int wrap_content = 2131362984;
    public static final int youtube_heading;
    public static final int youtube_til;
    public static final int youtubeet = 2131362987;
    /**
     * zip gets 2131362988 in the static block, zip_postal_code holds the constant 2131362989, and
     * zip_til gets 2131362990. These closing fields alternate between blank final and constant.
     */
    public static final int zip;
    public static final int zip_postal_code = 2131362989;
    public static final int zip_til;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each blank final declared above must be definitely assigned here exactly once. Deleting
        // an assignment, or adding a second one for the same field, makes compilation fail. A new
        // blank final therefore needs a matching line in this block. The block assigns only int
        // literals and reads no other field or class, so it cannot throw and cannot start another
        // class's initialisation.
        account_created_atv = 2131361808;
        add_products_layout = 2131361845;
        address_information_heading = 2131361853;
        address_label_aptv = 2131361854;
        address_til = 2131361855;
        barrier2 = 2131361900;
        base_total_label_aptv = 2131361902;
        basic_information = 2131361903;
        basic_information_heading = 2131361904;
        become_seller_atv = 2131361905;
        become_seller_iv = 2131361906;
        buying_leads_rv = 2131361923;
        categories_label = 2131361938;
        categories_rv = 2131361939;
        category_layout = 2131361947;
        certification_til = 2131361957;
        city_til = 2131361968;
        collection_page_request_url_path = 2131361978;
        collection_page_target_url_path = 2131361979;
        company_banner_heading = 2131361986;
        company_logo_heading = 2131361988;
        company_name_til = 2131361991;
        company_overview_til = 2131361994;
        company_tagline_til = 2131361996;
        company_team_size_til = 2131361998;
        contact_information = 2131362006;
        contact_number_til = 2131362011;
        container = 2131362012;
        corporate_address = 2131362017;
        corporate_address_country_heading = 2131362018;
        corporate_address_heading = 2131362019;
        corporate_address_state_error = 2131362020;
        corporate_city_til = 2131362023;
        corporate_country_sp = 2131362024;
        corporate_street_address_til = 2131362029;
        corporate_telephone_til = 2131362030;
        corporate_zip_til = 2131362031;
        country_heading = 2131362032;
        country_sp = 2131362033;
        customer = 2131362058;
        customer_address_til = 2131362061;
        customer_contact_til = 2131362063;
        customer_email_til = 2131362065;
        customer_name_til = 2131362068;
        description = 2131362088;
        // The order of lines in this block has no effect on the result, because every statement
        // stores a literal and none reads a field. Moving divider's assignment of 2131362106
        // elsewhere in the block would leave the same values once initialisation finishes.
        divider = 2131362106;
        divider1 = 2131362107;
        edit_text_search_view = 2131362118;
        email_label_aptv = 2131362122;
        email_registration_indicator = 2131362123;
        email_til = 2131362125;
        empty_view = 2131362128;
        expected_price_per_quantity_til = 2131362142;
        expected_total = 2131362143;
        facebook_heading = 2131362147;
        facebook_til = 2131362148;
        first_name_til = 2131362167;
        from_date_til = 2131362178;
        gender_label_aptv = 2131362185;
        get_badge_atv = 2131362188;
        get_badge_iv = 2131362189;
        google_plus_heading = 2131362193;
        gplus_til = 2131362196;
        illustration_iv = 2131362211;
        instagram_heading = 2131362225;
        instagram_til = 2131362226;
        keyboard_height_layout = 2131362235;
        last_name = 2131362241;
        last_name_til = 2131362242;
        layout_btn = 2131362247;
        layout_save_btn = 2131362250;
        lead_information = 2131362251;
        line_v = 2131362257;
        location = 2131362265;
        location_page_request_url_path = 2131362266;
        location_page_target_url_path = 2131362267;
        menu_item_filter = 2131362289;
        menu_item_information = 2131362290;
        message = 2131362298;
        message_til = 2131362299;
        messaglist_rv = 2131362302;
        meta_description_til = 2131362304;
        meta_keywords_til = 2131362308;
        microsite_atv = 2131362311;
        microsite_iv = 2131362312;
        msg_rv = 2131362323;
        name_label_aptv = 2131362332;
        name_til = 2131362333;
        note_for_customer_til = 2131362356;
        operational_address = 2131362378;
        operational_address_heading = 2131362379;
        operational_city_til = 2131362381;
        operational_country_heading = 2131362382;
        operational_country_sp = 2131362383;
        operational_street_Address_til = 2131362388;
        operational_telephone_til = 2131362390;
        operational_zip_til = 2131362392;
        order_count_label_aptv = 2131362396;
        other_details = 2131362412;
        password_til = 2131362428;
        personal_information_heading = 2131362435;
        phone_label_aptv = 2131362438;
        pinterest_heading = 2131362442;
        pinterest_til = 2131362443;
        posted_by = 2131362455;
        posted_on = 2131362457;
        privacy_policy_page_request_url_path = 2131362473;
        privacy_policy_page_target_url_path = 2131362474;
        product_description_til = 2131362485;
        product_list = 2131362496;
        product_name_label = 2131362503;
        product_name_til = 2131362504;
        product_price = 2131362506;
        product_qty = 2131362511;
        product_quantity_til = 2131362514;
        product_rv = 2131362516;
        product_samples = 2131362517;
        profile_image_frame = 2131362534;
        profile_page_request_url_path = 2131362535;
        profile_page_target_url_path = 2131362536;
        quote_attachment_rv = 2131362555;
        quote_brief_til = 2131362557;
        quote_info_heading = 2131362558;
        quote_information = 2131362559;
        quote_information_rv = 2131362561;
        quote_item_spinner = 2131362562;
        quote_price_per_quantity_til = 2131362563;
        quote_product_rv = 2131362564;
        quote_quantity_til = 2131362566;
        quote_s_status_label = 2131362568;
        quote_spinner_layout = 2131362570;
        quote_threads_rv = 2131362572;
        quote_title_til = 2131362574;
        quoted_price = 2131362575;
        // Static final fields can be assigned only in their declaration or in a static
        // initialiser. These assignments cannot move into a constructor or an instance
        // initialiser, where the compiler would reject them.
        quoted_qty = 2131362577;
        quoted_qty_label = 2131362578;
        quoted_quantity = 2131362580;
        quoted_samples = 2131362582;
        registered_in_til = 2131362600;
        requested_on = 2131362611;
        requested_on_label = 2131362612;
        requested_on_value = 2131362613;
        response_time_heading = 2131362615;
        review_page_request_url_path = 2131362624;
        review_page_target_url_path = 2131362625;
        role_designation_til = 2131362637;
        sample_info_heading = 2131362644;
        sample_product_image_heading = 2131362645;
        sample_product_images_rv = 2131362646;
        sample_security_charge = 2131362647;
        scroll_view = 2131362675;
        send_message_button_container = 2131362720;
        send_message_card_view = 2131362721;
        seo_info = 2131362723;
        shipping_days = 2131362731;
        shipping_info_heading = 2131362733;
        shipping_information = 2131362734;
        shipping_method_rg = 2131362737;
        shipping_time_in_days_til = 2131362742;
        social_profiles_heading = 2131362768;
        social_profiles_information = 2131362769;
        state = 2131362795;
        state_error = 2131362796;
        state_heading = 2131362797;
        state_sp = 2131362798;
        supplier_info_reg_indicator = 2131362847;
        supplier_name = 2131362849;
        supplier_reg_label_tv = 2131362850;
        supplier_response_rv = 2131362852;
        supplier_rfq_rv = 2131362853;
        suppliers_colon_label = 2131362854;
        tabs = 2131362859;
        tax_vat_number = 2131362864;
        telephone_til = 2131362868;
        textView = 2131362876;
        time_from_til = 2131362887;
        time_to_til = 2131362889;
        title = 2131362894;
        to_date_til = 2131362904;
        total_quoted_price = 2131362916;
        transaction_til = 2131362926;
        twitter_heading = 2131362934;
        twitter_til = 2131362935;
        view_pager = 2131362961;
        vimeo_heading = 2131362965;
        vimeo_til = 2131362966;
        youtube_heading = 2131362985;
        youtube_til = 2131362986;
        zip = 2131362988;
        // Every value is a positive int. Subtracting ALT's 2131361792 from zip_til's 2131362990
        // gives 1198 with no overflow, but adding two ids does overflow. For example, ALT plus
        // CTRL is 4262723586 in exact arithmetic and wraps to -32243710 as an int, so sums of ids
        // need a long.
        zip_til = 2131362990;
    }
}
