/*
 * Collects a long list of int constants in one final class, each copied from the field of the same
 * name on R.id, so callers can read these ids through IdResources. There is no logic, shared
 * mutable state or required call order. Each field is assigned once, when the class is
 * initialized, and is final after that. Every initializer reads only its own counterpart on R.id,
 * so the fields are independent of one another.
 */
package app.databinding;

/**
 * Only static final fields are declared, so callers use it as IdResources.name and never need an
 * instance. Because no initializer refers to another field of this class, declarations can be
 * added, removed or reordered without changing any other value. If a given R.id field is itself a
 * compile-time constant, Java inlines the copied value into every class that reads the field here.
 * Those callers then keep the old number until they are recompiled as well.
 */
public final class IdResources {

    /**
     * Each field name repeats its R.id counterpart exactly, including case, so CTRL and a
     * lowercase ctrl would be two different fields. If the counterpart is renamed or removed on
     * R.id, this line stops compiling. Renaming only the left side breaks every caller that uses
     * the old name.
     */
    public static final int CTRL = R.id.CTRL;

    public static final int CropOverlayView = R.id.CropOverlayView;

    public static final int CropProgressBar = R.id.CropProgressBar;

    public static final int FUNCTION = R.id.FUNCTION;

    public static final int ImageView_image = R.id.ImageView_image;

    public static final int META = R.id.META;

    public static final int SHIFT = R.id.SHIFT;

    public static final int SYM = R.id.SYM;

    public static final int ViewPager3 = R.id.ViewPager3;

    /**
     * A Java identifier may begin with underscores, so the leading double underscore is part of
     * the name. It must match the R.id field character for character.
     */
    public static final int __arcore_cancelButton = R.id.__arcore_cancelButton;

    public static final int __arcore_continueButton = R.id.__arcore_continueButton;

    public static final int __arcore_messageText = R.id.__arcore_messageText;

    public static final int abandoned_cart_switch = R.id.abandoned_cart_switch;

    public static final int action0 = R.id.action0;

    public static final int action_back = R.id.action_back;

    public static final int action_bar = R.id.action_bar;

    public static final int action_bar_activity_content = R.id.action_bar_activity_content;

    public static final int action_bar_container = R.id.action_bar_container;

    public static final int action_bar_root = R.id.action_bar_root;

    public static final int action_bar_spinner = R.id.action_bar_spinner;

    public static final int action_bar_subtitle = R.id.action_bar_subtitle;

    public static final int action_bar_title = R.id.action_bar_title;

    public static final int action_camera = R.id.action_camera;

    public static final int action_clear = R.id.action_clear;

    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;

    public static final int action_divider = R.id.action_divider;

    public static final int action_image = R.id.action_image;

    public static final int action_menu_divider = R.id.action_menu_divider;

    public static final int action_menu_presenter = R.id.action_menu_presenter;

    public static final int action_mode_bar = R.id.action_mode_bar;

    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;

    public static final int action_voice = R.id.action_voice;
    public static final int actions = R.id.actions;

    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public static final int activity_customer_dashboard = R.id.activity_customer_dashboard;

    public static final int activity_splash_screen = R.id.activity_splash_screen;

    public static final int add_edit_add_btn = R.id.add_edit_add_btn;

    public static final int add_to_cart_rv = R.id.add_to_cart_rv;

    public static final int additional_address_rv = R.id.additional_address_rv;

    public static final int adjust_height = R.id.adjust_height;

    public static final int adjust_width = R.id.adjust_width;

    public static final int advance_search_field_container = R.id.advance_search_field_container;

    public static final int alertTitle = R.id.alertTitle;

    public static final int always = R.id.always;

    public static final int amu_text = R.id.amu_text;

    public static final int animation_view = R.id.animation_view;

    public static final int app_bar_layout = R.id.app_bar_layout;

    public static final int appbar = R.id.appbar;

    public static final int ar_layout = R.id.ar_layout;

    public static final int async = R.id.async;

    public static final int attribute_name = R.id.attribute_name;

    public static final int attribute_rv = R.id.attribute_rv;

    public static final int attributes_container = R.id.attributes_container;

    public static final int auto = R.id.auto;

    public static final int automatic = R.id.automatic;

    public static final int availability = R.id.availability;

    public static final int back_layer = R.id.back_layer;

    public static final int banner = R.id.banner;

    public static final int beginning = R.id.beginning;

    public static final int blocking = R.id.blocking;

    public static final int bottom = R.id.bottom;

    public static final int browseButton = R.id.browseButton;
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;

    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;

    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;

    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;

    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;

    public static final int bundle_option_rg = R.id.bundle_option_rg;
    public static final int button2 = R.id.button2;

    public static final int buttonPanel = R.id.buttonPanel;

    public static final int button_seller_collection = R.id.button_seller_collection;

