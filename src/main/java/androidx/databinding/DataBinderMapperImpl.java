/*
 * Maps data binding layout tags to layout ids, and layout ids to newly built binding objects, for
 * the data binding runtime to call. A static table, filled once when the class is initialized,
 * turns the tag string found on a root view, such as "layout/activity_home_0", into an int layout
 * id. getDataBinder then compares that id against a fixed chain of constants and wraps the view in
 * the matching binding class. The two steps share nothing but the constants themselves, so a
 * layout is bound from its tag only when it has both a table entry and a branch. The
 * array-of-views binder and the BR-name lookup return null for every input.
 */
package androidx.databinding;

import android.view.View;

import java.util.HashMap;

import app.databinding.LayoutIds;
import app.ui.binding.ActivitySplashScreenBinding;
import app.ui.binding.ActivitySubCategoryBinding;
import app.ui.binding.ItemSubCategoriesBinding;
import app.ui.binding.FilterLayoutBinding;
import app.ui.binding.FragmentSortBottomSheetBinding;
import app.ui.binding.ItemCatalogProductGridBinding;
import app.ui.binding.ProductListBinding;
import app.ui.binding.FragmentForgotPasswordDialogBinding;
import app.ui.binding.FragmentLoginBottomSheetBinding;
import app.ui.binding.OtpLoginBinding;
import app.ui.binding.HomeBinding3;
import app.ui.binding.ItemFeaturedCategoryBinding;
import app.ui.binding.ItemHomeBannerViewPagerBinding;
import app.ui.binding.BundleOptionDropDownLayoutBinding;
import app.ui.binding.InfoRowBinding;
import app.ui.binding.ItemOfferBannersRvBinding;
import app.ui.binding.ItemProductPageViewPagerBinding;
import app.ui.binding.ItemProductGridViewBinding;
import app.ui.binding.ProductCarouselBinding;
import app.ui.binding.ProductDetailsBinding;
import app.ui.binding.ProductGalleryBinding;
import app.ui.binding.ProductSliderBinding;
import app.ui.binding.ProductsLayoutBinding;
import app.ui.binding.ItemPriceDetailsBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.ItemRecentSearchesBinding;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.SearchTermsBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.AdvanceSearchBinding;
import app.ui.binding.CameraButtonsBinding;
import app.ui.binding.QuantityBinding;
import app.ui.binding2.SellerAccountBinding;
import app.ui.binding.ItemNavDrawerCmsBinding;
import app.ui.binding.ItemNavDrawerAccountBinding;
import app.ui.binding.NavDrawerBinding;
import app.ui.binding.FragmentSettingsBottomSheetBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.StoresBinding;
import app.ui.binding.ItemNavDrawerWebsitesBinding;
import app.ui.binding.FragmentWebsiteBottomSheetBinding;
import app.ui.binding.ArrowRowBinding;
import app.ui.binding.ActivityOtherNotificationBinding;
import app.ui.binding.NotificationsBottomSheetBindingImpl;
import app.ui.binding.ItemNotificationListBinding;
import app.ui.binding.CartItemBinding2;
import app.ui.binding.ContactUsBinding;
import app.ui.binding.ActionRowBinding;

/**
 * The mapper DataBindingUtil loads by this name, which the data binding compiler would write. It
 * is to join the app's three mappers (app.seller.databinding.SellerDataBinderMapper and the two it
 * depends on) once every binding class they name is in the build; until then it binds the app's
 * layouts whose bindings are, as those mappers do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Tag-to-id table, read only by getLayoutId. It is static, so every instance of this mapper
     * shares one copy, and it is written only in the static block below, which the JVM completes
     * during class initialization before any method here can run. Values are boxed Integers, and a
     * tag that was never put yields null from get, which getLayoutId turns into 0. As a HashMap it
     * ignores the order of the put calls for lookup, but a key put twice keeps only the value from
     * the later call.
     */
    private static final HashMap<String, Integer> tagToLayoutId = new HashMap<>();

    static {
        // Each key is the literal "layout/", then the layout's name, then "_0", and its value is
        // the constant of the same name; for example "layout/activity_splash_screen_0" maps to
        // LayoutIds.activity_splash_screen. getLayoutId matches the whole string exactly, so the
        // prefix, the name and the suffix must all agree with the tag the runtime reads off the
        // root view. "layout/activity_splash_screen" without the suffix, or the same name ending
        // in "_1", finds nothing and yields 0.
        tagToLayoutId.put("layout/activity_splash_screen_0", LayoutIds.activity_splash_screen);
        tagToLayoutId.put("layout/activity_home_0", LayoutIds.activity_home);
        tagToLayoutId.put("layout/item_featured_category_0", LayoutIds.item_featured_category);
        tagToLayoutId.put("layout/item_home_banner_view_pager_0", LayoutIds.item_home_banner_view_pager);
        tagToLayoutId.put("layout/item_offer_banners_rv_0", LayoutIds.item_offer_banners_rv);
        // The two carousel keys map to distinct constants, and getDataBinder gives each its own
        // class: ProductCarouselBinding for the fourth-layout id and ProductsLayoutBinding for the
        // third. The class chosen depends only on the id this table returns, never on the tag
        // text, so layouts with similar names still need one key each.
        tagToLayoutId.put("layout/product_carousel_fourth_layout_0", LayoutIds.product_carousel_fourth_layout);
        tagToLayoutId.put("layout/product_carousel_third_layout_0", LayoutIds.product_carousel_third_layout);
        tagToLayoutId.put("layout/image_carousel_layout_0", LayoutIds.image_carousel_layout);
        tagToLayoutId.put("layout/item_product_grid_view_0", LayoutIds.item_product_grid_view);
        tagToLayoutId.put("layout/activity_catalog_0", LayoutIds.activity_catalog);
        tagToLayoutId.put("layout/item_catalog_product_grid_0", LayoutIds.item_catalog_product_grid);
        tagToLayoutId.put("layout/fragment_sort_bottom_sheet_0", LayoutIds.fragment_sort_bottom_sheet);
        tagToLayoutId.put("layout/fragment_filter_bottom_sheet_0", LayoutIds.fragment_filter_bottom_sheet);
        tagToLayoutId.put("layout/activity_sub_category_0", LayoutIds.activity_sub_category);
        tagToLayoutId.put("layout/item_sub_categories_0", LayoutIds.item_sub_categories);
        tagToLayoutId.put("layout/material_search_view_0", LayoutIds.material_search_view);
        tagToLayoutId.put("layout/item_recent_searches_0", LayoutIds.item_recent_searches);
        tagToLayoutId.put("layout/item_search_view_category_0", LayoutIds.item_search_view_category);
        tagToLayoutId.put("layout/activity_search_terms_0", LayoutIds.activity_search_terms);
        tagToLayoutId.put("layout/item_search_term_0", LayoutIds.item_search_term);
        tagToLayoutId.put("layout/activity_advanced_search_0", LayoutIds.activity_advanced_search);
        tagToLayoutId.put("layout/fragment_camera_search_choice_dialog_0", LayoutIds.fragment_camera_search_choice_dialog);
        tagToLayoutId.put("layout/activity_product_details_0", LayoutIds.activity_product_details);
        tagToLayoutId.put("layout/item_product_page_view_pager_0", LayoutIds.item_product_page_view_pager);
        tagToLayoutId.put("layout/activity_full_screen_image_scroll_0", LayoutIds.activity_full_screen_image_scroll);
        tagToLayoutId.put("layout/item_product_small_image_view_0", LayoutIds.item_product_small_image_view);
        tagToLayoutId.put("layout/bundle_option_radio_layout_0", LayoutIds.bundle_option_radio_layout);
        tagToLayoutId.put("layout/bundle_option_drop_down_layout_0", LayoutIds.bundle_option_drop_down_layout);
        // The value stored here is the same LayoutIds field that getDataBinder compares against
        // for this layout. Renaming the layout therefore means changing three things together: the
        // key string, the constant referenced here, and the constant in the matching branch.
        // Changing only some of them makes either the lookup or the comparison fail.
        tagToLayoutId.put("layout/activity_login_and_sign_up_0", LayoutIds.activity_login_and_sign_up);
        tagToLayoutId.put("layout/fragment_login_bottom_sheet_0", LayoutIds.fragment_login_bottom_sheet);
        tagToLayoutId.put("layout/fragment_forgot_password_dialog_0", LayoutIds.fragment_forgot_password_dialog);
        // From here on, some values come from an R.layout class in another package and are written
        // with their full package instead of through LayoutIds. The key format does not change.
        // What matters is that getDataBinder's branch for the same layout reads the same class's
        // field, because the value returned for the tag is what later arrives there as layoutId.
        // For activity_become_seller both places read that R.layout field, so an id looked up from
        // this key always satisfies that branch.
        tagToLayoutId.put("layout/activity_become_seller_0", com.shopywise.android.R.layout.activity_become_seller);
        tagToLayoutId.put("layout/activity_marketplace_landing_0", com.shopywise.android.R.layout.activity_marketplace_landing);
        tagToLayoutId.put("layout/item_marketplace_landing_page_seller_0", com.shopywise.android.R.layout.item_marketplace_landing_page_seller);
        tagToLayoutId.put("layout/activity_seller_list_0", com.shopywise.android.R.layout.activity_seller_list);
        tagToLayoutId.put("layout/item_seller_list_0", com.shopywise.android.R.layout.item_seller_list);
        tagToLayoutId.put("layout/activity_seller_profile_0", com.shopywise.android.R.layout.activity_seller_profile);
        tagToLayoutId.put("layout/activity_seller_review_0", com.shopywise.android.R.layout.activity_seller_review);
        tagToLayoutId.put("layout/item_seller_feedback_0", com.shopywise.android.R.layout.item_seller_feedback);
        tagToLayoutId.put("layout/fragment_seller_make_review_0", com.shopywise.android.R.layout.fragment_seller_make_review);
        tagToLayoutId.put("layout/fragment_seller_profile_about_store_0", com.shopywise.android.R.layout.fragment_seller_profile_about_store);
        tagToLayoutId.put("layout/fragment_seller_profile_more_menu_0", com.shopywise.android.R.layout.fragment_seller_profile_more_menu);
        tagToLayoutId.put("layout/activity_store_policy_0", com.shopywise.android.R.layout.activity_store_policy);
        tagToLayoutId.put("layout/activity_contact_seller_0", com.shopywise.android.R.layout.activity_contact_seller);
        tagToLayoutId.put("layout/fragment_seller_recently_added_product_0", com.shopywise.android.R.layout.fragment_seller_recently_added_product);
        tagToLayoutId.put("layout/fragment_seller_store_review_0", com.shopywise.android.R.layout.fragment_seller_store_review);
        // The source switches back to LayoutIds here and keeps alternating further down. Grouping
        // in this block means nothing for lookup, because the map is unordered and each key is
        // independent. A new entry can go anywhere as long as its key is not already present; a
        // second put with the same key would silently replace the first value.
        tagToLayoutId.put("layout/item_price_details_0", LayoutIds.item_price_details);
        tagToLayoutId.put("layout/fragment_settings_bottom_sheet_0", LayoutIds.fragment_settings_bottom_sheet);
        tagToLayoutId.put("layout/item_nav_drawer_stores_0", LayoutIds.item_nav_drawer_stores);
        tagToLayoutId.put("layout/fragment_language_bottom_sheet_0", LayoutIds.fragment_language_bottom_sheet);
        tagToLayoutId.put("layout/item_nav_drawer_websites_0", LayoutIds.item_nav_drawer_websites);
        tagToLayoutId.put("layout/fragment_website_bottom_sheet_0", LayoutIds.fragment_website_bottom_sheet);
        tagToLayoutId.put("layout/item_nav_drawer_preferences_0", LayoutIds.item_nav_drawer_preferences);
        tagToLayoutId.put("layout/activity_other_notification_0", LayoutIds.activity_other_notification);
        tagToLayoutId.put("layout/fragment_notification_bottom_sheet_0", LayoutIds.fragment_notification_bottom_sheet);
        tagToLayoutId.put("layout/item_notification_list_0", LayoutIds.item_notification_list);
        tagToLayoutId.put("layout/item_nav_drawer_currencies_0", LayoutIds.item_nav_drawer_currencies);
        tagToLayoutId.put("layout/activity_contact_us_0", LayoutIds.activity_contact_us);
        // This is a single value from the other package's R.layout amid LayoutIds entries. Its
        // branch in getDataBinder reads the same R.layout field and builds SellerAccountBinding,
        // the only app.ui.binding2 class that this file imports instead of writing with its
        // package.
        tagToLayoutId.put("layout/layout_seller_menus_0", com.shopywise.android.R.layout.layout_seller_menus);
        tagToLayoutId.put("layout/item_nav_drawer_cms_0", LayoutIds.item_nav_drawer_cms);
        tagToLayoutId.put("layout/item_nav_drawer_account_0", LayoutIds.item_nav_drawer_account);
        tagToLayoutId.put("layout/fragment_nav_drawer_start_0", LayoutIds.fragment_nav_drawer_start);
        tagToLayoutId.put("layout/fragment_signup_bottom_sheet_0", LayoutIds.fragment_signup_bottom_sheet);
        tagToLayoutId.put("layout/gdpr_terms_conditions_webview_dialog_fragment_0", LayoutIds.gdpr_terms_conditions_webview_dialog_fragment);
        tagToLayoutId.put("layout/activity_my_review_list_0", LayoutIds.activity_my_review_list);
        tagToLayoutId.put("layout/item_my_reviews_list_0", LayoutIds.item_my_reviews_list);
        tagToLayoutId.put("layout/activity_review_details_0", LayoutIds.activity_review_details);
        tagToLayoutId.put("layout/item_rating_data_0", LayoutIds.item_rating_data);
        tagToLayoutId.put("layout/item_nav_drawer_category_0", LayoutIds.item_nav_drawer_category);
        tagToLayoutId.put("layout/activity_checkout_0", LayoutIds.activity_checkout);
        tagToLayoutId.put("layout/activity_web_payment_0", LayoutIds.activity_web_payment);
        tagToLayoutId.put("layout/fragment_shipping_info_0", LayoutIds.fragment_shipping_info);
        tagToLayoutId.put("layout/fragment_duplicate_payment_info_0", LayoutIds.fragment_duplicate_payment_info);
        tagToLayoutId.put("layout/item_order_product_review_0", LayoutIds.item_order_product_review);
        // This key is put among the order-related keys, but getDataBinder tests its id near the
        // end of the first chain. The different order does no harm: the table is unordered, and
        // with distinct id values only one branch can equal a given id, wherever that branch sits.
        tagToLayoutId.put("layout/fragment_cart_bottom_sheet_0", LayoutIds.fragment_cart_bottom_sheet);
        tagToLayoutId.put("layout/item_cart_item_list_0", LayoutIds.item_cart_item_list);
        tagToLayoutId.put("layout/activity_orders_and_returns_0", LayoutIds.activity_orders_and_returns);
        // activity_dashboard reads the imported LayoutIds here, yet its branch in getDataBinder
        // sits among branches that test the other package's R.layout. The qualifier on each
        // constant, not a branch's position, decides which source is compared, so keep the same
        // qualifier in both places when moving either one.
        tagToLayoutId.put("layout/activity_dashboard_0", LayoutIds.activity_dashboard);
        tagToLayoutId.put("layout/activity_address_book_0", LayoutIds.activity_address_book);
        tagToLayoutId.put("layout/item_additional_address_0", LayoutIds.item_additional_address);
        tagToLayoutId.put("layout/activity_add_edit_address_0", LayoutIds.activity_add_edit_address);
        tagToLayoutId.put("layout/activity_account_info_0", LayoutIds.activity_account_info);
        tagToLayoutId.put("layout/activity_my_wishlist_0", LayoutIds.activity_my_wishlist);
        tagToLayoutId.put("layout/item_my_wish_list_0", LayoutIds.item_my_wish_list);
        tagToLayoutId.put("layout/qty_popup_menu_0", LayoutIds.qty_popup_menu);
        tagToLayoutId.put("layout/fragment_product_options_bottom_sheet_0", LayoutIds.fragment_product_options_bottom_sheet);
        tagToLayoutId.put("layout/fragment_product_comment_bottom_sheet_0", LayoutIds.fragment_product_comment_bottom_sheet);
        tagToLayoutId.put("layout/activity_wish_list_sharing_0", LayoutIds.activity_wish_list_sharing);
        tagToLayoutId.put("layout/activity_seller_search_0", LayoutIds.activity_seller_search);
        tagToLayoutId.put("layout/item_seller_search_0", LayoutIds.item_seller_search);
        // These four values come from the other package's R.layout again. The
        // activity_seller_dashboard branch builds DashboardContentBindingImpl, a class whose name
        // ends in Impl. It is constructed directly with the same two arguments as every other
        // branch, so this mapper treats Impl classes no differently from the rest.
        tagToLayoutId.put("layout/activity_seller_dashboard_0", com.shopywise.android.R.layout.activity_seller_dashboard);
        tagToLayoutId.put("layout/fragment_seller_recent_orders_list_0", com.shopywise.android.R.layout.fragment_seller_recent_orders_list);
        tagToLayoutId.put("layout/activity_seller_products_0", com.shopywise.android.R.layout.activity_seller_products);
        tagToLayoutId.put("layout/item_seller_product_0", com.shopywise.android.R.layout.item_seller_product);
        tagToLayoutId.put("layout/activity_my_orders_0", LayoutIds.activity_my_orders);
        tagToLayoutId.put("layout/item_my_orders_0", LayoutIds.item_my_orders);
        tagToLayoutId.put("layout/activity_order_details_0", LayoutIds.activity_order_details);
        tagToLayoutId.put("layout/item_order_items_0", LayoutIds.item_order_items);
        tagToLayoutId.put("layout/item_order_totals_0", LayoutIds.item_order_totals);
        tagToLayoutId.put("layout/fragment_order_item_list_bottom_sheet_0", LayoutIds.fragment_order_item_list_bottom_sheet);
        tagToLayoutId.put("layout/item_order_items_for_review_0", LayoutIds.item_order_items_for_review);
        tagToLayoutId.put("layout/fragment_refunds_0", LayoutIds.fragment_refunds);
        tagToLayoutId.put("layout/item_order_refunds_0", LayoutIds.item_order_refunds);
        // app.binding.LayoutIds is another source of ids, separate from the imported LayoutIds.
        // The simple name LayoutIds already means the imported class, so this one must carry its
        // package here and in each matching branch. Dropping the qualifier would compile against
        // the imported class's field if it has one of the same name, and the stored id could then
        // differ from the id the branch tests; otherwise the code would fail to compile.
        tagToLayoutId.put("layout/activity_verification_0", app.binding.LayoutIds.activity_verification);
        tagToLayoutId.put("layout/fragment_verified_supplier_0", app.binding.LayoutIds.fragment_verified_supplier);
        tagToLayoutId.put("layout/fragment_supplier_sign_in_bottom_sheet_0", app.binding.LayoutIds.fragment_supplier_sign_in_bottom_sheet);
        // This is the only entry that reads a second R.layout class from another package. Its
        // single branch in getDataBinder reads the same field, so the stored id and the tested id
        // stay in step. That branch builds an app.ui.binding2 class, which shows that the id's
        // source package and the binding's package need not match.
        tagToLayoutId.put("layout/item_nav_drawer_mp_landing_page_0", com.lorvilia.mobikul.R.layout.item_nav_drawer_mp_landing_page);
        tagToLayoutId.put("layout/activity_rfq_0", app.binding.LayoutIds.activity_rfq);
        tagToLayoutId.put("layout/fragment_supplier_rfq_0", app.binding.LayoutIds.fragment_supplier_rfq);
        tagToLayoutId.put("layout/item_supplier_rfq_0", app.binding.LayoutIds.item_supplier_rfq);
        // Keep the layout name exactly as written, "requeste" included. The key string and the
        // constant must change together, or getLayoutId's exact string match fails and returns 0
        // for the tag the runtime reads.
        tagToLayoutId.put("layout/activity_supplier_quote_requeste_details_0", app.binding.LayoutIds.activity_supplier_quote_requeste_details);
        tagToLayoutId.put("layout/fragment_supplier_quote_requeste_details_0", app.binding.LayoutIds.fragment_supplier_quote_requeste_details);
        tagToLayoutId.put("layout/item_quote_threads_0", app.binding.LayoutIds.item_quote_threads);
        tagToLayoutId.put("layout/fragment_send_quote_request_bottom_sheet_0", app.binding.LayoutIds.fragment_send_quote_request_bottom_sheet);
        // This key and "layout/fragment_quote_message_bottom_sheet_0" a few entries below differ
        // only by "supplier_". Exact string lookup keeps them apart, and their ids lead to
        // different classes: InputDialogBinding for this one and FormBindingImpl for the other.
        tagToLayoutId.put("layout/fragment_supplier_quote_message_bottom_sheet_0", app.binding.LayoutIds.fragment_supplier_quote_message_bottom_sheet);
        tagToLayoutId.put("layout/activity_buying_leads_0", app.binding.LayoutIds.activity_buying_leads);
        tagToLayoutId.put("layout/item_buying_leads_0", app.binding.LayoutIds.item_buying_leads);
        tagToLayoutId.put("layout/fragment_buying_leads_bottom_sheet_0", app.binding.LayoutIds.fragment_buying_leads_bottom_sheet);
        tagToLayoutId.put("layout/fragment_quote_message_bottom_sheet_0", app.binding.LayoutIds.fragment_quote_message_bottom_sheet);
        tagToLayoutId.put("layout/fragment_supplier_quote_filter_0", app.binding.LayoutIds.fragment_supplier_quote_filter);
        tagToLayoutId.put("layout/activity_supplier_registration_0", app.binding.LayoutIds.activity_supplier_registration);
        tagToLayoutId.put("layout/fragment_supplier_email_registration_0", app.binding.LayoutIds.fragment_supplier_email_registration);
        tagToLayoutId.put("layout/fragment_supplier_detail_registration_0", app.binding.LayoutIds.fragment_supplier_detail_registration);
        tagToLayoutId.put("layout/activity_supplier_account_created_0", app.binding.LayoutIds.activity_supplier_account_created);
        tagToLayoutId.put("layout/activity_suppliers_message_list_0", app.binding.LayoutIds.activity_suppliers_message_list);
        tagToLayoutId.put("layout/activity_supplier_message_0", app.binding.LayoutIds.activity_supplier_message);
        tagToLayoutId.put("layout/item_seller_message_list_0", app.binding.LayoutIds.item_seller_message_list);
        tagToLayoutId.put("layout/customer_seller_message_0", app.binding.LayoutIds.customer_seller_message);
        tagToLayoutId.put("layout/activity_customer_message_list_0", app.binding.LayoutIds.activity_customer_message_list);
        tagToLayoutId.put("layout/activity_customer_message_0", app.binding.LayoutIds.activity_customer_message);
        tagToLayoutId.put("layout/item_customer_message_list_0", app.binding.LayoutIds.item_customer_message_list);
        tagToLayoutId.put("layout/customer_supplier_message_0", app.binding.LayoutIds.customer_supplier_message);
        tagToLayoutId.put("layout/activity_customer_list_0", app.binding.LayoutIds.activity_customer_list);
        tagToLayoutId.put("layout/item_customer_list_0", app.binding.LayoutIds.item_customer_list);
        tagToLayoutId.put("layout/fragment_customer_list_filter_0", app.binding.LayoutIds.fragment_customer_list_filter);
        tagToLayoutId.put("layout/activity_request_quote_0", app.binding.LayoutIds.activity_request_quote);
        tagToLayoutId.put("layout/fragment_request_quote_add_product_bottom_sheet_0", app.binding.LayoutIds.fragment_request_quote_add_product_bottom_sheet);
        tagToLayoutId.put("layout/fragment_request_quote_search_product_bottom_sheet_0", app.binding.LayoutIds.fragment_request_quote_search_product_bottom_sheet);
        tagToLayoutId.put("layout/item_quote_product_popup_layout_0", app.binding.LayoutIds.item_quote_product_popup_layout);
        tagToLayoutId.put("layout/item_request_quote_product_0", app.binding.LayoutIds.item_request_quote_product);
        tagToLayoutId.put("layout/item_request_quote_attachment_0", app.binding.LayoutIds.item_request_quote_attachment);
        tagToLayoutId.put("layout/item_request_quote_add_product_image_0", app.binding.LayoutIds.item_request_quote_add_product_image);
        tagToLayoutId.put("layout/item_add_product_view_category_0", app.binding.LayoutIds.item_add_product_view_category);
        tagToLayoutId.put("layout/activity_my_requested_quote_0", app.binding.LayoutIds.activity_my_requested_quote);
        tagToLayoutId.put("layout/item_customer_quote_list_0", app.binding.LayoutIds.item_customer_quote_list);
        tagToLayoutId.put("layout/item_customer_quote_product_list_0", app.binding.LayoutIds.item_customer_quote_product_list);
        tagToLayoutId.put("layout/fragment_customer_quote_filter_0", app.binding.LayoutIds.fragment_customer_quote_filter);
        tagToLayoutId.put("layout/activity_supplier_quote_response_0", app.binding.LayoutIds.activity_supplier_quote_response);
        tagToLayoutId.put("layout/fragment_supplier_response_0", app.binding.LayoutIds.fragment_supplier_response);
        tagToLayoutId.put("layout/item_supplier_response_0", app.binding.LayoutIds.item_supplier_response);
        tagToLayoutId.put("layout/fragment_quote_information_bottom_sheet_0", app.binding.LayoutIds.fragment_quote_information_bottom_sheet);
        tagToLayoutId.put("layout/item_quote_information_0", app.binding.LayoutIds.item_quote_information);
        tagToLayoutId.put("layout/activity_quote_requested_details_0", app.binding.LayoutIds.activity_quote_requested_details);
        tagToLayoutId.put("layout/fragment_quote_requeste_details_0", app.binding.LayoutIds.fragment_quote_requeste_details);
        // These are four consecutive values from the other package's R.layout, and their branches
        // in getDataBinder also sit together. Moving one of them to another id source, say
        // fragment_seller_product_filter into LayoutIds, must happen in both places at once.
        // Otherwise the branch compares a different field from the one this key stored, and
        // getDataBinder returns null for that layout.
        tagToLayoutId.put("layout/fragment_seller_product_filter_0", com.shopywise.android.R.layout.fragment_seller_product_filter);
        tagToLayoutId.put("layout/activity_ask_questions_0", com.shopywise.android.R.layout.activity_ask_questions);
        tagToLayoutId.put("layout/activity_create_attribute_0", com.shopywise.android.R.layout.activity_create_attribute);
        tagToLayoutId.put("layout/item_attribute_option_0", com.shopywise.android.R.layout.item_attribute_option);
        tagToLayoutId.put("layout/item_catalog_product_list_0", LayoutIds.item_catalog_product_list);
        tagToLayoutId.put("layout/fragment_product_create_review_bottom_sheet_0", LayoutIds.fragment_product_create_review_bottom_sheet);
        tagToLayoutId.put("layout/item_product_create_review_rating_0", LayoutIds.item_product_create_review_rating);
        tagToLayoutId.put("layout/activity_compare_products_0", LayoutIds.activity_compare_products);
        tagToLayoutId.put("layout/item_related_product_0", LayoutIds.item_related_product);
        tagToLayoutId.put("layout/item_compare_product_view_0", LayoutIds.item_compare_product_view);
        tagToLayoutId.put("layout/item_compare_products_attribute_0", LayoutIds.item_compare_products_attribute);
        tagToLayoutId.put("layout/item_horizontal_scroller_product_view_0", LayoutIds.item_horizontal_scroller_product_view);
        // activity_account_setting and the three keys after it read app.binding.LayoutIds. In
        // getDataBinder the first of them builds ItemProductBindingImpl from app.ui.binding3,
        // another case where the class cannot be predicted from the key and has to be looked up in
        // the branch.
        tagToLayoutId.put("layout/activity_account_setting_0", app.binding.LayoutIds.activity_account_setting);
        tagToLayoutId.put("layout/fragment_company_overview_bottom_sheet_0", app.binding.LayoutIds.fragment_company_overview_bottom_sheet);
        tagToLayoutId.put("layout/fragment_url_settings_bottom_sheet_0", app.binding.LayoutIds.fragment_url_settings_bottom_sheet);
        tagToLayoutId.put("layout/fragment_company_info_bottom_sheet_0", app.binding.LayoutIds.fragment_company_info_bottom_sheet);
        tagToLayoutId.put("layout/activity_seller_orders_list_0", com.shopywise.android.R.layout.activity_seller_orders_list);
        tagToLayoutId.put("layout/item_seller_order_0", com.shopywise.android.R.layout.item_seller_order);
        tagToLayoutId.put("layout/activity_seller_transactions_list_0", com.shopywise.android.R.layout.activity_seller_transactions_list);
        tagToLayoutId.put("layout/item_seller_transaction_0", com.shopywise.android.R.layout.item_seller_transaction);
        tagToLayoutId.put("layout/activity_seller_transactions_details_0", com.shopywise.android.R.layout.activity_seller_transactions_details);
        tagToLayoutId.put("layout/item_seller_transaction_order_0", com.shopywise.android.R.layout.item_seller_transaction_order);
        tagToLayoutId.put("layout/activity_seller_order_details_0", com.shopywise.android.R.layout.activity_seller_order_details);
        tagToLayoutId.put("layout/fragment_item_seller_ordered_0", com.shopywise.android.R.layout.fragment_item_seller_ordered);
        tagToLayoutId.put("layout/item_attribute_swatch_0", LayoutIds.item_attribute_swatch);
        tagToLayoutId.put("layout/fragment_categories_bottom_sheet_0", app.binding.LayoutIds.fragment_categories_bottom_sheet);
        tagToLayoutId.put("layout/item_selected_category_0", app.binding.LayoutIds.item_selected_category);
        tagToLayoutId.put("layout/activity_chat_with_sellers_0", com.shopywise.android.R.layout.activity_chat_with_sellers);
        tagToLayoutId.put("layout/chat_seller_details_0", com.shopywise.android.R.layout.chat_seller_details);
        tagToLayoutId.put("layout/activity_chat_0", com.shopywise.android.R.layout.activity_chat);
        tagToLayoutId.put("layout/chat_message_0", com.shopywise.android.R.layout.chat_message);
        // This key begins with the same text as "layout/activity_seller_profile_0" above but is a
        // separate entry. HashMap compares whole strings, so a layout name that is a prefix of
        // another causes no ambiguity: each tag finds only its own value.
        tagToLayoutId.put("layout/activity_seller_profile_edit_0", com.shopywise.android.R.layout.activity_seller_profile_edit);
        tagToLayoutId.put("layout/activity_seller_add_product_0", com.shopywise.android.R.layout.activity_seller_add_product);
        tagToLayoutId.put("layout/activity_create_credit_memo_0", com.shopywise.android.R.layout.activity_create_credit_memo);
        tagToLayoutId.put("layout/item_credit_memo_form_item_0", com.shopywise.android.R.layout.item_credit_memo_form_item);
        tagToLayoutId.put("layout/fragment_seller_order_invoice_details_bottom_sheet_0", com.shopywise.android.R.layout.fragment_seller_order_invoice_details_bottom_sheet);
        tagToLayoutId.put("layout/item_seller_order_invoice_items_0", com.shopywise.android.R.layout.item_seller_order_invoice_items);
        tagToLayoutId.put("layout/activity_manage_print_pdf_header_0", com.shopywise.android.R.layout.activity_manage_print_pdf_header);
        tagToLayoutId.put("layout/fragment_seller_order_filter_0", com.shopywise.android.R.layout.fragment_seller_order_filter);
        tagToLayoutId.put("layout/dialog_fragment_seller_add_product_collection_filter_0", com.shopywise.android.R.layout.dialog_fragment_seller_add_product_collection_filter);
        tagToLayoutId.put("layout/fragment_seller_transactions_filter_0", com.shopywise.android.R.layout.fragment_seller_transactions_filter);
        tagToLayoutId.put("layout/seller_info_layout_0", com.shopywise.android.R.layout.seller_info_layout);
        tagToLayoutId.put("layout/fragment_supplier_message_bottom_sheet_0", com.shopywise.android.R.layout.fragment_supplier_message_bottom_sheet);
        tagToLayoutId.put("layout/item_attachment_0", com.shopywise.android.R.layout.item_attachment);
        tagToLayoutId.put("layout/fragment_invoices_0", LayoutIds.fragment_invoices);
        tagToLayoutId.put("layout/item_order_invoices_0", LayoutIds.item_order_invoices);
        tagToLayoutId.put("layout/fragment_order_invoice_details_bottom_sheet_0", LayoutIds.fragment_order_invoice_details_bottom_sheet);
        tagToLayoutId.put("layout/item_order_invoice_items_0", LayoutIds.item_order_invoice_items);
        tagToLayoutId.put("layout/activity_my_downloadable_products_0", LayoutIds.activity_my_downloadable_products);
        tagToLayoutId.put("layout/item_my_downloadable_products_0", LayoutIds.item_my_downloadable_products);
        tagToLayoutId.put("layout/activity_delivery_chat_0", LayoutIds.activity_delivery_chat);
        tagToLayoutId.put("layout/delivery_chat_message_0", LayoutIds.delivery_chat_message);
        tagToLayoutId.put("layout/fragment_shipments_0", LayoutIds.fragment_shipments);
        tagToLayoutId.put("layout/item_order_shipments_0", LayoutIds.item_order_shipments);
        tagToLayoutId.put("layout/fragment_order_shipment_details_bottom_sheet_0", LayoutIds.fragment_order_shipment_details_bottom_sheet);
        tagToLayoutId.put("layout/item_order_shipment_items_0", LayoutIds.item_order_shipment_items);
        tagToLayoutId.put("layout/fragment_track_shipment_dialog_0", LayoutIds.fragment_track_shipment_dialog);
        tagToLayoutId.put("layout/item_shipment_tracking_details_0", LayoutIds.item_shipment_tracking_details);
        tagToLayoutId.put("layout/activity_ar_0", LayoutIds.activity_ar);
        tagToLayoutId.put("layout/fragment_product_review_list_0", LayoutIds.fragment_product_review_list);
        tagToLayoutId.put("layout/item_product_review_0", LayoutIds.item_product_review);
        tagToLayoutId.put("layout/item_top_selling_product_0", com.shopywise.android.R.layout.item_top_selling_product);
        tagToLayoutId.put("layout/item_seller_sales_pager_0", com.shopywise.android.R.layout.item_seller_sales_pager);
        tagToLayoutId.put("layout/report_time_range_menu_0", com.shopywise.android.R.layout.report_time_range_menu);
        tagToLayoutId.put("layout/fragment_seller_order_shipment_details_bottom_sheet_0", com.shopywise.android.R.layout.fragment_seller_order_shipment_details_bottom_sheet);
        // activity_media_player_webview is the last id the first chain in getDataBinder tests. The
        // entries after it here are handled by the second chain, which is consulted only after
        // every comparison in the first chain has failed.
        tagToLayoutId.put("layout/activity_media_player_webview_0", LayoutIds.activity_media_player_webview);
        tagToLayoutId.put("layout/item_seller_product_link_0", com.shopywise.android.R.layout.item_seller_product_link);
        tagToLayoutId.put("layout/item_seller_product_sample_0", com.shopywise.android.R.layout.item_seller_product_sample);
        tagToLayoutId.put("layout/item_add_product_image_0", com.shopywise.android.R.layout.item_add_product_image);
        tagToLayoutId.put("layout/fragment_edit_product_image_0", com.shopywise.android.R.layout.fragment_edit_product_image);
        tagToLayoutId.put("layout/product_categories_select_0", com.shopywise.android.R.layout.product_categories_select);
        tagToLayoutId.put("layout/item_product_category_0", com.shopywise.android.R.layout.item_product_category);
        tagToLayoutId.put("layout/item_product_category_child_0", com.shopywise.android.R.layout.item_product_category_child);
        tagToLayoutId.put("layout/fragment_seller_order_credit_memo_details_bottom_sheet_0", com.shopywise.android.R.layout.fragment_seller_order_credit_memo_details_bottom_sheet);
        tagToLayoutId.put("layout/item_credit_memo_item_0", com.shopywise.android.R.layout.item_credit_memo_item);
        tagToLayoutId.put("layout/item_seller_order_refunds_0", com.shopywise.android.R.layout.item_seller_order_refunds);
        // This value reads app.binding.LayoutIds even though it sits among R.layout entries. Its
        // branch is in getDataBinder's second chain, and that branch reads the same class.
        tagToLayoutId.put("layout/fragment_supplier_info_bottom_sheet_0", app.binding.LayoutIds.fragment_supplier_info_bottom_sheet);
        tagToLayoutId.put("layout/fragment_seller_select_products_0", com.shopywise.android.R.layout.fragment_seller_select_products);
        tagToLayoutId.put("layout/item_seller_add_product_0", com.shopywise.android.R.layout.item_seller_add_product);
        tagToLayoutId.put("layout/item_selected_categories_0", com.shopywise.android.R.layout.item_selected_categories);
        // This is the last entry. Adding a layout takes two edits in this class: a key here in the
        // same format, and a branch in getDataBinder that compares against the same constant and
        // builds the layout's binding class. With only the key, getLayoutId returns the id but
        // getDataBinder falls through to null. With only the branch, callers that start from the
        // view's tag get 0, though callers that already hold the id can still reach it.
        tagToLayoutId.put("layout/activity_quick_order_0", app.binding.LayoutIds.activity_quick_order);
    }

    /**
     * Builds a binding for one root view. It compares layoutId with == against each constant in
     * turn and constructs the class of the first constant that matches, passing component and view
     * through unchanged; neither argument is checked here. Every call creates a new object, so
     * nothing is cached or shared between bindings of the same layout. The ids come from four
     * sources: the imported LayoutIds, app.binding.LayoutIds and two R.layout classes. Since all
     * the tests are plain int comparisons, if constants from different sources ever held the same
     * value, the branch listed first would win.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a root tagged "layout/activity_splash_screen_0" resolves through getLayoutId to
        // LayoutIds.activity_splash_screen, which equals the first constant tested, so the method
        // returns here before any other comparison runs. Each later branch is reached only after
        // every branch above it has failed. The last branch of the second chain runs only after
        // all of the first chain, and every branch before it in the second chain, have failed.
        if (layoutId == LayoutIds.activity_splash_screen) {
            return new ActivitySplashScreenBinding(component, view);
        } else if (layoutId == LayoutIds.activity_home) {
            // The class built is chosen by the id alone and need not echo the layout name:
            // activity_home yields HomeBinding3. When changing a layout, find its branch by the
            // constant it tests, not by searching for a class name derived from the layout name.
            return new HomeBinding3(component, view);
        } else if (layoutId == LayoutIds.item_featured_category) {
            return new ItemFeaturedCategoryBinding(component, view);
        } else if (layoutId == LayoutIds.item_home_banner_view_pager) {
            return new ItemHomeBannerViewPagerBinding(component, view);
        } else if (layoutId == LayoutIds.item_offer_banners_rv) {
            return new ItemOfferBannersRvBinding(component, view);
        } else if (layoutId == LayoutIds.product_carousel_fourth_layout) {
            return new ProductCarouselBinding(component, view);
        } else if (layoutId == LayoutIds.product_carousel_third_layout) {
            return new ProductsLayoutBinding(component, view);
        } else if (layoutId == LayoutIds.image_carousel_layout) {
            return new ProductSliderBinding(component, view);
        } else if (layoutId == LayoutIds.item_product_grid_view) {
            return new ItemProductGridViewBinding(component, view);
        } else if (layoutId == LayoutIds.activity_catalog) {
            return new ProductListBinding(component, view);
        } else if (layoutId == LayoutIds.item_catalog_product_grid) {
            return new ItemCatalogProductGridBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_sort_bottom_sheet) {
            return new FragmentSortBottomSheetBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_filter_bottom_sheet) {
            return new FilterLayoutBinding(component, view);
        } else if (layoutId == LayoutIds.activity_sub_category) {
            return new ActivitySubCategoryBinding(component, view);
        } else if (layoutId == LayoutIds.item_sub_categories) {
            return new ItemSubCategoriesBinding(component, view);
        } else if (layoutId == LayoutIds.material_search_view) {
            return new SearchBinding(component, view);
        } else if (layoutId == LayoutIds.item_recent_searches) {
            return new ItemRecentSearchesBinding(component, view);
        } else if (layoutId == LayoutIds.item_search_view_category) {
            return new ClickableTextBinding(component, view);
        } else if (layoutId == LayoutIds.activity_search_terms) {
            return new SearchTermsBinding(component, view);
        } else if (layoutId == LayoutIds.item_search_term) {
            return new TextItemBinding(component, view);
        } else if (layoutId == LayoutIds.activity_advanced_search) {
            return new AdvanceSearchBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_camera_search_choice_dialog) {
            return new CameraButtonsBinding(component, view);
        } else if (layoutId == LayoutIds.activity_product_details) {
            return new ProductDetailsBinding(component, view);
        } else if (layoutId == LayoutIds.item_product_page_view_pager) {
            return new ItemProductPageViewPagerBinding(component, view);
        } else if (layoutId == LayoutIds.activity_full_screen_image_scroll) {
            return new ProductGalleryBinding(component, view);
        } else if (layoutId == LayoutIds.item_product_small_image_view) {
            return new InfoRowBinding(component, view);
        } else if (layoutId == LayoutIds.bundle_option_radio_layout) {
            return new QuantityBinding(component, view);
        } else if (layoutId == LayoutIds.bundle_option_drop_down_layout) {
            return new BundleOptionDropDownLayoutBinding(component, view);
        } else if (layoutId == LayoutIds.activity_login_and_sign_up) {
            return new OtpLoginBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_login_bottom_sheet) {
            return new FragmentLoginBottomSheetBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_forgot_password_dialog) {
            return new FragmentForgotPasswordDialogBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_become_seller) {
            // This is the first branch whose constant comes from the other package's R.layout. It
            // compares the same field that the table stores under
            // "layout/activity_become_seller_0", so an id obtained from getLayoutId for that tag
            // always lands here. The class is written as app.ui.binding2.StoreSettingsBinding
            // because no import covers it.
            return new app.ui.binding2.StoreSettingsBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_marketplace_landing) {
            return new app.ui.binding2.SellerDashboardBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_marketplace_landing_page_seller) {
            return new app.ui.binding2.SellerStoreItemBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_list) {
            return new app.ui.binding2.SellerSearchBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_list) {
            return new app.ui.binding2.StoreItemBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_profile) {
            return new app.ui.binding2.ProfileBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_review) {
            return new app.ui.binding2.ResultsItemBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_feedback) {
            return new app.ui.binding2.OrderDetailBinding2(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_make_review) {
            return new app.ui.binding2.MakeReviewBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_profile_about_store) {
            return new app.ui.binding2.WebViewBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_profile_more_menu) {
            return new app.ui.binding2.SellerProfileMenuBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_store_policy) {
            return new app.ui.binding2.WebContentFragmentBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_contact_seller) {
            return new app.ui.binding2.ActivityContactSellerBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_recently_added_product) {
            return new app.ui.binding2.RecentProductsCarouselBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_store_review) {
            return new app.ui.binding2.SellerReviewBinding(component, view);
        } else if (layoutId == LayoutIds.item_price_details) {
            return new ItemPriceDetailsBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_settings_bottom_sheet) {
            return new FragmentSettingsBottomSheetBinding(component, view);
        } else if (layoutId == LayoutIds.item_nav_drawer_stores) {
            return new ItemRowBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_language_bottom_sheet) {
            return new StoresBinding(component, view);
        } else if (layoutId == LayoutIds.item_nav_drawer_websites) {
            return new ItemNavDrawerWebsitesBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_website_bottom_sheet) {
            return new FragmentWebsiteBottomSheetBinding(component, view);
        } else if (layoutId == LayoutIds.item_nav_drawer_preferences) {
            return new ArrowRowBinding(component, view);
        } else if (layoutId == LayoutIds.activity_other_notification) {
            return new ActivityOtherNotificationBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_notification_bottom_sheet) {
            // NotificationsBottomSheetBindingImpl is imported and constructed directly with the
            // same (component, view) pair as every other branch. This method never goes through a
            // base binding type to choose an implementation.
            return new NotificationsBottomSheetBindingImpl(component, view);
        } else if (layoutId == LayoutIds.item_notification_list) {
            return new ItemNotificationListBinding(component, view);
        } else if (layoutId == LayoutIds.item_nav_drawer_currencies) {
            return new CartItemBinding2(component, view);
        } else if (layoutId == LayoutIds.activity_contact_us) {
            return new ContactUsBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.layout_seller_menus) {
            // SellerAccountBinding is the only app.ui.binding2 class brought in by import, and
            // every other binding2 class in this method is written with its package. This matters
            // because simple names repeat across packages: ProductItemBinding exists in
            // app.ui.binding, app.ui.binding2 and app.ui.binding3, built for item_order_items,
            // item_seller_product and item_buying_leads respectively.
            return new SellerAccountBinding(component, view);
        } else if (layoutId == LayoutIds.item_nav_drawer_cms) {
            return new ItemNavDrawerCmsBinding(component, view);
        } else if (layoutId == LayoutIds.item_nav_drawer_account) {
            return new ItemNavDrawerAccountBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_nav_drawer_start) {
            return new NavDrawerBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_signup_bottom_sheet) {
            // This class is written with its package even though app.ui.binding is the imports'
            // package. No import brings in another SignUpBindingImpl, so the qualifier changes
            // nothing here, and the same spelling continues for the app.ui.binding branches that
            // follow.
            return new app.ui.binding.SignUpBindingImpl(component, view);
        } else if (layoutId == LayoutIds.gdpr_terms_conditions_webview_dialog_fragment) {
            return new app.ui.binding.ArticleBinding(component, view);
        } else if (layoutId == LayoutIds.activity_my_review_list) {
            return new app.ui.binding.ReviewListItemBinding(component, view);
        } else if (layoutId == LayoutIds.item_my_reviews_list) {
            return new app.ui.binding.ReviewItemBinding(component, view);
        } else if (layoutId == LayoutIds.activity_review_details) {
            return new app.ui.binding.ProductDetailBinding3(component, view);
        } else if (layoutId == LayoutIds.item_rating_data) {
            return new app.ui.binding.ItemRatingDataBinding(component, view);
        } else if (layoutId == LayoutIds.item_nav_drawer_category) {
            return new ActionRowBinding(component, view);
        } else if (layoutId == LayoutIds.activity_checkout) {
            return new app.ui.binding.ActivityCheckoutBinding(component, view);
        } else if (layoutId == LayoutIds.activity_web_payment) {
            return new app.ui.binding.PaymentWebViewBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_shipping_info) {
            return new app.ui.binding.CheckoutBinding2(component, view);
        } else if (layoutId == LayoutIds.fragment_duplicate_payment_info) {
            return new app.ui.binding.CheckoutBinding(component, view);
        } else if (layoutId == LayoutIds.item_order_product_review) {
            return new app.ui.binding.ProductReviewBinding(component, view);
        } else if (layoutId == LayoutIds.activity_address_book) {
            return new app.ui.binding.TrackingBinding(component, view);
        } else if (layoutId == LayoutIds.item_additional_address) {
            return new app.ui.binding.ItemAdditionalAddressBinding(component, view);
        } else if (layoutId == LayoutIds.activity_add_edit_address) {
            return new app.ui.binding.AddressFormBinding(component, view);
        } else if (layoutId == LayoutIds.activity_account_info) {
            return new app.ui.binding.CustomerInfoBinding(component, view);
        } else if (layoutId == LayoutIds.activity_my_wishlist) {
            return new app.ui.binding.ActivityMyWishlistBinding(component, view);
        } else if (layoutId == LayoutIds.item_my_wish_list) {
            return new app.ui.binding.ProductItemBinding2(component, view);
        } else if (layoutId == LayoutIds.qty_popup_menu) {
            return new app.ui.binding.QtyPopupMenuBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_product_options_bottom_sheet) {
            return new app.ui.binding.ProductOptionsBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_product_comment_bottom_sheet) {
            return new app.ui.binding.ProductCommentBinding(component, view);
        } else if (layoutId == LayoutIds.activity_wish_list_sharing) {
            return new app.ui.binding.ActivityWishListSharingBinding(component, view);
        } else if (layoutId == LayoutIds.activity_seller_search) {
            return new app.ui.binding.SellerListBinding(component, view);
        } else if (layoutId == LayoutIds.item_seller_search) {
            return new app.ui.binding.ProductItemBinding3(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_dashboard) {
            return new app.ui.binding2.DashboardContentBindingImpl(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_recent_orders_list) {
            return new app.ui.binding2.ToggleRowBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_products) {
            return new app.ui.binding2.ActivitySellerProductsBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_product) {
            return new app.ui.binding2.ProductItemBinding(component, view);
        } else if (layoutId == LayoutIds.activity_my_orders) {
            return new app.ui.binding.MyOrdersBinding(component, view);
        } else if (layoutId == LayoutIds.item_my_orders) {
            return new app.ui.binding.MyOrdersItemBinding(component, view);
        } else if (layoutId == LayoutIds.activity_order_details) {
            return new app.ui.binding.ActivityOrderDetailBinding(component, view);
        } else if (layoutId == LayoutIds.item_order_items) {
            // app.ui.binding has ProductItemBinding and variants 2, 3 and 4. Each is built by one
            // branch here: item_order_items, item_my_wish_list, item_seller_search and
            // item_cart_item_list respectively. The numeric suffix is part of the class name and
            // must be kept exactly as listed.
            return new app.ui.binding.ProductItemBinding(component, view);
        } else if (layoutId == LayoutIds.item_order_totals) {
            return new app.ui.binding.TableBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_order_item_list_bottom_sheet) {
            return new app.ui.binding.OrderItemListBottomSheetBinding(component, view);
        } else if (layoutId == LayoutIds.item_order_items_for_review) {
            return new app.ui.binding.ShimmerProductBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_refunds) {
            return new app.ui.binding.FragmentRefundsBinding(component, view);
        } else if (layoutId == LayoutIds.item_order_refunds) {
            return new app.ui.binding.RefundGroupBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_verification) {
            // This is one of three branches that build a class from a databinding package outside
            // app.ui; the other two are activity_supplier_registration and
            // activity_supplier_account_created. Its id comes from app.binding.LayoutIds, so the
            // table value for "layout/activity_verification_0" has to read that same class.
            return new com.lorvilia.mobikulmpb2b.databinding.ActivityVerificationBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_verified_supplier) {
            return new app.ui.binding3.EmailVerificationBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_supplier_sign_in_bottom_sheet) {
            return new app.ui.binding3.SupplierSignInBinding(component, view);
        } else if (layoutId == com.lorvilia.mobikul.R.layout.item_nav_drawer_mp_landing_page) {
            // This is the only branch that tests the second R.layout class, and its table entry
            // reads the same field. The class it builds comes from app.ui.binding2.
            return new app.ui.binding2.AuthOptionsBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_rfq) {
            return new app.ui.binding3.ActivityRfqBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_supplier_rfq) {
            return new app.ui.binding3.SupplierRfqBinding2(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_supplier_rfq) {
            return new app.ui.binding3.ItemSupplierRfqBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_supplier_quote_requeste_details) {
            return new app.ui.binding3.ActivitySupplierQuoteRequesteDetailsBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_supplier_quote_requeste_details) {
            // fragment_supplier_quote_requeste_details builds QuoteDetailBindingImpl, while
            // item_quote_threads in the next branch builds QuoteDetailBinding. The two names
            // differ only by the Impl suffix but belong to separate layouts, so neither branch can
            // replace the other.
            return new app.ui.binding3.QuoteDetailBindingImpl(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_quote_threads) {
            return new app.ui.binding3.QuoteDetailBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_send_quote_request_bottom_sheet) {
            return new app.ui.binding3.ShippingBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_supplier_quote_message_bottom_sheet) {
            return new app.ui.binding3.InputDialogBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_buying_leads) {
            return new app.ui.binding3.ActivityBuyingLeadsBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_buying_leads) {
            return new app.ui.binding3.ProductItemBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_buying_leads_bottom_sheet) {
            return new app.ui.binding3.LeadDetailBindingImpl(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_quote_message_bottom_sheet) {
            return new app.ui.binding3.FormBindingImpl(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_supplier_quote_filter) {
            return new app.ui.binding3.RfqFormBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_supplier_registration) {
            return new com.lorvilia.mobikulmpb2b.databinding.ActivitySupplierRegistrationBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_supplier_email_registration) {
            return new app.ui.binding3.FragmentSupplierEmailRegistrationBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_supplier_detail_registration) {
            return new app.ui.binding3.AddressFormBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_supplier_account_created) {
            return new app.shop.b2b.databinding.ActivitySupplierAccountCreatedBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_suppliers_message_list) {
            return new app.ui.binding3.ActivitySuppliersMessageListBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_supplier_message) {
            return new app.ui.binding3.MessageComposerBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_seller_message_list) {
            return new app.ui.binding3.ContactItemBindingImpl(component, view);
        } else if (layoutId == app.binding.LayoutIds.customer_seller_message) {
            return new app.ui.binding3.ItemNameBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_customer_message_list) {
            return new app.ui.binding3.EmptySearchBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_customer_message) {
            return new app.ui.binding3.MessageComposerBinding2(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_customer_message_list) {
            return new app.ui.binding3.CustomerMessageBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.customer_supplier_message) {
            return new app.ui.binding3.NameBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_customer_list) {
            return new app.ui.binding3.ActivityCustomerListBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_customer_list) {
            return new app.ui.binding3.ItemCustomerListBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_customer_list_filter) {
            return new app.ui.binding3.CustomerFilterBindingImpl(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_request_quote) {
            return new app.ui.binding3.RequestForQuoteBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_request_quote_add_product_bottom_sheet) {
            return new app.ui.binding3.ProductFormBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_request_quote_search_product_bottom_sheet) {
            return new app.ui.binding3.ProductItemBinding3(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_quote_product_popup_layout) {
            return new app.ui.binding3.ProductItemBinding2(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_request_quote_product) {
            return new app.ui.binding3.RequestQuoteProductBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_request_quote_attachment) {
            return new app.ui.binding3.QuoteAttachmentBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_request_quote_add_product_image) {
            return new app.ui.binding3.QuoteProductImageBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_add_product_view_category) {
            return new app.ui.binding3.ItemAddProductViewCategoryBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_my_requested_quote) {
            return new app.ui.binding3.ProductListBinding2(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_customer_quote_list) {
            // Two app.ui.binding3 classes with neighbouring names serve two layouts:
            // activity_my_requested_quote gets ProductListBinding2, and item_customer_quote_list
            // gets ProductListBinding. The qualifier here matters, because the unqualified
            // ProductListBinding in this file is the imported app.ui.binding class built for
            // activity_catalog.
            return new app.ui.binding3.ProductListBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_customer_quote_product_list) {
            return new app.ui.binding3.CustomerQuoteProductBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_customer_quote_filter) {
            return new app.ui.binding3.QuoteFilterBindingImpl(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_supplier_quote_response) {
            return new app.ui.binding3.ActivitySupplierQuoteResponseBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_supplier_response) {
            return new app.ui.binding3.FragmentSupplierResponseBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_supplier_response) {
            return new app.ui.binding3.ItemSupplierResponseBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_quote_information_bottom_sheet) {
            return new app.ui.binding3.QuoteSectionBindingImpl(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_quote_information) {
            return new app.ui.binding3.QuoteInformationBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_quote_requested_details) {
            return new app.ui.binding3.TabLayoutBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_quote_requeste_details) {
            return new app.ui.binding3.QuoteBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_product_filter) {
            return new app.ui.binding2.SellerProductsFilterBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_ask_questions) {
            return new app.ui.binding2.AskQuestionsBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_create_attribute) {
            return new app.ui.binding2.CreateAttributeBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_attribute_option) {
            return new app.ui.binding2.FormFieldBinding(component, view);
        } else if (layoutId == LayoutIds.item_catalog_product_list) {
            // app.ui.binding has several ProductDetailBinding variants, each tied to one layout
            // here. item_catalog_product_list gets ProductDetailBinding, item_compare_product_view
            // gets ProductDetailBinding2, item_related_product gets ProductDetailBinding5, and
            // activity_review_details, tested earlier, gets ProductDetailBinding3.
            return new app.ui.binding.ProductDetailBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_product_create_review_bottom_sheet) {
            return new app.ui.binding.ReviewFormBindingImpl(component, view);
        } else if (layoutId == LayoutIds.item_product_create_review_rating) {
            return new app.ui.binding.ProductRatingBinding(component, view);
        } else if (layoutId == LayoutIds.activity_compare_products) {
            return new app.ui.binding.ActivityCompareProductsBinding(component, view);
        } else if (layoutId == LayoutIds.item_compare_product_view) {
            return new app.ui.binding.ProductDetailBinding2(component, view);
        } else if (layoutId == LayoutIds.item_compare_products_attribute) {
            return new app.ui.binding.CompareAttributeItemBinding(component, view);
        } else if (layoutId == LayoutIds.item_horizontal_scroller_product_view) {
            return new app.ui.binding.HorizontalProductBinding(component, view);
        } else if (layoutId == LayoutIds.item_related_product) {
            // item_related_product is put before the compare entries in the table but is tested
            // after them here. With distinct id values, the order of branches does not change
            // which one matches.
            return new app.ui.binding.ProductDetailBinding5(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_account_setting) {
            return new app.ui.binding3.ItemProductBindingImpl(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_company_overview_bottom_sheet) {
            return new app.ui.binding3.CompanyProfileBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_url_settings_bottom_sheet) {
            return new app.ui.binding3.UrlSettingsBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_company_info_bottom_sheet) {
            return new app.ui.binding3.CompanyProfileBinding2(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_orders_list) {
            return new app.ui.binding2.ActivitySellerOrdersListBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_order) {
            return new app.ui.binding2.OrderSummaryBinding2(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_transactions_list) {
            return new app.ui.binding2.WithdrawFragmentBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_transaction) {
            return new app.ui.binding2.TransactionBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_transactions_details) {
            return new app.ui.binding2.TransactionsBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_transaction_order) {
            return new app.ui.binding2.TransactionOrderBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_order_details) {
            return new app.ui.binding2.OrderDetailBinding3(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_item_seller_ordered) {
            return new app.ui.binding2.OrderDetailsBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_cart_bottom_sheet) {
            return new app.ui.binding.CartFragmentBinding(component, view);
        } else if (layoutId == LayoutIds.item_cart_item_list) {
            return new app.ui.binding.ProductItemBinding4(component, view);
        } else if (layoutId == LayoutIds.activity_orders_and_returns) {
            return new app.ui.binding.OrderLookupFormBinding(component, view);
        } else if (layoutId == LayoutIds.item_attribute_swatch) {
            return new app.ui.binding.SelectableItemBinding2(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_categories_bottom_sheet) {
            return new app.ui.binding3.DetailItemBindingImpl(component, view);
        } else if (layoutId == app.binding.LayoutIds.item_selected_category) {
            return new app.ui.binding3.ToggleBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_chat_with_sellers) {
            return new app.ui.binding2.SellerSearchBinding2(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.chat_seller_details) {
            return new app.ui.binding2.ItemCardBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_chat) {
            return new app.ui.binding2.SendMessageBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.chat_message) {
            return new app.ui.binding2.MessageItemBindingImpl(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_profile_edit) {
            return new app.ui.binding2.ShopProfileBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_seller_add_product) {
            return new app.ui.binding2.ProductFormBinding(component, view);
        } else if (layoutId == LayoutIds.activity_dashboard) {
            return new app.ui.binding.ActivityDashboardBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_create_credit_memo) {
            return new app.ui.binding2.ActivityCreateCreditMemoBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_credit_memo_form_item) {
            return new app.ui.binding2.ItemCreditMemoFormItemBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_order_invoice_details_bottom_sheet) {
            return new app.ui.binding2.InvoiceDetailBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_order_invoice_items) {
            return new app.ui.binding2.ItemSellerOrderInvoiceItemsBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.activity_manage_print_pdf_header) {
            return new app.ui.binding2.SearchFormBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_order_filter) {
            return new app.ui.binding2.SellerOrdersFilterBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.dialog_fragment_seller_add_product_collection_filter) {
            return new app.ui.binding2.EmptyStateBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_transactions_filter) {
            return new app.ui.binding2.TransactionSearchBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.seller_info_layout) {
            return new app.ui.binding2.SellerInfoBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_supplier_message_bottom_sheet) {
            // fragment_supplier_message_bottom_sheet reads the R.layout class, although most
            // layouts whose names contain "supplier_" read app.binding.LayoutIds. A layout's id
            // source cannot be guessed from its name; check its table entry before writing or
            // moving a branch.
            return new app.ui.binding2.QuoteFormBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_attachment) {
            return new app.ui.binding2.QuoteAttachmentItemBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_invoices) {
            return new app.ui.binding.InvoiceItemBinding(component, view);
        } else if (layoutId == LayoutIds.item_order_invoices) {
            return new app.ui.binding.TagItemBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_order_invoice_details_bottom_sheet) {
            return new app.ui.binding.OrderInvoiceBinding(component, view);
        } else if (layoutId == LayoutIds.item_order_invoice_items) {
            return new app.ui.binding.OrderInvoiceItemBinding(component, view);
        } else if (layoutId == LayoutIds.activity_my_downloadable_products) {
            return new app.ui.binding.ProgressListBinding(component, view);
        } else if (layoutId == LayoutIds.item_my_downloadable_products) {
            return new app.ui.binding.ItemMyDownloadableProductsBinding(component, view);
        } else if (layoutId == LayoutIds.activity_delivery_chat) {
            return new app.ui.binding.ActivityDeliveryChatBinding(component, view);
        } else if (layoutId == LayoutIds.delivery_chat_message) {
            return new app.ui.binding.DeliveryChatMessageBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_shipments) {
            return new app.ui.binding.FragmentShipmentsBinding(component, view);
        } else if (layoutId == LayoutIds.item_order_shipments) {
            return new app.ui.binding.ItemOrderShipmentsBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_order_shipment_details_bottom_sheet) {
            return new app.ui.binding.FragmentOrderShipmentDetailsBottomSheetBinding(component, view);
        } else if (layoutId == LayoutIds.item_order_shipment_items) {
            return new app.ui.binding.PriceSummaryBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_track_shipment_dialog) {
            return new app.ui.binding.TrackingDetailsBinding(component, view);
        } else if (layoutId == LayoutIds.item_shipment_tracking_details) {
            return new app.ui.binding.TitleSubtitleBinding(component, view);
        } else if (layoutId == LayoutIds.activity_ar) {
            return new app.ui.binding.FrameBinding(component, view);
        } else if (layoutId == LayoutIds.fragment_product_review_list) {
            return new app.ui.binding.ReviewProgressBinding(component, view);
        } else if (layoutId == LayoutIds.item_product_review) {
            return new app.ui.binding.ProductReviewBinding2(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_top_selling_product) {
            // This is app.ui.binding2.ProductDetailBinding, which shares its simple name with the
            // app.ui.binding class built for item_catalog_product_list. Only the package in the
            // new-expression tells them apart, so check the qualifier when copying a branch from
            // one part of the chain to another.
            return new app.ui.binding2.ProductDetailBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_sales_pager) {
            return new app.ui.binding2.ZoomImageBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.report_time_range_menu) {
            return new app.ui.binding2.SellerButtonsBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_order_shipment_details_bottom_sheet) {
            return new app.ui.binding2.OrderDetailBinding(component, view);
        } else if (layoutId == LayoutIds.activity_media_player_webview) {
            // This is the last branch of the first chain. Every branch returns, so control passes
            // the closing brace below only when no constant above equalled layoutId.
            return new app.ui.binding.WebViewBinding2(component, view);
        }
        // A new if starts here instead of another else if, which behaves the same as extending the
        // chain. It is reached only when every branch above failed to match, and each of its own
        // branches also returns at once.
        if (layoutId == com.shopywise.android.R.layout.item_seller_product_link) {
            return new app.ui.binding2.ProductLinkItemBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_product_sample) {
            return new app.ui.binding2.SellerProductSamplesBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_add_product_image) {
            return new app.ui.binding2.MediaGalleryItemBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_edit_product_image) {
            return new app.ui.binding2.RoleBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.product_categories_select) {
            return new app.ui.binding2.CategoryDoneBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_product_category) {
            return new app.ui.binding2.CheckBoxBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_product_category_child) {
            return new app.ui.binding2.CheckBoxRowBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_order_credit_memo_details_bottom_sheet) {
            return new app.ui.binding2.CreditMemoDetailsBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_credit_memo_item) {
            return new app.ui.binding2.CreditMemoItemBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_order_refunds) {
            return new app.ui.binding2.RefundItemBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.fragment_supplier_info_bottom_sheet) {
            // This is one of two branches in the second chain that test app.binding.LayoutIds; the
            // other is activity_quick_order. Each builds an app.ui.binding3 class, and each of
            // their table entries reads the same class, so the ids agree.
            return new app.ui.binding3.ContactFormBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.fragment_seller_select_products) {
            return new app.ui.binding2.ProductsOptionsBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_seller_add_product) {
            return new app.ui.binding2.OrderItemBinding(component, view);
        } else if (layoutId == com.shopywise.android.R.layout.item_selected_categories) {
            return new app.ui.binding2.CartItemBinding(component, view);
        } else if (layoutId == app.binding.LayoutIds.activity_quick_order) {
            // activity_quick_order is the last id tested. Any id not matched by this point goes on
            // to the final return.
            return new app.ui.binding3.ShippingFormBinding(component, view);
        }
        // Reached for any id that no branch matched. Nothing is thrown here; the caller receives
        // null and must handle it, so a layout without a branch shows up as a null binding where
        // it is used.
        return null;
    }

    /**
     * The data binding runtime calls this variant when a layout's content is several root views
     * instead of one, for instance a layout whose root is a merge tag inflated into a parent. It
     * ignores component and views and returns null for every layoutId, so no layout gets a binding
     * through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Resolves the tag read from a root view to a layout id. DataBindingUtil treats a 0 result as
     * a view that is not a binding layout, so 0 is the answer for any tag this table does not
     * hold.
     */
    @Override
    public int getLayoutId(String tag) {
        // get returns null both for a tag that was never put and for a null tag, since no null key
        // is stored. For example, get("layout/activity_home_0") returns the boxed
        // LayoutIds.activity_home, while get("layout/activity_home_1") and get(null) return null.
        Integer layoutId = tagToLayoutId.get(tag);
        // The null test comes first because unboxing a null Integer would throw
        // NullPointerException. The conditional's type is int, so a found value is unboxed only on
        // the non-null side, and callers receive either 0 or a stored id, never null.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * This would give a readable name for a generated BR field id. Here it returns null for every
     * id, so callers asking for a name get none and must not rely on one.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