    public static final int calligraphy_tag_id = R.id.calligraphy_tag_id;

    public static final int camera_preview = R.id.camera_preview;

    public static final int cancel_action = R.id.cancel_action;

    public static final int cancel_btn = R.id.cancel_btn;

    public static final int carousel_background_image = R.id.carousel_background_image;
    public static final int carousel_banner_view_pager = R.id.carousel_banner_view_pager;

    public static final int carousel_heading = R.id.carousel_heading;

    public static final int carousel_label = R.id.carousel_label;

    public static final int carousels_layout = R.id.carousels_layout;

    public static final int cart_bottom_sheet = R.id.cart_bottom_sheet;

    public static final int cart_heading = R.id.cart_heading;

    public static final int cart_items_rv = R.id.cart_items_rv;

    public static final int catalog_product_list_layout = R.id.catalog_product_list_layout;

    public static final int categories_rv = R.id.categories_rv;

    public static final int categoryEditText = R.id.categoryEditText;

    public static final int categoryEditText1 = R.id.categoryEditText1;

    public static final int categoryStartOtpEditText = R.id.categoryStartOtpEditText;

    public static final int category_banner_view_pager = R.id.category_banner_view_pager;

    public static final int category_image = R.id.category_image;

    public static final int category_label = R.id.category_label;

    public static final int category_slider_dots_tab_layout = R.id.category_slider_dots_tab_layout;

    public static final int categorystartverifyEditText1 = R.id.categorystartverifyEditText1;
    public static final int center = R.id.center;

    public static final int centerCrop = R.id.centerCrop;

    public static final int centerInside = R.id.centerInside;

    public static final int center_vertical = R.id.center_vertical;

    public static final int change_add_btn = R.id.change_add_btn;

    public static final int change_email = R.id.change_email;
    public static final int change_password = R.id.change_password;

    public static final int chat_message_iv = R.id.chat_message_iv;

    public static final int checkbox = R.id.checkbox;

    public static final int checkout_address_rv = R.id.checkout_address_rv;

    public static final int chronometer = R.id.chronometer;

    public static final int city = R.id.city;

    public static final int clear_all = R.id.clear_all;

    public static final int clear_filter_iv = R.id.clear_filter_iv;

    public static final int cms_label = R.id.cms_label;
    public static final int cms_page_info_web_view = R.id.cms_page_info_web_view;

    public static final int collapseActionView = R.id.collapseActionView;

    public static final int collapsing_toolbar = R.id.collapsing_toolbar;

    public static final int colon = R.id.colon;

    public static final int comment_til = R.id.comment_til;

    public static final int company = R.id.company;

    public static final int company_locality = R.id.company_locality;

    public static final int configurable_attribute_error = R.id.configurable_attribute_error;

    public static final int configurable_attribute_label = R.id.configurable_attribute_label;

    public static final int configurable_item_rv = R.id.configurable_item_rv;

    public static final int confirm_new_password = R.id.confirm_new_password;

    public static final int confirm_password = R.id.confirm_password;

    public static final int container = R.id.container;

    public static final int content = R.id.content;

    public static final int contentPanel = R.id.contentPanel;

    public static final int control = R.id.control;

    public static final int coordinator = R.id.coordinator;
    public static final int country_heading = R.id.country_heading;

    public static final int country_sp = R.id.country_sp;

    public static final int create_account_btn = R.id.create_account_btn;
    public static final int cretae_review_bottom_sheet = R.id.cretae_review_bottom_sheet;

    public static final int criteria_data_rv = R.id.criteria_data_rv;

    public static final int cropImageView = R.id.cropImageView;

    public static final int crop_image_menu_crop = R.id.crop_image_menu_crop;

    public static final int crop_image_menu_flip = R.id.crop_image_menu_flip;

    public static final int crop_image_menu_flip_horizontally = R.id.crop_image_menu_flip_horizontally;

    public static final int crop_image_menu_flip_vertically = R.id.crop_image_menu_flip_vertically;

    public static final int crop_image_menu_rotate_left = R.id.crop_image_menu_rotate_left;

    public static final int crop_image_menu_rotate_right = R.id.crop_image_menu_rotate_right;
    public static final int cross_sell_products_rv = R.id.cross_sell_products_rv;

    public static final int currencies_rv = R.id.currencies_rv;

    public static final int currency_label = R.id.currency_label;

    public static final int current_location_btn = R.id.current_location_btn;

    public static final int current_password = R.id.current_password;

    public static final int custom = R.id.custom;

    public static final int customPanel = R.id.customPanel;

    public static final int customer_email_tv = R.id.customer_email_tv;

    public static final int customer_name_tv = R.id.customer_name_tv;

    /**
     * The digits in cw_0, cw_90, cw_180 and cw_270 are only part of the names. Nothing here
     * computes with them: cw_90 holds whatever int R.id.cw_90 holds, not 90. The same applies to
     * other numbered names such as spinner10 or imageView5.
     */
    public static final int cw_0 = R.id.cw_0;

    public static final int cw_180 = R.id.cw_180;

    public static final int cw_270 = R.id.cw_270;

    public static final int cw_90 = R.id.cw_90;

    public static final int dark = R.id.dark;

    public static final int dataBinding = R.id.dataBinding;

    public static final int dateET = R.id.dateET;

    public static final int date_of_birth = R.id.date_of_birth;
    public static final int db_mobile_no = R.id.db_mobile_no;
    public static final int db_vehicle_no = R.id.db_vehicle_no;
    public static final int decor_content_parent = R.id.decor_content_parent;

    public static final int decrement_qty_iv = R.id.decrement_qty_iv;

    public static final int default_activity_button = R.id.default_activity_button;

    public static final int default_billing_switch = R.id.default_billing_switch;

    public static final int default_shipping_switch = R.id.default_shipping_switch;

    public static final int delivery_boy_name = R.id.delivery_boy_name;

    public static final int description = R.id.description;

    public static final int description_heading = R.id.description_heading;

    public static final int design_bottom_sheet = R.id.design_bottom_sheet;

    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

    public static final int design_menu_item_text = R.id.design_menu_item_text;

    public static final int design_navigation_view = R.id.design_navigation_view;

    public static final int details_web_view = R.id.details_web_view;

    public static final int disableHome = R.id.disableHome;

    public static final int discount_code = R.id.discount_code;

    public static final int discount_code_heading = R.id.discount_code_heading;

    public static final int dismiss_button = R.id.dismiss_button;

    public static final int downloadable_product_sample_ll = R.id.downloadable_product_sample_ll;

    public static final int downloadable_products_rv = R.id.downloadable_products_rv;

    public static final int drawer_layout = R.id.drawer_layout;

    public static final int dropdown_bundle_option_spinner = R.id.dropdown_bundle_option_spinner;

    public static final int edit_banner_image = R.id.edit_banner_image;

    public static final int edit_profile_image = R.id.edit_profile_image;

    public static final int edit_query = R.id.edit_query;

    public static final int email = R.id.email;

    public static final int email_tiet = R.id.email_tiet;

    public static final int email_til = R.id.email_til;

    public static final int empty_layout = R.id.empty_layout;

    public static final int end = R.id.end;

    public static final int end_padder = R.id.end_padder;

    public static final int estimate_layout = R.id.estimate_layout;

    public static final int estimate_time_text = R.id.estimate_time_text;

    public static final int et_search = R.id.et_search;

    public static final int expand_activities_button = R.id.expand_activities_button;

    public static final int expanded_menu = R.id.expanded_menu;

    public static final int extras_label = R.id.extras_label;

    public static final int facingswitch = R.id.facingswitch;

    public static final int fax = R.id.fax;

    public static final int featured_categories_rv = R.id.featured_categories_rv;

    public static final int fileSelectedTV = R.id.fileSelectedTV;

    public static final int fill = R.id.fill;

    public static final int filled = R.id.filled;

    public static final int filter_container = R.id.filter_container;

    public static final int filter_tv = R.id.filter_tv;

    public static final int finger_print_iv = R.id.finger_print_iv;

    public static final int fingerprint_error_tv = R.id.fingerprint_error_tv;

    public static final int fireFaceOverlay = R.id.fireFaceOverlay;

    public static final int firePreview = R.id.firePreview;

    public static final int fireTopLayout = R.id.fireTopLayout;

    public static final int first_name = R.id.first_name;

    public static final int fitCenter = R.id.fitCenter;

    public static final int fixed = R.id.fixed;

    public static final int flashSwitch = R.id.flashSwitch;

    public static final int floating_add_to_cart_btn = R.id.floating_add_to_cart_btn;

    public static final int floating_buy_layout = R.id.floating_buy_layout;

    public static final int floating_buy_now_btn = R.id.floating_buy_now_btn;

    public static final int floating_view_price = R.id.floating_view_price;

    public static final int forever = R.id.forever;

    public static final int forgot_password_btn = R.id.forgot_password_btn;

    public static final int full_screen_product_view_pager = R.id.full_screen_product_view_pager;
    public static final int gdpr_download_btn = R.id.gdpr_download_btn;

    public static final int gdpr_terms_check = R.id.gdpr_terms_check;

    public static final int gender = R.id.gender;

    public static final int gender_error = R.id.gender_error;

    public static final int gender_sp = R.id.gender_sp;

    public static final int generateotp_page_indicator = R.id.generateotp_page_indicator;
    public static final int ghost_view = R.id.ghost_view;

    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

    public static final int gone = R.id.gone;
    public static final int goto_sign_in_layout = R.id.goto_sign_in_layout;

    public static final int group_divider = R.id.group_divider;

    public static final int grouped_product_image = R.id.grouped_product_image;

    public static final int hardware = R.id.hardware;

    public static final int home = R.id.home;

    public static final int homeAsUp = R.id.homeAsUp;
    public static final int hot_sellers_carousel_rv = R.id.hot_sellers_carousel_rv;

    public static final int hybrid = R.id.hybrid;

    public static final int ic_menu_badge = R.id.ic_menu_badge;

    public static final int icon = R.id.icon;

    public static final int icon_group = R.id.icon_group;

    public static final int icon_only = R.id.icon_only;

    public static final int ifRoom = R.id.ifRoom;

    public static final int image = R.id.image;

    public static final int imageView = R.id.imageView;

    public static final int imageView5 = R.id.imageView5;

    public static final int img_slider = R.id.img_slider;

    public static final int increment_qty_iv = R.id.increment_qty_iv;

    public static final int info = R.id.info;

    public static final int invisible = R.id.invisible;

    public static final int italic = R.id.italic;

    public static final int item_data_tv = R.id.item_data_tv;

    public static final int item_message_ll = R.id.item_message_ll;

    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static final int keyboard_height_layout = R.id.keyboard_height_layout;

    public static final int label_tv = R.id.label_tv;

    public static final int labeled = R.id.labeled;

    public static final int language_bottom_sheet = R.id.language_bottom_sheet;

    public static final int largeLabel = R.id.largeLabel;

    public static final int last_name = R.id.last_name;
    public static final int last_name_til = R.id.last_name_til;

    public static final int left = R.id.left;

    public static final int light = R.id.light;

    public static final int line1 = R.id.line1;

    public static final int line3 = R.id.line3;

    public static final int linear = R.id.linear;

    public static final int listMode = R.id.listMode;

    public static final int list_item = R.id.list_item;

    public static final int loader = R.id.loader;

    public static final int login_bottom_sheet = R.id.login_bottom_sheet;

    public static final int lottie_layer_name = R.id.lottie_layer_name;

    public static final int main_container = R.id.main_container;

    public static final int main_content = R.id.main_content;

    public static final int main_frame = R.id.main_frame;

    public static final int main_layout = R.id.main_layout;

    public static final int main_scroller = R.id.main_scroller;

    public static final int main_swatch_layout = R.id.main_swatch_layout;

    public static final int map = R.id.map;

    public static final int masked = R.id.masked;

    public static final int material_search_layout = R.id.material_search_layout;

    public static final int media_actions = R.id.media_actions;

    public static final int menu_item_cart = R.id.menu_item_cart;

    public static final int menu_item_more_options = R.id.menu_item_more_options;

    public static final int menu_item_notification = R.id.menu_item_notification;

    public static final int menu_item_search = R.id.menu_item_search;

    public static final int menu_item_settings = R.id.menu_item_settings;

    public static final int menu_item_share = R.id.menu_item_share;

    public static final int menu_item_wishlist = R.id.menu_item_wishlist;

    public static final int message = R.id.message;

    public static final int middle = R.id.middle;

    public static final int middle_name = R.id.middle_name;

    public static final int mini = R.id.mini;

    public static final int mobile = R.id.mobile;

    public static final int more_info_rv = R.id.more_info_rv;

    public static final int more_information = R.id.more_information;

    public static final int more_information_heading = R.id.more_information_heading;

    public static final int msg = R.id.msg;

    public static final int msg_container = R.id.msg_container;

    public static final int msg_rv = R.id.msg_rv;

    public static final int msg_til = R.id.msg_til;

    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

    public static final int multiply = R.id.multiply;

    public static final int name = R.id.name;

    public static final int nameOfGroupedData = R.id.nameOfGroupedData;

    public static final int name_til = R.id.name_til;

    public static final int nav_drawer_account_rv = R.id.nav_drawer_account_rv;

    public static final int nav_drawer_category_label = R.id.nav_drawer_category_label;

    public static final int nav_drawer_category_rv = R.id.nav_drawer_category_rv;

    public static final int nav_drawer_mp_landing_page = R.id.nav_drawer_mp_landing_page;

    public static final int nav_drawer_others_rv = R.id.nav_drawer_others_rv;

    public static final int nav_drawer_parent_title = R.id.nav_drawer_parent_title;

    public static final int nav_drawer_preferences_rv = R.id.nav_drawer_preferences_rv;

    public static final int nav_drawer_seller_account_view = R.id.nav_drawer_seller_account_view;

    public static final int nav_drawer_start = R.id.nav_drawer_start;

    public static final int nav_drawer_start_frame = R.id.nav_drawer_start_frame;

    public static final int nav_drawer_store_view_rv = R.id.nav_drawer_store_view_rv;

    public static final int navigation_header_container = R.id.navigation_header_container;

    public static final int never = R.id.never;

    public static final int new_password = R.id.new_password;
    public static final int new_tag_iv = R.id.new_tag_iv;

    public static final int next_btn = R.id.next_btn;

    public static final int nickname_til = R.id.nickname_til;

    public static final int no_product_rating = R.id.no_product_rating;

    public static final int none = R.id.none;

    public static final int normal = R.id.normal;

    public static final int notification_background = R.id.notification_background;

    public static final int notification_content = R.id.notification_content;

    public static final int notification_list_rv = R.id.notification_list_rv;

    public static final int notification_main_column = R.id.notification_main_column;

    public static final int notification_main_column_container = R.id.notification_main_column_container;

    public static final int notification_title = R.id.notification_title;

    public static final int notifications_bottom_sheet = R.id.notifications_bottom_sheet;

    public static final int notify_price_drop_tv = R.id.notify_price_drop_tv;

    public static final int notify_product_in_stock = R.id.notify_product_in_stock;

    public static final int off = R.id.off;

    public static final int offer_banners_rv = R.id.offer_banners_rv;
    public static final int offers_switch = R.id.offers_switch;

    public static final int on = R.id.on;

    /**
     * These entries have names that read like listeners, handlers or callbacks, but each one is
     * still a plain int copied from R.id. Nothing in this class registers, calls or creates
     * anything.
     */
    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;

    public static final int onClickPlaceOrderBtn = R.id.onClickPlaceOrderBtn;

    public static final int onClickPlaceOrderBtn1 = R.id.onClickPlaceOrderBtn1;

    public static final int onClickStarSignIn = R.id.onClickStarSignIn;

    public static final int onClickStarSignUp = R.id.onClickStarSignUp;

    public static final int onClickStartOtp = R.id.onClickStartOtp;

    public static final int onDateChanged = R.id.onDateChanged;

    public static final int onTouch = R.id.onTouch;

    public static final int option_table_layout = R.id.option_table_layout;

    public static final int order_by_spinner = R.id.order_by_spinner;

    public static final int order_details_reorder_btn = R.id.order_details_reorder_btn;

    public static final int order_id = R.id.order_id;

    public static final int order_id_til = R.id.order_id_til;

    public static final int order_id_tv = R.id.order_id_tv;

    public static final int order_invoice_details_bottom_sheet = R.id.order_invoice_details_bottom_sheet;

    public static final int order_invoices_rv = R.id.order_invoices_rv;

    public static final int order_items_rv = R.id.order_items_rv;

    public static final int order_refunds_rv = R.id.order_refunds_rv;

    public static final int order_shipments_rv = R.id.order_shipments_rv;

    public static final int order_totals_rv = R.id.order_totals_rv;

    public static final int orders_rv = R.id.orders_rv;

    public static final int orders_switch = R.id.orders_switch;

    public static final int other_product_options_container = R.id.other_product_options_container;

    public static final int otp = R.id.otp;

    public static final int outline = R.id.outline;

    public static final int outofstock = R.id.outofstock;
    public static final int oval = R.id.oval;
    public static final int packed = R.id.packed;

    public static final int parallax = R.id.parallax;

    public static final int parent = R.id.parent;

    public static final int parentPanel = R.id.parentPanel;

    public static final int parent_matrix = R.id.parent_matrix;

    public static final int pass_length_valid_text = R.id.pass_length_valid_text;

    public static final int pass_valid_image = R.id.pass_valid_image;

    public static final int pass_validation_layout = R.id.pass_validation_layout;

    public static final int password = R.id.password;
    public static final int password_til = R.id.password_til;

    public static final int payment_method_rg = R.id.payment_method_rg;

    public static final int payment_page_indicator = R.id.payment_page_indicator;

    public static final int payment_webview = R.id.payment_webview;

    public static final int percent = R.id.percent;

    public static final int phone = R.id.phone;

    public static final int phone_til = R.id.phone_til;

    public static final int pin = R.id.pin;

    public static final int place_autocomplete_clear_button = R.id.place_autocomplete_clear_button;

    public static final int place_autocomplete_powered_by_google = R.id.place_autocomplete_powered_by_google;

    public static final int place_autocomplete_prediction_primary_text = R.id.place_autocomplete_prediction_primary_text;

    public static final int place_autocomplete_prediction_secondary_text = R.id.place_autocomplete_prediction_secondary_text;

    public static final int place_autocomplete_progress = R.id.place_autocomplete_progress;

    public static final int place_autocomplete_search_button = R.id.place_autocomplete_search_button;

    public static final int place_autocomplete_search_input = R.id.place_autocomplete_search_input;

    public static final int place_autocomplete_separator = R.id.place_autocomplete_separator;

    public static final int place_order_btn = R.id.place_order_btn;

    public static final int prefix = R.id.prefix;

    public static final int prefix_error = R.id.prefix_error;

    public static final int prefix_heading = R.id.prefix_heading;

    public static final int prefix_sp = R.id.prefix_sp;

    public static final int priceOfGroupedProduct = R.id.priceOfGroupedProduct;

    public static final int price_details = R.id.price_details;

    public static final int price_details_heading = R.id.price_details_heading;

    public static final int price_details_rv = R.id.price_details_rv;

    public static final int price_from_et = R.id.price_from_et;

    public static final int price_ll = R.id.price_ll;

    public static final int price_to_et = R.id.price_to_et;

    public static final int proceed_to_checkout_btn = R.id.proceed_to_checkout_btn;

    public static final int product_card_view = R.id.product_card_view;

    public static final int product_custom_options_container = R.id.product_custom_options_container;

    public static final int product_discount_percentage = R.id.product_discount_percentage;
    public static final int product_grp_price_tv = R.id.product_grp_price_tv;

    public static final int product_image = R.id.product_image;

    public static final int product_iv = R.id.product_iv;

    public static final int product_label = R.id.product_label;

    public static final int product_list_container = R.id.product_list_container;

    public static final int product_max_price_tv = R.id.product_max_price_tv;

    public static final int product_min_max_price_dash_tv = R.id.product_min_max_price_dash_tv;

    public static final int product_min_price_tv = R.id.product_min_price_tv;

    public static final int product_price_tv = R.id.product_price_tv;

    public static final int product_rating = R.id.product_rating;

    public static final int product_slider_dots_tab_layout = R.id.product_slider_dots_tab_layout;

    public static final int product_slider_view_pager = R.id.product_slider_view_pager;

    public static final int product_special_price_tv = R.id.product_special_price_tv;

    public static final int products_carousel_heading = R.id.products_carousel_heading;

    public static final int products_carousel_rv = R.id.products_carousel_rv;

    public static final int products_layout = R.id.products_layout;

    public static final int products_options_layout = R.id.products_options_layout;

    public static final int products_review_rv = R.id.products_review_rv;

    public static final int products_rv = R.id.products_rv;

    public static final int profile_content = R.id.profile_content;

    public static final int profile_image = R.id.profile_image;
    public static final int profile_image_frame = R.id.profile_image_frame;

    public static final int progress = R.id.progress;

    public static final int progress_circular = R.id.progress_circular;

    public static final int progress_horizontal = R.id.progress_horizontal;

    public static final int qty = R.id.qty;

    public static final int qty_et = R.id.qty_et;

    public static final int qty_layout = R.id.qty_layout;

    public static final int qty_til = R.id.qty_til;

    public static final int quantity_container = R.id.quantity_container;

    public static final int radial = R.id.radial;

    public static final int radio = R.id.radio;
    public static final int rating_bar = R.id.rating_bar;

    public static final int rating_data_rv = R.id.rating_data_rv;

    public static final int recent_search_rv = R.id.recent_search_rv;

    public static final int recent_searches_layout = R.id.recent_searches_layout;

    public static final int recently_viewed_products = R.id.recently_viewed_products;

    public static final int recently_viewed_products__rv = R.id.recently_viewed_products__rv;

    public static final int recently_viewed_products_heading = R.id.recently_viewed_products_heading;

    public static final int recently_viewed_products_image = R.id.recently_viewed_products_image;

    public static final int rectangle = R.id.rectangle;

    public static final int related_products_rv = R.id.related_products_rv;

    public static final int remove = R.id.remove;

    public static final int remove_coupon_btn = R.id.remove_coupon_btn;

    public static final int reorder_btn = R.id.reorder_btn;

    public static final int resetBtn = R.id.resetBtn;

    public static final int restart = R.id.restart;

    public static final int resultsMessageTv = R.id.resultsMessageTv;

    public static final int results_spinner = R.id.results_spinner;
    public static final int reverse = R.id.reverse;

    public static final int review_btn = R.id.review_btn;

    public static final int review_pie_chart = R.id.review_pie_chart;

    public static final int review_rv = R.id.review_rv;
    public static final int reviews = R.id.reviews;

    public static final int reviews_header = R.id.reviews_header;

    public static final int reviews_heading = R.id.reviews_heading;

    public static final int reviews_layout = R.id.reviews_layout;
    public static final int reviews_list_rv = R.id.reviews_list_rv;

    public static final int reviews_rv = R.id.reviews_rv;

    public static final int right = R.id.right;

    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int same_as_shipping_switch = R.id.same_as_shipping_switch;

    public static final int satellite = R.id.satellite;
    public static final int save_account_info_btn = R.id.save_account_info_btn;
    public static final int save_address_btn = R.id.save_address_btn;

    public static final int save_btn = R.id.save_btn;
    public static final int save_image_matrix = R.id.save_image_matrix;

    public static final int save_in_address_book_switch = R.id.save_in_address_book_switch;

    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

    public static final int save_scale_type = R.id.save_scale_type;

    public static final int sceneform_ar_scene_view = R.id.sceneform_ar_scene_view;

    public static final int sceneform_hand_image = R.id.sceneform_hand_image;

    public static final int sceneform_hand_layout = R.id.sceneform_hand_layout;

    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;

    public static final int scroll_view = R.id.scroll_view;

    public static final int scrollable = R.id.scrollable;

    public static final int search_areaet = R.id.search_areaet;

    public static final int search_badge = R.id.search_badge;

    public static final int search_bar = R.id.search_bar;

    public static final int search_btn = R.id.search_btn;

    public static final int search_button = R.id.search_button;

    public static final int search_close_btn = R.id.search_close_btn;

    public static final int search_edit_frame = R.id.search_edit_frame;

    public static final int search_go_btn = R.id.search_go_btn;

    public static final int search_layout = R.id.search_layout;

    public static final int search_mag_icon = R.id.search_mag_icon;

    public static final int search_plate = R.id.search_plate;

    public static final int search_seller_et = R.id.search_seller_et;

    public static final int search_selleret = R.id.search_selleret;

    public static final int search_src_text = R.id.search_src_text;

    public static final int search_terms_rv = R.id.search_terms_rv;

    public static final int search_voice_btn = R.id.search_voice_btn;

    public static final int select_dialog_listview = R.id.select_dialog_listview;

    public static final int selected = R.id.selected;

    public static final int selected_filters_layout = R.id.selected_filters_layout;

    public static final int seller_icon = R.id.seller_icon;

    public static final int seller_info = R.id.seller_info;

    public static final int seller_list_rv = R.id.seller_list_rv;

    public static final int seller_product_count = R.id.seller_product_count;
    public static final int seller_profile_iv = R.id.seller_profile_iv;

    public static final int seller_sp = R.id.seller_sp;
    public static final int send_button = R.id.send_button;

    public static final int send_message_button_container = R.id.send_message_button_container;

    public static final int send_message_card_view = R.id.send_message_card_view;

    public static final int settings_bottom_sheet = R.id.settings_bottom_sheet;

    public static final int shimmer_container = R.id.shimmer_container;

    public static final int shipping_method_rb = R.id.shipping_method_rb;

    public static final int shipping_method_rg = R.id.shipping_method_rg;

    public static final int shipping_page_indicator = R.id.shipping_page_indicator;

    public static final int shop_title = R.id.shop_title;

    public static final int shortcut = R.id.shortcut;

    public static final int showCustom = R.id.showCustom;

    public static final int showHome = R.id.showHome;

    public static final int showTitle = R.id.showTitle;

    public static final int sign_up_bottom_sheet = R.id.sign_up_bottom_sheet;

    public static final int smallLabel = R.id.smallLabel;

    public static final int small_image_btn = R.id.small_image_btn;

    public static final int small_image_btn_hsv = R.id.small_image_btn_hsv;

    public static final int small_image_container = R.id.small_image_container;

    public static final int snackbar_action = R.id.snackbar_action;

    public static final int snackbar_text = R.id.snackbar_text;

    public static final int social_login_container = R.id.social_login_container;

    public static final int social_login_divider = R.id.social_login_divider;

    public static final int software = R.id.software;

    public static final int sort_rg = R.id.sort_rg;

    public static final int sort_tv = R.id.sort_tv;

    public static final int spacer = R.id.spacer;

    public static final int specialpriceOfGroupedProduct = R.id.specialpriceOfGroupedProduct;

    public static final int spinner10 = R.id.spinner10;

    public static final int spinner11 = R.id.spinner11;

    public static final int spinnerCountries = R.id.spinnerCountries;

    public static final int spinnerCountries1 = R.id.spinnerCountries1;

    public static final int spinner_configurable_item = R.id.spinner_configurable_item;

    public static final int splash_screen_animation = R.id.splash_screen_animation;

    public static final int split_action_bar = R.id.split_action_bar;

    public static final int spread = R.id.spread;

    public static final int spread_inside = R.id.spread_inside;

    public static final int src_atop = R.id.src_atop;

    public static final int src_in = R.id.src_in;

    public static final int src_over = R.id.src_over;

    public static final int standard = R.id.standard;

    public static final int start = R.id.start;

    public static final int state = R.id.state;

    public static final int state_error = R.id.state_error;

    public static final int state_heading = R.id.state_heading;

    public static final int state_sp = R.id.state_sp;

    public static final int static_add_to_cart_btn = R.id.static_add_to_cart_btn;

    public static final int static_buy_layout = R.id.static_buy_layout;

    public static final int static_buy_now_btn = R.id.static_buy_now_btn;

    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

    public static final int store_label = R.id.store_label;

    public static final int store_view_indicator = R.id.store_view_indicator;

    public static final int stores_rv = R.id.stores_rv;

    /**
     * street_Address and its numbered forms keep their mixed case, and the _et suffix makes a
     * distinct name, so street_Address_0 and street_Address_0_et are separate constants. Each
     * value comes from its own R.id field. The digit 0 to 3 has no numeric role here.
     */
    public static final int street_Address = R.id.street_Address;

    public static final int street_Address_0 = R.id.street_Address_0;

    public static final int street_Address_0_et = R.id.street_Address_0_et;

    public static final int street_Address_1 = R.id.street_Address_1;

    public static final int street_Address_1_et = R.id.street_Address_1_et;

    public static final int street_Address_2 = R.id.street_Address_2;

    public static final int street_Address_2_et = R.id.street_Address_2_et;

    public static final int street_Address_3 = R.id.street_Address_3;

    public static final int street_Address_3_et = R.id.street_Address_3_et;

    public static final int stretch = R.id.stretch;

    public static final int sub_categories_rv = R.id.sub_categories_rv;

    public static final int subcategory_indicator = R.id.subcategory_indicator;

    public static final int submenuarrow = R.id.submenuarrow;

    public static final int submit_area = R.id.submit_area;

    public static final int suffix = R.id.suffix;

    public static final int suffix_error = R.id.suffix_error;

    public static final int suffix_heading = R.id.suffix_heading;

    public static final int suffix_sp = R.id.suffix_sp;

    public static final int suggestion_tags_rv = R.id.suggestion_tags_rv;

    public static final int summary_til = R.id.summary_til;

    public static final int swipe_refresh_layout = R.id.swipe_refresh_layout;

    public static final int switcher_tv = R.id.switcher_tv;
    public static final int tabMode = R.id.tabMode;

    public static final int tabs = R.id.tabs;

    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    public static final int tax_vat_number = R.id.tax_vat_number;

    public static final int telephone = R.id.telephone;

    public static final int term_and_condition_wv = R.id.term_and_condition_wv;

    public static final int terrain = R.id.terrain;

    public static final int text = R.id.text;

    public static final int text2 = R.id.text2;

    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

    public static final int textWatcher = R.id.textWatcher;

    public static final int text_input_password_toggle = R.id.text_input_password_toggle;

    public static final int text_msg_et = R.id.text_msg_et;

    public static final int textinput_counter = R.id.textinput_counter;

    public static final int textinput_error = R.id.textinput_error;

    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int tier_price_rv = R.id.tier_price_rv;

    public static final int time = R.id.time;

    public static final int timeET = R.id.timeET;

    public static final int time_tv = R.id.time_tv;

    public static final int timer12 = R.id.timer12;

    public static final int timertv = R.id.timertv;

    public static final int title = R.id.title;

    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

    public static final int title_template = R.id.title_template;

    public static final int toolbar = R.id.toolbar;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int touch_outside = R.id.touch_outside;
    public static final int tracking_details_rv = R.id.tracking_details_rv;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int upsell_products_rv = R.id.upsell_products_rv;
    public static final int useLogo = R.id.useLogo;

    public static final int user_email = R.id.user_email;

    public static final int user_menu_container = R.id.user_menu_container;

    public static final int user_menu_desc = R.id.user_menu_desc;

    public static final int user_menu_label = R.id.user_menu_label;

    public static final int username_tiet = R.id.username_tiet;

    public static final int username_til = R.id.username_til;

    public static final int ux_fragment = R.id.ux_fragment;

    public static final int verifyotp_page_indicator = R.id.verifyotp_page_indicator;

    public static final int view_offset_helper = R.id.view_offset_helper;

    public static final int view_order_btn = R.id.view_order_btn;

    public static final int view_pager = R.id.view_pager;

    public static final int visible = R.id.visible;

    public static final int website_bottom_sheet = R.id.website_bottom_sheet;

    public static final int websites_rv = R.id.websites_rv;

    public static final int webview = R.id.webview;

    public static final int wide = R.id.wide;

    public static final int window = R.id.window;

    public static final int wish_list_rv = R.id.wish_list_rv;
    public static final int wishlist_animation_view = R.id.wishlist_animation_view;

    public static final int wishlist_comment_bottom_sheet = R.id.wishlist_comment_bottom_sheet;

    public static final int withText = R.id.withText;

    public static final int wrap = R.id.wrap;

    public static final int wrap_content = R.id.wrap_content;

    public static final int zip = R.id.zip;

    public static final int zip_til = R.id.zip_til;

    /**
     * These last three entries break the otherwise alphabetical order, in which capitalised names
     * come first. Their position has no effect because each initializer stands alone. Since the
     * list is not strictly sorted, search the whole class before adding a name: declaring the same
     * field name twice is a compile error.
     */
    public static final int ALT = R.id.ALT;

    public static final int add = R.id.add;

    public static final int banner_image = R.id.banner_image;

}
