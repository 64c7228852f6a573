/*
 * Turns a layout resource id plus a root view into a binding object, and a root tag back into a
 * resource id, using two static tables that are filled once during class initialization and only
 * read afterwards. For binding, a(DataBindingComponent, View, int) looks up a dense index, rejects
 * a view without a tag, and picks a block with (index - 1) / 50. One case in that block then
 * confirms the tag and constructs the binding; indices 101..145 are handed to bindLayout for this
 * step. a(String) reads the tag table, whose holder class is initialized on that first read. The
 * class has no instance fields, so every instance behaves the same.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActionRowBinding;
import app.ui.binding.ActivityAreaSearchBinding;
import app.ui.binding.ActivityCameraWithImageBinding;
import app.ui.binding.ActivityCheckoutBinding;
import app.ui.binding.ActivityCmsPageBinding;
import app.ui.binding.ActivityCompareProductsBinding;
import app.ui.binding.ActivityDashboardBinding;
import app.ui.binding.ActivityDeliveryChatBinding;
import app.ui.binding.ActivityMyOrdersBinding;
import app.ui.binding.ActivityMyWishlistBinding;
import app.ui.binding.ActivityOrderDetailBinding;
import app.ui.binding.ActivityOrderPlacedBinding;
import app.ui.binding.ActivityOtherNotificationBinding;
import app.ui.binding.ActivitySplashScreenBinding;
import app.ui.binding.ActivitySubCategoryBinding;
import app.ui.binding.ActivityWishListSharingBinding;
import app.ui.binding.AddRemoveBinding;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.AdvanceSearchBinding;
import app.ui.binding.ArrowRowBinding;
import app.ui.binding.BundleOptionDropDownLayoutBinding;
import app.ui.binding.CameraButtonsBinding;
import app.ui.binding.CartFragmentBinding;
import app.ui.binding.CartItemBinding2;
import app.ui.binding.CheckoutBinding;
import app.ui.binding.CheckoutBinding2;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.CompareAttributeBinding;
import app.ui.binding.ContactUsBinding;
import app.ui.binding.CurrenciesBinding;
import app.ui.binding.CustomerInfoBinding;
import app.ui.binding.DeliveryChatMessageBinding;
import app.ui.binding.DialogEnterQtyBinding;
import app.ui.binding.FilterLayoutBinding;
import app.ui.binding.FragmentAddressListBinding;
import app.ui.binding.FragmentDashboardAddressesBinding;
import app.ui.binding.FragmentDashboardRecentOrdersBinding;
import app.ui.binding.FragmentDashboardReviewsBinding;
import app.ui.binding.FragmentEmptyBinding;
import app.ui.binding.FragmentForgotPasswordDialogBinding;
import app.ui.binding.FragmentFullImageDialogBinding;
import app.ui.binding.FragmentItemOrderedBinding;
import app.ui.binding.FragmentLoginBottomSheetBinding;
import app.ui.binding.FragmentOrderItemListBottomSheetBinding;
import app.ui.binding.FragmentOrderShipmentDetailsBottomSheetBinding;
import app.ui.binding.FragmentProceedCheckoutBottomSheetBinding;
import app.ui.binding.FragmentProductCommentBottomSheetBinding;
import app.ui.binding.FragmentProductOptionsBottomSheetBinding;
import app.ui.binding.FragmentRefundsBinding2;
import app.ui.binding.FragmentSettingsBottomSheetBinding;
import app.ui.binding.FragmentShipmentsBinding;
import app.ui.binding.FragmentSortBottomSheetBinding;
import app.ui.binding.FragmentTrackDeliveryBoyBinding;
import app.ui.binding.FragmentWebsiteBottomSheetBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.GdprTermsConditionsWebviewDialogFragmentBinding;
import app.ui.binding.HomeBinding3;
import app.ui.binding.InfoRowBinding;
import app.ui.binding.InvoiceItemBinding;
import app.ui.binding.ItemAdditionalAddressBinding;
import app.ui.binding.ItemCatalogProductGridBinding;
import app.ui.binding.ItemCatalogSelectedFilterBinding;
import app.ui.binding.ItemCategoryBannerViewPagerBinding;
import app.ui.binding.ItemCheckoutAddressBinding;
import app.ui.binding.ItemCheckoutShippingMethodBinding;
import app.ui.binding.ItemCompareProductsAddToCartBinding;
import app.ui.binding.ItemCompareProductsAttributeValueBinding;
import app.ui.binding.ItemFeaturedCategoryBinding;
import app.ui.binding.ItemHomeBannerViewPagerBinding;
import app.ui.binding.ItemHorizontalScrollerProductViewBinding;
import app.ui.binding.ItemMyDownloadableProductsBinding;
import app.ui.binding.ItemMyOrdersBinding;
import app.ui.binding.ItemNavDrawerAccountBinding;
import app.ui.binding.ItemNavDrawerCmsBinding;
import app.ui.binding.ItemNavDrawerWebsitesBinding;
import app.ui.binding.ItemNotificationListBinding;
import app.ui.binding.ItemOfferBannersRvBinding;
import app.ui.binding.ItemOrderInvoiceItemsBinding;
import app.ui.binding.ItemOrderProductReviewBinding;
import app.ui.binding.ItemOrderRefundsBinding;
import app.ui.binding.ItemOrderShipmentsBinding;
import app.ui.binding.ItemPriceDetailsBinding;
import app.ui.binding.ItemProductAdditionalInfoBinding;
import app.ui.binding.ItemProductCreateReviewRatingBinding;
import app.ui.binding.ItemProductGridBinding;
import app.ui.binding.ItemProductGridViewBinding;
import app.ui.binding.ItemProductPageViewPagerBinding;
import app.ui.binding.ItemProductReviewBinding;
import app.ui.binding.ItemRatingDataBinding;
import app.ui.binding.ItemRecentSearchesBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.ItemSearchSuggestionProductsBinding;
import app.ui.binding.ItemSellerSearchBinding;
import app.ui.binding.ItemSubCategoriesBinding;
import app.ui.binding.ItemTierPriceBinding;
import app.ui.binding.ItemUserMenuBinding;
import app.ui.binding.NavDrawerBinding;
import app.ui.binding.NotificationsBottomSheetBindingImpl;
import app.ui.binding.OrderInvoiceBinding;
import app.ui.binding.OrderLookupFormBinding;
import app.ui.binding.OtpLoginBinding;
import app.ui.binding.PaymentSummaryBinding;
import app.ui.binding.PaymentWebViewBinding;
import app.ui.binding.PriceSummaryBinding;
import app.ui.binding.ProductCarouselBinding;
import app.ui.binding.ProductCarouselFirstLayoutBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductDetailBinding2;
import app.ui.binding.ProductDetailBinding3;
import app.ui.binding.ProductDetailBinding5;
import app.ui.binding.ProductDetailsBinding;
import app.ui.binding.ProductDetailsBinding2;
import app.ui.binding.ProductGalleryBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.ProductItemBinding2;
import app.ui.binding.ProductItemBinding3;
import app.ui.binding.ProductItemBinding4;
import app.ui.binding.ProductListBinding;
import app.ui.binding.ProductSliderBinding;
import app.ui.binding.ProductsLayoutBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.QtyPopupMenuBinding;
import app.ui.binding.QuantityBinding;
import app.ui.binding.ReviewFormBindingImpl;
import app.ui.binding.ReviewItemBinding;
import app.ui.binding.ReviewListItemBinding;
import app.ui.binding.ReviewProgressBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.SearchTermsBinding;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.SelectableItemBinding2;
import app.ui.binding.SellerListBinding;
import app.ui.binding.ShimmerProductBinding;
import app.ui.binding.SignUpBindingImpl;
import app.ui.binding.StoresBinding;
import app.ui.binding.TableBinding;
import app.ui.binding.TagItemBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextViewBinding;
import app.ui.binding.ThumbnailBinding;
import app.ui.binding.TitleSubtitleBinding;
import app.ui.binding.TrackingBinding;
import app.ui.binding.TrackingDetailsBinding;
import app.ui.binding.WebViewBinding2;

import app.common.text.util.CharSequenceUtils;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout resource id and its inflated root view into the matching binding object. Two
 * tables drive it: layoutIdMap turns a resource id into a dense index from 1 to 145, and
 * tagToLayoutId turns a root tag string back into a resource id. Both tables, the tag literals in
 * the switch cases and the index numbers must change together when a layout is added, removed or
 * renamed.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are dense indices 1..145. SparseIntArray.get returns
     * 0 for an absent key, so index 0 is reserved to mean "not a bound layout" and no layout may
     * be given index 0. The capacity of 145 equals the number of entries put in the static block
     * below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(145);

    /**
     * Holder class, so the tag table is built only when it is first read. Java runs this static
     * block when tagToLayoutId is first accessed, which happens in a(String). Binding a view
     * through a(DataBindingComponent, View, int) never reads it and so never pays for it.
     */
    private static class LayoutTagMap {

        /**
         * With an initial capacity of 145, HashMap rounds the table up to 256 buckets. At the
         * default load factor of 0.75 that allows 192 entries before a resize, so all 145 tags fit
         * without rehashing. Adding more than 47 more entries would trigger one resize.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(145);

        static {
            // Each key is the exact string a bound layout's root view carries as its tag. The same
            // literal is checked again in the matching switch case. A key edited here but not
            // there, or the reverse, makes a(String) and the binding path disagree about which
            // layout a view belongs to.
            tagToLayoutId.put("layout/activity_account_info_0", LayoutIds.activity_account_info);
            // a(String) given this tag returns LayoutIds.activity_add_edit_address. That same
            // constant is the key layoutIdMap maps to index 2, so the round trip from tag to
            // resource id to index lands on case 2 of the first inner switch, which builds
            // AddressFormBinding.
            tagToLayoutId.put("layout/activity_add_edit_address_0", LayoutIds.activity_add_edit_address);
            tagToLayoutId.put("layout/activity_address_book_0", LayoutIds.activity_address_book);
            tagToLayoutId.put("layout/activity_advanced_search_0", LayoutIds.activity_advanced_search);
            // Matching is on the whole string, with prefix and suffix included. A tag of just
            // "activity_ar", or one with any other suffix, is absent from this map, so a(String)
            // returns 0 for it. Case 5 throws IllegalArgumentException for it when called with
            // this layout's resource id.
            tagToLayoutId.put("layout/activity_ar_0", LayoutIds.activity_ar);
            tagToLayoutId.put("layout/activity_area_search_0", LayoutIds.activity_area_search);
            tagToLayoutId.put("layout/activity_camera_with_image_0", LayoutIds.activity_camera_with_image);
            // The order of these puts has no effect on lookups in a HashMap. It only mirrors the
            // index order in layoutIdMap, so the two lists can be compared line by line; here
            // activity_catalog lines up with index 8.
            tagToLayoutId.put("layout/activity_catalog_0", LayoutIds.activity_catalog);
            tagToLayoutId.put("layout/activity_checkout_0", LayoutIds.activity_checkout);
            tagToLayoutId.put("layout/activity_cms_page_0", LayoutIds.activity_cms_page);
            tagToLayoutId.put("layout/activity_compare_products_0", LayoutIds.activity_compare_products);
            tagToLayoutId.put("layout/activity_contact_us_0", LayoutIds.activity_contact_us);
            tagToLayoutId.put("layout/activity_dashboard_0", LayoutIds.activity_dashboard);
            // A duplicate key would not fail here. HashMap.put replaces the earlier value, so the
            // later resource id would silently win for that tag. Keeping every literal in this
            // block distinct is what lets a(String) give exactly one answer per tag.
            tagToLayoutId.put("layout/activity_delivery_chat_0", LayoutIds.activity_delivery_chat);
            tagToLayoutId.put("layout/activity_full_screen_image_scroll_0", LayoutIds.activity_full_screen_image_scroll);
            tagToLayoutId.put("layout/activity_home_0", LayoutIds.activity_home);
            tagToLayoutId.put("layout/activity_login_and_sign_up_0", LayoutIds.activity_login_and_sign_up);
            tagToLayoutId.put("layout/activity_media_player_webview_0", LayoutIds.activity_media_player_webview);
            tagToLayoutId.put("layout/activity_my_downloadable_products_0", LayoutIds.activity_my_downloadable_products);
            tagToLayoutId.put("layout/activity_my_orders_0", LayoutIds.activity_my_orders);
            tagToLayoutId.put("layout/activity_my_review_list_0", LayoutIds.activity_my_review_list);
            tagToLayoutId.put("layout/activity_my_wishlist_0", LayoutIds.activity_my_wishlist);
            // This layout gets index 23 and builds ActivityOrderDetailBinding. The tag text
            // appears three times: this key, the case literal and the exception message. Nothing
            // compares them with each other at run time, so a typo in one of them surfaces only
            // when that layout is bound or looked up.
            tagToLayoutId.put("layout/activity_order_details_0", LayoutIds.activity_order_details);
            tagToLayoutId.put("layout/activity_order_placed_0", LayoutIds.activity_order_placed);
            tagToLayoutId.put("layout/activity_orders_and_returns_0", LayoutIds.activity_orders_and_returns);
            tagToLayoutId.put("layout/activity_other_notification_0", LayoutIds.activity_other_notification);
            tagToLayoutId.put("layout/activity_product_details_0", LayoutIds.activity_product_details);
            tagToLayoutId.put("layout/activity_review_details_0", LayoutIds.activity_review_details);
            tagToLayoutId.put("layout/activity_search_terms_0", LayoutIds.activity_search_terms);
            // The digit in activity_seller_profile1 belongs to the layout name, so the full tag
            // reads "..._profile1_0". Only the trailing "_0" is the suffix shared by every key in
            // this block.
            tagToLayoutId.put("layout/activity_seller_profile1_0", LayoutIds.activity_seller_profile1);
            tagToLayoutId.put("layout/activity_seller_search_0", LayoutIds.activity_seller_search);
            tagToLayoutId.put("layout/activity_splash_screen_0", LayoutIds.activity_splash_screen);
            tagToLayoutId.put("layout/activity_sub_category_0", LayoutIds.activity_sub_category);
            tagToLayoutId.put("layout/activity_web_payment_0", LayoutIds.activity_web_payment);
            tagToLayoutId.put("layout/activity_wish_list_sharing_0", LayoutIds.activity_wish_list_sharing);
            tagToLayoutId.put("layout/bundle_option_drop_down_layout_0", LayoutIds.bundle_option_drop_down_layout);
            // Index 37 in layoutIdMap pairs with this layout, so its case sits in the first inner
            // switch, because (37 - 1) / 50 = 0. That case builds QuantityBinding.
            tagToLayoutId.put("layout/bundle_option_radio_layout_0", LayoutIds.bundle_option_radio_layout);
            tagToLayoutId.put("layout/delivery_chat_message_0", LayoutIds.delivery_chat_message);
            tagToLayoutId.put("layout/dialog_enter_qty_0", LayoutIds.dialog_enter_qty);
            tagToLayoutId.put("layout/fragment_address_list_0", LayoutIds.fragment_address_list);
            tagToLayoutId.put("layout/fragment_camera_search_choice_dialog_0", LayoutIds.fragment_camera_search_choice_dialog);
            // This entry resolves to index 42 and builds CartFragmentBinding in case 42. A
            // resource id that appeared here but not in layoutIdMap would give a nonzero result
            // from a(String), while binding it would return null.
            tagToLayoutId.put("layout/fragment_cart_bottom_sheet_0", LayoutIds.fragment_cart_bottom_sheet);
            tagToLayoutId.put("layout/fragment_currency_bottom_sheet_0", LayoutIds.fragment_currency_bottom_sheet);
            tagToLayoutId.put("layout/fragment_dashboard_addresses_0", LayoutIds.fragment_dashboard_addresses);
            tagToLayoutId.put("layout/fragment_dashboard_recent_orders_0", LayoutIds.fragment_dashboard_recent_orders);
            tagToLayoutId.put("layout/fragment_dashboard_reviews_0", LayoutIds.fragment_dashboard_reviews);
            tagToLayoutId.put("layout/fragment_duplicate_payment_info_0", LayoutIds.fragment_duplicate_payment_info);
            // fragment_empty is index 48, near the upper edge of group 0, whose last index is 50.
            // Inserting a new layout before it in layoutIdMap would shift the number of every
            // later layout. It would also move the cases of 49 and 50 across the group boundary
            // into the next switch block.
            tagToLayoutId.put("layout/fragment_empty_0", LayoutIds.fragment_empty);
            tagToLayoutId.put("layout/fragment_filter_bottom_sheet_0", LayoutIds.fragment_filter_bottom_sheet);
            tagToLayoutId.put("layout/fragment_forgot_password_dialog_0", LayoutIds.fragment_forgot_password_dialog);
            // Nothing in this map marks group boundaries. fragment_full_image_dialog is the first
            // layout of group 1 (index 51) only because of the number layoutIdMap gives it.
            tagToLayoutId.put("layout/fragment_full_image_dialog_0", LayoutIds.fragment_full_image_dialog);
            tagToLayoutId.put("layout/fragment_invoices_0", LayoutIds.fragment_invoices);
            tagToLayoutId.put("layout/fragment_item_ordered_0", LayoutIds.fragment_item_ordered);
            tagToLayoutId.put("layout/fragment_language_bottom_sheet_0", LayoutIds.fragment_language_bottom_sheet);
            tagToLayoutId.put("layout/fragment_login_bottom_sheet_0", LayoutIds.fragment_login_bottom_sheet);
            tagToLayoutId.put("layout/fragment_nav_drawer_start_0", LayoutIds.fragment_nav_drawer_start);
            tagToLayoutId.put("layout/fragment_notification_bottom_sheet_0", LayoutIds.fragment_notification_bottom_sheet);
            tagToLayoutId.put("layout/fragment_order_invoice_details_bottom_sheet_0", LayoutIds.fragment_order_invoice_details_bottom_sheet);
            tagToLayoutId.put("layout/fragment_order_item_list_bottom_sheet_0", LayoutIds.fragment_order_item_list_bottom_sheet);
            tagToLayoutId.put("layout/fragment_order_shipment_details_bottom_sheet_0", LayoutIds.fragment_order_shipment_details_bottom_sheet);
            // a(String) with this tag returns the resource id whose index is 61. A caller that
            // then binds with that id and a view carrying the same tag gets a
            // ProductDetailsBinding2.
            tagToLayoutId.put("layout/fragment_payment_info_0", LayoutIds.fragment_payment_info);
            tagToLayoutId.put("layout/fragment_proceed_checkout_bottom_sheet_0", LayoutIds.fragment_proceed_checkout_bottom_sheet);
            tagToLayoutId.put("layout/fragment_product_comment_bottom_sheet_0", LayoutIds.fragment_product_comment_bottom_sheet);
            tagToLayoutId.put("layout/fragment_product_create_review_bottom_sheet_0", LayoutIds.fragment_product_create_review_bottom_sheet);
            tagToLayoutId.put("layout/fragment_product_options_bottom_sheet_0", LayoutIds.fragment_product_options_bottom_sheet);
            tagToLayoutId.put("layout/fragment_product_review_list_0", LayoutIds.fragment_product_review_list);
            tagToLayoutId.put("layout/fragment_refunds_0", LayoutIds.fragment_refunds);
            tagToLayoutId.put("layout/fragment_settings_bottom_sheet_0", LayoutIds.fragment_settings_bottom_sheet);
            tagToLayoutId.put("layout/fragment_shipments_0", LayoutIds.fragment_shipments);
            tagToLayoutId.put("layout/fragment_shipping_info_0", LayoutIds.fragment_shipping_info);
            tagToLayoutId.put("layout/fragment_signup_bottom_sheet_0", LayoutIds.fragment_signup_bottom_sheet);
            tagToLayoutId.put("layout/fragment_sort_bottom_sheet_0", LayoutIds.fragment_sort_bottom_sheet);
            tagToLayoutId.put("layout/fragment_track_delivery_boy_0", LayoutIds.fragment_track_delivery_boy);
            tagToLayoutId.put("layout/fragment_track_shipment_dialog_0", LayoutIds.fragment_track_shipment_dialog);
            tagToLayoutId.put("layout/fragment_website_bottom_sheet_0", LayoutIds.fragment_website_bottom_sheet);
            // HashMap.get hashes the caller's tag in full. String caches that hash on the object,
            // so repeated lookups with the same tag object do not rehash it, even for long keys
            // such as this one.
            tagToLayoutId.put("layout/gdpr_terms_conditions_webview_dialog_fragment_0", LayoutIds.gdpr_terms_conditions_webview_dialog_fragment);
            tagToLayoutId.put("layout/image_carousel_layout_0", LayoutIds.image_carousel_layout);
            tagToLayoutId.put("layout/item_additional_address_0", LayoutIds.item_additional_address);
            tagToLayoutId.put("layout/item_area_search_0", LayoutIds.item_area_search);
            tagToLayoutId.put("layout/item_attribute_swatch_0", LayoutIds.item_attribute_swatch);
            tagToLayoutId.put("layout/item_cart_item_list_0", LayoutIds.item_cart_item_list);
            tagToLayoutId.put("layout/item_catalog_product_grid_0", LayoutIds.item_catalog_product_grid);
            tagToLayoutId.put("layout/item_catalog_product_list_0", LayoutIds.item_catalog_product_list);
            tagToLayoutId.put("layout/item_catalog_selected_filter_0", LayoutIds.item_catalog_selected_filter);
            tagToLayoutId.put("layout/item_category_banner_view_pager_0", LayoutIds.item_category_banner_view_pager);
            tagToLayoutId.put("layout/item_checkout_address_0", LayoutIds.item_checkout_address);
            tagToLayoutId.put("layout/item_checkout_payment_address_0", LayoutIds.item_checkout_payment_address);
            tagToLayoutId.put("layout/item_checkout_shipping_method_0", LayoutIds.item_checkout_shipping_method);
            tagToLayoutId.put("layout/item_compare_product_view_0", LayoutIds.item_compare_product_view);
            tagToLayoutId.put("layout/item_compare_products_add_to_cart_0", LayoutIds.item_compare_products_add_to_cart);
            tagToLayoutId.put("layout/item_compare_products_attribute_0", LayoutIds.item_compare_products_attribute);
            tagToLayoutId.put("layout/item_compare_products_attribute_value_0", LayoutIds.item_compare_products_attribute_value);
            tagToLayoutId.put("layout/item_criteria_data_0", LayoutIds.item_criteria_data);
            tagToLayoutId.put("layout/item_featured_category_0", LayoutIds.item_featured_category);
            tagToLayoutId.put("layout/item_home_banner_view_pager_0", LayoutIds.item_home_banner_view_pager);
            tagToLayoutId.put("layout/item_horizontal_scroller_product_view_0", LayoutIds.item_horizontal_scroller_product_view);
            tagToLayoutId.put("layout/item_my_downloadable_products_0", LayoutIds.item_my_downloadable_products);
            tagToLayoutId.put("layout/item_my_orders_0", LayoutIds.item_my_orders);
            tagToLayoutId.put("layout/item_my_reviews_list_0", LayoutIds.item_my_reviews_list);
            tagToLayoutId.put("layout/item_my_wish_list_0", LayoutIds.item_my_wish_list);
            // This tag leads to index 101, the first index handled by bindLayout rather than by an
            // inner switch. Inside bindLayout the tag arrives typed as Object and is matched by
            // the same exact String equality.
            tagToLayoutId.put("layout/item_nav_drawer_account_0", LayoutIds.item_nav_drawer_account);
            tagToLayoutId.put("layout/item_nav_drawer_category_0", LayoutIds.item_nav_drawer_category);
            tagToLayoutId.put("layout/item_nav_drawer_cms_0", LayoutIds.item_nav_drawer_cms);
            tagToLayoutId.put("layout/item_nav_drawer_currencies_0", LayoutIds.item_nav_drawer_currencies);
            tagToLayoutId.put("layout/item_nav_drawer_extras_0", LayoutIds.item_nav_drawer_extras);
            tagToLayoutId.put("layout/item_nav_drawer_preferences_0", LayoutIds.item_nav_drawer_preferences);
            tagToLayoutId.put("layout/item_nav_drawer_stores_0", LayoutIds.item_nav_drawer_stores);
            tagToLayoutId.put("layout/item_nav_drawer_websites_0", LayoutIds.item_nav_drawer_websites);
            tagToLayoutId.put("layout/item_notification_list_0", LayoutIds.item_notification_list);
            tagToLayoutId.put("layout/item_offer_banners_rv_0", LayoutIds.item_offer_banners_rv);
            tagToLayoutId.put("layout/item_order_invoice_items_0", LayoutIds.item_order_invoice_items);
            tagToLayoutId.put("layout/item_order_invoices_0", LayoutIds.item_order_invoices);
            tagToLayoutId.put("layout/item_order_items_0", LayoutIds.item_order_items);
            tagToLayoutId.put("layout/item_order_items_for_review_0", LayoutIds.item_order_items_for_review);
            tagToLayoutId.put("layout/item_order_product_review_0", LayoutIds.item_order_product_review);
            tagToLayoutId.put("layout/item_order_refunds_0", LayoutIds.item_order_refunds);
            tagToLayoutId.put("layout/item_order_shipment_items_0", LayoutIds.item_order_shipment_items);
            tagToLayoutId.put("layout/item_order_shipments_0", LayoutIds.item_order_shipments);
            tagToLayoutId.put("layout/item_order_totals_0", LayoutIds.item_order_totals);
            tagToLayoutId.put("layout/item_price_details_0", LayoutIds.item_price_details);
            // item_product_additional_info maps to index 121. Since (121 - 1) / 50 = 2, bindLayout
            // is the method that builds ItemProductAdditionalInfoBinding for it.
            tagToLayoutId.put("layout/item_product_additional_info_0", LayoutIds.item_product_additional_info);
            tagToLayoutId.put("layout/item_product_create_review_rating_0", LayoutIds.item_product_create_review_rating);
            tagToLayoutId.put("layout/item_product_grid_view_0", LayoutIds.item_product_grid_view);
            tagToLayoutId.put("layout/item_product_page_view_pager_0", LayoutIds.item_product_page_view_pager);
            tagToLayoutId.put("layout/item_product_review_0", LayoutIds.item_product_review);
            tagToLayoutId.put("layout/item_product_small_image_view_0", LayoutIds.item_product_small_image_view);
            tagToLayoutId.put("layout/item_rating_data_0", LayoutIds.item_rating_data);
            tagToLayoutId.put("layout/item_recent_searches_0", LayoutIds.item_recent_searches);
            tagToLayoutId.put("layout/item_related_product_0", LayoutIds.item_related_product);
            tagToLayoutId.put("layout/item_search_suggestion_products_0", LayoutIds.item_search_suggestion_products);
            // For this entry the round trip holds: the id a(String) returns, passed to
            // a(DataBindingComponent, View, int) with a view carrying the same tag, reaches case
            // 131 and returns a PaymentSummaryBinding.
            tagToLayoutId.put("layout/item_search_suggestion_tags_0", LayoutIds.item_search_suggestion_tags);
            tagToLayoutId.put("layout/item_search_term_0", LayoutIds.item_search_term);
            tagToLayoutId.put("layout/item_search_view_category_0", LayoutIds.item_search_view_category);
            tagToLayoutId.put("layout/item_seller_search_0", LayoutIds.item_seller_search);
            tagToLayoutId.put("layout/item_shipment_tracking_details_0", LayoutIds.item_shipment_tracking_details);
            tagToLayoutId.put("layout/item_sub_categories_0", LayoutIds.item_sub_categories);
            tagToLayoutId.put("layout/item_tier_price_0", LayoutIds.item_tier_price);
            tagToLayoutId.put("layout/item_user_menu_0", LayoutIds.item_user_menu);
            // material_search_view is index 139 and builds SearchBinding in bindLayout. A view
            // with this tag that is passed with another known resource id fails that other
            // layout's tag check, because the tag is never used to reroute.
            tagToLayoutId.put("layout/material_search_view_0", LayoutIds.material_search_view);
            tagToLayoutId.put("layout/product_carousel_first_layout_0", LayoutIds.product_carousel_first_layout);
            tagToLayoutId.put("layout/product_carousel_fourth_layout_0", LayoutIds.product_carousel_fourth_layout);
            tagToLayoutId.put("layout/product_carousel_second_layout_0", LayoutIds.product_carousel_second_layout);
            tagToLayoutId.put("layout/product_carousel_third_layout_0", LayoutIds.product_carousel_third_layout);
            // qty_popup_menu is the 144th key in this block. Together with the final entry below,
            // that makes 145 keys, which matches the capacity given to the map.
            tagToLayoutId.put("layout/qty_popup_menu_0", LayoutIds.qty_popup_menu);
            // This is the last of the 145 entries. It must stay in step with layoutIdMap, where
            // this layout gets index 145.
            tagToLayoutId.put("layout/wish_list_popup_menu_0", LayoutIds.wish_list_popup_menu);
        }
    }


    static {
        // Indices follow the same order as the tag table and must stay contiguous from 1. The
        // switch in a(DataBindingComponent, View, int) picks a group by (index - 1) / 50, so the number chosen here
        // also decides which switch block has to hold the case.
        layoutIdMap.put(LayoutIds.activity_account_info, 1);
        // Both tables use the same LayoutIds constants, so the value put for a tag in the tag
        // table and the key put here agree by construction. A layout listed in only one of the two
        // tables would resolve in one direction and not in the other.
        layoutIdMap.put(LayoutIds.activity_add_edit_address, 2);
        layoutIdMap.put(LayoutIds.activity_address_book, 3);
        layoutIdMap.put(LayoutIds.activity_advanced_search, 4);
        // SparseIntArray keeps one value per key. If two LayoutIds constants ever held the same
        // resource id, the later put would overwrite the earlier index, and the earlier layout
        // could no longer reach its case.
        layoutIdMap.put(LayoutIds.activity_ar, 5);
        layoutIdMap.put(LayoutIds.activity_area_search, 6);
        layoutIdMap.put(LayoutIds.activity_camera_with_image, 7);
        // Trace: binding with LayoutIds.activity_catalog gives index 8, and (8 - 1) / 50 = 0
        // selects the first inner switch. Case 8 then checks for "layout/activity_catalog_0" and
        // returns a ProductListBinding.
        layoutIdMap.put(LayoutIds.activity_catalog, 8);
        layoutIdMap.put(LayoutIds.activity_checkout, 9);
        layoutIdMap.put(LayoutIds.activity_cms_page, 10);
        layoutIdMap.put(LayoutIds.activity_compare_products, 11);
        layoutIdMap.put(LayoutIds.activity_contact_us, 12);
        layoutIdMap.put(LayoutIds.activity_dashboard, 13);
        layoutIdMap.put(LayoutIds.activity_delivery_chat, 14);
        layoutIdMap.put(LayoutIds.activity_full_screen_image_scroll, 15);
        // Index 16 is activity_home. With a view tagged "layout/activity_home_0" the call returns
        // HomeBinding3. With any other non-null tag, case 16 throws IllegalArgumentException.
        layoutIdMap.put(LayoutIds.activity_home, 16);
        layoutIdMap.put(LayoutIds.activity_login_and_sign_up, 17);
        layoutIdMap.put(LayoutIds.activity_media_player_webview, 18);
        layoutIdMap.put(LayoutIds.activity_my_downloadable_products, 19);
        layoutIdMap.put(LayoutIds.activity_my_orders, 20);
        layoutIdMap.put(LayoutIds.activity_my_review_list, 21);
        layoutIdMap.put(LayoutIds.activity_my_wishlist, 22);
        // SparseIntArray.get does a binary search over keys that it keeps sorted, so the order of
        // these puts does not matter for lookups. The ascending index order only makes it easier
        // to compare this list with the case labels.
        layoutIdMap.put(LayoutIds.activity_order_details, 23);
        layoutIdMap.put(LayoutIds.activity_order_placed, 24);
        layoutIdMap.put(LayoutIds.activity_orders_and_returns, 25);
        layoutIdMap.put(LayoutIds.activity_other_notification, 26);
        layoutIdMap.put(LayoutIds.activity_product_details, 27);
        layoutIdMap.put(LayoutIds.activity_review_details, 28);
        layoutIdMap.put(LayoutIds.activity_search_terms, 29);
        layoutIdMap.put(LayoutIds.activity_seller_profile1, 30);
        layoutIdMap.put(LayoutIds.activity_seller_search, 31);
        layoutIdMap.put(LayoutIds.activity_splash_screen, 32);
        layoutIdMap.put(LayoutIds.activity_sub_category, 33);
        layoutIdMap.put(LayoutIds.activity_web_payment, 34);
        // Index 35 is the last layout whose name starts with activity_. Groups are fixed at 50
        // indices each and do not follow name prefixes, so the bundle_option layouts that come
        // next still belong to group 0.
        layoutIdMap.put(LayoutIds.activity_wish_list_sharing, 35);
        // Index 36 falls in group 0, since (36 - 1) / 50 = 0. Its case must therefore sit in the
        // first inner switch.
        layoutIdMap.put(LayoutIds.bundle_option_drop_down_layout, 36);
        layoutIdMap.put(LayoutIds.bundle_option_radio_layout, 37);
        layoutIdMap.put(LayoutIds.delivery_chat_message, 38);
        layoutIdMap.put(LayoutIds.dialog_enter_qty, 39);
        layoutIdMap.put(LayoutIds.fragment_address_list, 40);
        layoutIdMap.put(LayoutIds.fragment_camera_search_choice_dialog, 41);
        layoutIdMap.put(LayoutIds.fragment_cart_bottom_sheet, 42);
        layoutIdMap.put(LayoutIds.fragment_currency_bottom_sheet, 43);
        layoutIdMap.put(LayoutIds.fragment_dashboard_addresses, 44);
        layoutIdMap.put(LayoutIds.fragment_dashboard_recent_orders, 45);
        layoutIdMap.put(LayoutIds.fragment_dashboard_reviews, 46);
        layoutIdMap.put(LayoutIds.fragment_duplicate_payment_info, 47);
        layoutIdMap.put(LayoutIds.fragment_empty, 48);
        layoutIdMap.put(LayoutIds.fragment_filter_bottom_sheet, 49);
        // Integer division truncates: (50 - 1) / 50 is 49 / 50, which is 0. Index 50 therefore
        // stays in the first block even though it is a multiple of 50.
        layoutIdMap.put(LayoutIds.fragment_forgot_password_dialog, 50);
        // (51 - 1) / 50 = 50 / 50 = 1, so index 51 is the first one routed to the second inner
        // switch. Subtracting 1 is what keeps 50 and 51 in different groups; without it, 50 / 50
        // would put index 50 in group 1 and 100 / 50 would send index 100 to bindLayout.
        layoutIdMap.put(LayoutIds.fragment_full_image_dialog, 51);
        layoutIdMap.put(LayoutIds.fragment_invoices, 52);
        layoutIdMap.put(LayoutIds.fragment_item_ordered, 53);
        layoutIdMap.put(LayoutIds.fragment_language_bottom_sheet, 54);
        layoutIdMap.put(LayoutIds.fragment_login_bottom_sheet, 55);
        layoutIdMap.put(LayoutIds.fragment_nav_drawer_start, 56);
        layoutIdMap.put(LayoutIds.fragment_notification_bottom_sheet, 57);
        layoutIdMap.put(LayoutIds.fragment_order_invoice_details_bottom_sheet, 58);
        layoutIdMap.put(LayoutIds.fragment_order_item_list_bottom_sheet, 59);
        layoutIdMap.put(LayoutIds.fragment_order_shipment_details_bottom_sheet, 60);
        // fragment_payment_info is index 61. Since (61 - 1) / 50 = 1, case 61 of the second inner
        // switch builds ProductDetailsBinding2 on the view.
        layoutIdMap.put(LayoutIds.fragment_payment_info, 61);
        layoutIdMap.put(LayoutIds.fragment_proceed_checkout_bottom_sheet, 62);
        layoutIdMap.put(LayoutIds.fragment_product_comment_bottom_sheet, 63);
        layoutIdMap.put(LayoutIds.fragment_product_create_review_bottom_sheet, 64);
        layoutIdMap.put(LayoutIds.fragment_product_options_bottom_sheet, 65);
        layoutIdMap.put(LayoutIds.fragment_product_review_list, 66);
        // Indices must stay contiguous for the block arithmetic to line up with the case labels.
        // Deleting fragment_refunds here without renumbering would leave 67 unproduced and its
        // case unreachable, while every later layout kept its number.
        layoutIdMap.put(LayoutIds.fragment_refunds, 67);
        layoutIdMap.put(LayoutIds.fragment_settings_bottom_sheet, 68);
        layoutIdMap.put(LayoutIds.fragment_shipments, 69);
        layoutIdMap.put(LayoutIds.fragment_shipping_info, 70);
        layoutIdMap.put(LayoutIds.fragment_signup_bottom_sheet, 71);
        layoutIdMap.put(LayoutIds.fragment_sort_bottom_sheet, 72);
        layoutIdMap.put(LayoutIds.fragment_track_delivery_boy, 73);
        layoutIdMap.put(LayoutIds.fragment_track_shipment_dialog, 74);
        layoutIdMap.put(LayoutIds.fragment_website_bottom_sheet, 75);
        layoutIdMap.put(LayoutIds.gdpr_terms_conditions_webview_dialog_fragment, 76);
        // Trace for index 77: (77 - 1) / 50 = 1, so inner case 77 compares the tag with
        // "layout/image_carousel_layout_0" and returns a ProductSliderBinding.
        layoutIdMap.put(LayoutIds.image_carousel_layout, 77);
        layoutIdMap.put(LayoutIds.item_additional_address, 78);
        layoutIdMap.put(LayoutIds.item_area_search, 79);
        layoutIdMap.put(LayoutIds.item_attribute_swatch, 80);
        layoutIdMap.put(LayoutIds.item_cart_item_list, 81);
        layoutIdMap.put(LayoutIds.item_catalog_product_grid, 82);
        layoutIdMap.put(LayoutIds.item_catalog_product_list, 83);
        layoutIdMap.put(LayoutIds.item_catalog_selected_filter, 84);
        layoutIdMap.put(LayoutIds.item_category_banner_view_pager, 85);
        layoutIdMap.put(LayoutIds.item_checkout_address, 86);
        layoutIdMap.put(LayoutIds.item_checkout_payment_address, 87);
        // item_checkout_shipping_method at 88 builds ItemCheckoutShippingMethodBinding. Each index
        // from 51 to 100 needs its case in the second inner switch, and that switch holds labels
        // for all fifty.
        layoutIdMap.put(LayoutIds.item_checkout_shipping_method, 88);
        layoutIdMap.put(LayoutIds.item_compare_product_view, 89);
        layoutIdMap.put(LayoutIds.item_compare_products_add_to_cart, 90);
        layoutIdMap.put(LayoutIds.item_compare_products_attribute, 91);
        layoutIdMap.put(LayoutIds.item_compare_products_attribute_value, 92);
        layoutIdMap.put(LayoutIds.item_criteria_data, 93);
        layoutIdMap.put(LayoutIds.item_featured_category, 94);
        layoutIdMap.put(LayoutIds.item_home_banner_view_pager, 95);
        layoutIdMap.put(LayoutIds.item_horizontal_scroller_product_view, 96);
        layoutIdMap.put(LayoutIds.item_my_downloadable_products, 97);
        layoutIdMap.put(LayoutIds.item_my_orders, 98);
        // Index 99 gives 98 / 50 = 1. item_my_reviews_list is therefore bound by case 99 of the
        // second inner switch, which returns a ReviewItemBinding.
        layoutIdMap.put(LayoutIds.item_my_reviews_list, 99);
        // Index 100 is the last one in group 1: (100 - 1) / 50 = 1. Its case must sit in the
        // second inner switch, not in bindLayout.
        layoutIdMap.put(LayoutIds.item_my_wish_list, 100);
        // Index 101 is the first one routed to bindLayout: (101 - 1) / 50 = 2. Every index from
        // here on must have a case in bindLayout.
        layoutIdMap.put(LayoutIds.item_nav_drawer_account, 101);
        layoutIdMap.put(LayoutIds.item_nav_drawer_category, 102);
        layoutIdMap.put(LayoutIds.item_nav_drawer_cms, 103);
        layoutIdMap.put(LayoutIds.item_nav_drawer_currencies, 104);
        layoutIdMap.put(LayoutIds.item_nav_drawer_extras, 105);
        layoutIdMap.put(LayoutIds.item_nav_drawer_preferences, 106);
        layoutIdMap.put(LayoutIds.item_nav_drawer_stores, 107);
        layoutIdMap.put(LayoutIds.item_nav_drawer_websites, 108);
        layoutIdMap.put(LayoutIds.item_notification_list, 109);
        // (110 - 1) / 50 = 109 / 50 = 2, so item_offer_banners_rv goes to bindLayout. bindLayout
        // receives 110 itself, not an offset, and matches it against case 110.
        layoutIdMap.put(LayoutIds.item_offer_banners_rv, 110);
        layoutIdMap.put(LayoutIds.item_order_invoice_items, 111);
        layoutIdMap.put(LayoutIds.item_order_invoices, 112);
        layoutIdMap.put(LayoutIds.item_order_items, 113);
        layoutIdMap.put(LayoutIds.item_order_items_for_review, 114);
        layoutIdMap.put(LayoutIds.item_order_product_review, 115);
        layoutIdMap.put(LayoutIds.item_order_refunds, 116);
        layoutIdMap.put(LayoutIds.item_order_shipment_items, 117);
        layoutIdMap.put(LayoutIds.item_order_shipments, 118);
        layoutIdMap.put(LayoutIds.item_order_totals, 119);
        // item_price_details at 120 is handled in bindLayout. bindLayout's labels use these same
        // numbers, so renumbering here means renumbering its cases too.
        layoutIdMap.put(LayoutIds.item_price_details, 120);
        layoutIdMap.put(LayoutIds.item_product_additional_info, 121);
        layoutIdMap.put(LayoutIds.item_product_create_review_rating, 122);
        layoutIdMap.put(LayoutIds.item_product_grid_view, 123);
        layoutIdMap.put(LayoutIds.item_product_page_view_pager, 124);
        layoutIdMap.put(LayoutIds.item_product_review, 125);
        layoutIdMap.put(LayoutIds.item_product_small_image_view, 126);
        layoutIdMap.put(LayoutIds.item_rating_data, 127);
        layoutIdMap.put(LayoutIds.item_recent_searches, 128);
        layoutIdMap.put(LayoutIds.item_related_product, 129);
        // Index 130 belongs to item_search_suggestion_products. bindLayout builds an
        // ItemSearchSuggestionProductsBinding when the tag is
        // "layout/item_search_suggestion_products_0".
        layoutIdMap.put(LayoutIds.item_search_suggestion_products, 130);
        layoutIdMap.put(LayoutIds.item_search_suggestion_tags, 131);
        layoutIdMap.put(LayoutIds.item_search_term, 132);
        layoutIdMap.put(LayoutIds.item_search_view_category, 133);
        layoutIdMap.put(LayoutIds.item_seller_search, 134);
        layoutIdMap.put(LayoutIds.item_shipment_tracking_details, 135);
        layoutIdMap.put(LayoutIds.item_sub_categories, 136);
        layoutIdMap.put(LayoutIds.item_tier_price, 137);
        layoutIdMap.put(LayoutIds.item_user_menu, 138);
        // material_search_view gets 139; (139 - 1) / 50 = 2 sends it to bindLayout, which returns
        // SearchBinding.
        layoutIdMap.put(LayoutIds.material_search_view, 139);
        layoutIdMap.put(LayoutIds.product_carousel_first_layout, 140);
        layoutIdMap.put(LayoutIds.product_carousel_fourth_layout, 141);
        layoutIdMap.put(LayoutIds.product_carousel_second_layout, 142);
        layoutIdMap.put(LayoutIds.product_carousel_third_layout, 143);
        // Index 144 is the second highest. qty_popup_menu builds QtyPopupMenuBinding in bindLayout
        // case 144.
        layoutIdMap.put(LayoutIds.qty_popup_menu, 144);
        // Index 145 gives (145 - 1) / 50 = 2, so it is still handled by bindLayout. A new index of
        // 146 to 150 would also go there and would need a case in bindLayout. Index 151 would give
        // group 3, which has no branch, so binding would silently return null.
        layoutIdMap.put(LayoutIds.wish_list_popup_menu, 145);
    }

    /**
     * Binds a single root view. It returns null when layoutId is not in layoutIdMap. It throws
     * RuntimeException when the layout is known but the view has no tag. It throws
     * IllegalArgumentException when the tag differs from the expected literal. Otherwise it
     * returns a new binding built on the given view.
     */
    @Override
    public ViewDataBinding a(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown resource id yields 0 here, because that is SparseIntArray's default value for
        // a missing key.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // The tag is read only for known layouts. A view inflated from an unbound layout is never
        // inspected and simply gets null back.
        if (localizedLayoutId > 0) {
            // The tag is compared by equality with a String literal and is never cast. A
            // non-String tag therefore takes the "invalid" branch rather than causing a
            // ClassCastException.
            Object tag = view.getTag();
            // A missing tag is reported before any matching, using RuntimeException and not
            // IllegalArgumentException. Callers that catch only one of the two exception types see
            // different behaviour for a missing tag and a wrong tag.
            if (tag == null) {
                // This exception has the same text for every layout, unlike the
                // IllegalArgumentException messages below, which name the layout. The failing
                // layout must therefore be identified from the resource id the caller passed.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50; the third group is bound by bindLayout.
            switch ((localizedLayoutId - 1) / 50) {
                // Case 0 spans indices 1 to 50. Only the resource id's index chooses the case; the
                // tag is checked inside the chosen case and never selects a different one.
                case 0: {
                    // Switching on the full index keeps every label identical to its number in
                    // layoutIdMap. A given layout therefore carries the same number in the index
                    // table, here and in bindLayout.
                    switch (localizedLayoutId) {
                        // Each case has the same shape. It returns a new binding only when the tag
                        // equals this layout's literal, and throws otherwise. The throw means
                        // control never falls through to the next case.
                        case 1: {
                            // String.equals returns true only for another String with the same
                            // characters. A tag that is some other CharSequence holding this text,
                            // such as a StringBuilder, still fails the check and throws.
                            if ("layout/activity_account_info_0".equals(tag)) {
                                // Each call constructs a fresh binding with new. Binding the same
                                // view twice therefore produces two distinct CustomerInfoBinding
                                // objects over one view.
                                return new CustomerInfoBinding(bindingComponent, view);
                            }
                            // The message names the layout file, not the binding class, and
                            // appends whatever tag was actually found. A null tag cannot reach
                            // this point, because it was rejected above.
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_account_info is invalid. Received: ", tag));
                        }
                        // Trace: a view tagged "layout/activity_checkout_0" but passed with the
                        // resource id of activity_add_edit_address reaches this case and throws,
                        // because routing follows the resource id, not the tag.
                        case 2: {
                            if ("layout/activity_add_edit_address_0".equals(tag)) {
                                // bindingComponent is handed to the constructor as received; this
                                // method neither inspects nor stores it.
                                return new AddressFormBinding(bindingComponent, view);
                            }
                            // The throw leaves the method, so a wrong tag never reaches the final
                            // return null. An invalid tag (an exception) and an unknown layout
                            // (null) can therefore be told apart.
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_add_edit_address is invalid. Received: ", tag));
                        }
                        case 3: {
                            if ("layout/activity_address_book_0".equals(tag)) {
                                // The binding type built here is fixed by this case and does not
                                // follow the layout's name. Code that casts the result must cast
                                // to this class.
                                return new TrackingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_address_book is invalid. Received: ", tag));
                        }
                        case 4: {
                            if ("layout/activity_advanced_search_0".equals(tag)) {
                                return new AdvanceSearchBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_advanced_search is invalid. Received: ", tag));
                        }
                        case 5: {
                            if ("layout/activity_ar_0".equals(tag)) {
                                // activity_ar binds to FrameBinding. Only the tag is checked
                                // before construction; this method looks at neither the view's
                                // class nor its children.
                                return new FrameBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_ar is invalid. Received: ", tag));
                        }
                        case 6: {
                            if ("layout/activity_area_search_0".equals(tag)) {
                                return new ActivityAreaSearchBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_area_search is invalid. Received: ", tag));
                        }
                        case 7: {
                            if ("layout/activity_camera_with_image_0".equals(tag)) {
                                return new ActivityCameraWithImageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_camera_with_image is invalid. Received: ", tag));
                        }
                        case 8: {
                            if ("layout/activity_catalog_0".equals(tag)) {
                                // With the resource id of activity_catalog and the matching tag,
                                // the result is a ProductListBinding returned as ViewDataBinding.
                                // Callers need a cast to reach its own members.
                                return new ProductListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_catalog is invalid. Received: ", tag));
                        }
                        case 9: {
                            if ("layout/activity_checkout_0".equals(tag)) {
                                // For activity_checkout at index 9, a view tagged for another
                                // layout, for instance "layout/activity_cms_page_0", throws here
                                // with that tag in the message. It is not bound as
                                // activity_cms_page.
                                return new ActivityCheckoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_checkout is invalid. Received: ", tag));
                        }
                        case 10: {
                            if ("layout/activity_cms_page_0".equals(tag)) {
                                return new ActivityCmsPageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_cms_page is invalid. Received: ", tag));
                        }
                        case 11: {
                            if ("layout/activity_compare_products_0".equals(tag)) {
                                // Nothing in this method catches exceptions, so anything thrown
                                // while constructing ActivityCompareProductsBinding propagates out
                                // of it unchanged.
                                return new ActivityCompareProductsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_compare_products is invalid. Received: ", tag));
                        }
                        case 12: {
                            if ("layout/activity_contact_us_0".equals(tag)) {
                                return new ContactUsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_contact_us is invalid. Received: ", tag));
                        }
                        case 13: {
                            if ("layout/activity_dashboard_0".equals(tag)) {
                                return new ActivityDashboardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_dashboard is invalid. Received: ", tag));
                        }
                        case 14: {
                            if ("layout/activity_delivery_chat_0".equals(tag)) {
                                return new ActivityDeliveryChatBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_delivery_chat is invalid. Received: ", tag));
                        }
                        case 15: {
                            if ("layout/activity_full_screen_image_scroll_0".equals(tag)) {
                                // Renaming activity_full_screen_image_scroll means editing the
                                // tagToLayoutId key, this literal and the message text below, plus
                                // the LayoutIds constant used in both tables.
                                return new ProductGalleryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_full_screen_image_scroll is invalid. Received: ", tag));
                        }
                        case 16: {
                            if ("layout/activity_home_0".equals(tag)) {
                                // HomeBinding3 is the runtime class every caller binding
                                // activity_home gets back. Changing this constructor call changes
                                // that class for all of them at once.
                                return new HomeBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_home is invalid. Received: ", tag));
                        }
                        case 17: {
                            if ("layout/activity_login_and_sign_up_0".equals(tag)) {
                                return new OtpLoginBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_login_and_sign_up is invalid. Received: ", tag));
                        }
                        case 18: {
                            if ("layout/activity_media_player_webview_0".equals(tag)) {
                                return new WebViewBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_media_player_webview is invalid. Received: ", tag));
                        }
                        case 19: {
                            if ("layout/activity_my_downloadable_products_0".equals(tag)) {
                                return new ProgressListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_my_downloadable_products is invalid. Received: ", tag));
                        }
                        case 20: {
                            if ("layout/activity_my_orders_0".equals(tag)) {
                                // Case 20 is reached only with index 20. Each number from 1 to 145
                                // is given to exactly one constant in layoutIdMap, so no other
                                // layout's resource id can arrive at this case.
                                return new ActivityMyOrdersBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_my_orders is invalid. Received: ", tag));
                        }
                        case 21: {
                            if ("layout/activity_my_review_list_0".equals(tag)) {
                                return new ReviewListItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_my_review_list is invalid. Received: ", tag));
                        }
                        case 22: {
                            if ("layout/activity_my_wishlist_0".equals(tag)) {
                                return new ActivityMyWishlistBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_my_wishlist is invalid. Received: ", tag));
                        }
                        case 23: {
                            if ("layout/activity_order_details_0".equals(tag)) {
                                return new ActivityOrderDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_order_details is invalid. Received: ", tag));
                        }
                        case 24: {
                            if ("layout/activity_order_placed_0".equals(tag)) {
                                return new ActivityOrderPlacedBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_order_placed is invalid. Received: ", tag));
                        }
                        case 25: {
                            if ("layout/activity_orders_and_returns_0".equals(tag)) {
                                // For activity_orders_and_returns the result is an
                                // OrderLookupFormBinding. The dense index 25 is used only for
                                // routing here and is not passed to the binding.
                                return new OrderLookupFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_orders_and_returns is invalid. Received: ", tag));
                        }
                        case 26: {
                            if ("layout/activity_other_notification_0".equals(tag)) {
                                return new ActivityOtherNotificationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_other_notification is invalid. Received: ", tag));
                        }
                        case 27: {
                            if ("layout/activity_product_details_0".equals(tag)) {
                                return new ProductDetailsBinding(bindingComponent, view);
                            }

                            // Any non-null tag other than "layout/activity_product_details_0"
                            // reaches this throw. Even the tag of activity_review_details, the
                            // next index, is rejected here rather than bound.
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_product_details is invalid. Received: ", tag));
                        }
                        case 28: {
                            if ("layout/activity_review_details_0".equals(tag)) {
                                return new ProductDetailBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_review_details is invalid. Received: ", tag));
                        }
                        case 29: {
                            if ("layout/activity_search_terms_0".equals(tag)) {
                                return new SearchTermsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_search_terms is invalid. Received: ", tag));
                        }
                        case 30: {
                            if ("layout/activity_seller_profile1_0".equals(tag)) {
                                return new ProfileBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_seller_profile1 is invalid. Received: ", tag));
                        }
                        case 31: {
                            if ("layout/activity_seller_search_0".equals(tag)) {
                                return new SellerListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_seller_search is invalid. Received: ", tag));
                        }
                        case 32: {
                            if ("layout/activity_splash_screen_0".equals(tag)) {
                                // Apart from exceptions raised by a constructor, index 32 has only
                                // three outcomes: this binding, the RuntimeException for a missing
                                // tag, or the IllegalArgumentException below.
                                return new ActivitySplashScreenBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_splash_screen is invalid. Received: ", tag));
                        }
                        case 33: {
                            if ("layout/activity_sub_category_0".equals(tag)) {
                                return new ActivitySubCategoryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_sub_category is invalid. Received: ", tag));
                        }
                        case 34: {
                            if ("layout/activity_web_payment_0".equals(tag)) {
                                return new PaymentWebViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_web_payment is invalid. Received: ", tag));
                        }
                        case 35: {
                            if ("layout/activity_wish_list_sharing_0".equals(tag)) {
                                return new ActivityWishListSharingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_wish_list_sharing is invalid. Received: ", tag));
                        }
                        case 36: {
                            if ("layout/bundle_option_drop_down_layout_0".equals(tag)) {
                                // bundle_option_drop_down_layout is index 36 and gets a binding
                                // class named after the layout. Its neighbour,
                                // bundle_option_radio_layout at 37, builds QuantityBinding
                                // instead.
                                return new BundleOptionDropDownLayoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for bundle_option_drop_down_layout is invalid. Received: ", tag));
                        }
                        case 37: {
                            if ("layout/bundle_option_radio_layout_0".equals(tag)) {
                                return new QuantityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for bundle_option_radio_layout is invalid. Received: ", tag));
                        }
                        case 38: {
                            if ("layout/delivery_chat_message_0".equals(tag)) {
                                return new DeliveryChatMessageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for delivery_chat_message is invalid. Received: ", tag));
                        }
                        case 39: {
                            if ("layout/dialog_enter_qty_0".equals(tag)) {
                                return new DialogEnterQtyBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for dialog_enter_qty is invalid. Received: ", tag));
                        }
                        case 40: {
                            if ("layout/fragment_address_list_0".equals(tag)) {
                                // fragment_address_list at index 40 builds
                                // FragmentAddressListBinding. Index 40 gives (40 - 1) / 50 = 0,
                                // which is why its case lives in this first block.
                                return new FragmentAddressListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_address_list is invalid. Received: ", tag));
                        }
                        case 41: {
                            if ("layout/fragment_camera_search_choice_dialog_0".equals(tag)) {
                                return new CameraButtonsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_camera_search_choice_dialog is invalid. Received: ", tag));
                        }
                        case 42: {
                            if ("layout/fragment_cart_bottom_sheet_0".equals(tag)) {
                                return new CartFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_cart_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 43: {
                            if ("layout/fragment_currency_bottom_sheet_0".equals(tag)) {
                                return new CurrenciesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_currency_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 44: {
                            if ("layout/fragment_dashboard_addresses_0".equals(tag)) {
                                return new FragmentDashboardAddressesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_dashboard_addresses is invalid. Received: ", tag));
                        }
                        case 45: {
                            if ("layout/fragment_dashboard_recent_orders_0".equals(tag)) {
                                return new FragmentDashboardRecentOrdersBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_dashboard_recent_orders is invalid. Received: ", tag));
                        }
                        case 46: {
                            if ("layout/fragment_dashboard_reviews_0".equals(tag)) {
                                return new FragmentDashboardReviewsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_dashboard_reviews is invalid. Received: ", tag));
                        }
                        case 47: {
                            if ("layout/fragment_duplicate_payment_info_0".equals(tag)) {
                                // Index 47 builds CheckoutBinding. Code that casts the result of
                                // binding fragment_duplicate_payment_info to any other binding
                                // class gets a ClassCastException at that cast.
                                return new CheckoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_duplicate_payment_info is invalid. Received: ", tag));
                        }
                        case 48: {
                            if ("layout/fragment_empty_0".equals(tag)) {
                                return new FragmentEmptyBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_empty is invalid. Received: ", tag));
                        }
                        case 49: {
                            if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
                                return new FilterLayoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_filter_bottom_sheet is invalid. Received: ", tag));
                        }
                        // Index 50 is the upper edge of group 0, since (50 - 1) / 50 = 0. Moving
                        // it to the next switch block would leave it unreachable.
                        case 50: {
                            // Index 50 is the highest label this inner switch can receive, since
                            // group 0 admits only 1..50. A label above 50 placed here would
                            // compile but never be reached.
                            if ("layout/fragment_forgot_password_dialog_0".equals(tag)) {
                                return new FragmentForgotPasswordDialogBinding(bindingComponent, view);
                            }
                            // Like every throw in this switch, this one ends the call for index
                            // 50. The break after the switch is therefore never reached from a
                            // labelled case.
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_forgot_password_dialog is invalid. Received: ", tag));
                        }
                    }
                    // This break is reached only for an index in the range 1..50 that has no case.
                    // Control then falls to the final return null, so such a layout binds to null
                    // instead of throwing.
                    break;
                }
                // Group 1 covers indices 51..100. For example, (51 - 1) / 50 = 1 and (100 - 1) /
                // 50 = 1.
                case 1: {
                    // The full-index labels continue here from 51 to 100; numbering does not
                    // restart in the second block.
                    switch (localizedLayoutId) {
                        // Index 51 is the first case of group 1. It must not also appear in the
                        // first inner switch, because group 0 never sees it.
                        case 51: {
                            if ("layout/fragment_full_image_dialog_0".equals(tag)) {
                                return new FragmentFullImageDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_full_image_dialog is invalid. Received: ", tag));
                        }
                        case 52: {
                            if ("layout/fragment_invoices_0".equals(tag)) {
                                // fragment_invoices builds InvoiceItemBinding. Which binding class
                                // belongs to each index is decided only in the switches, never in
                                // the two tables.
                                return new InvoiceItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_invoices is invalid. Received: ", tag));
                        }
                        case 53: {
                            if ("layout/fragment_item_ordered_0".equals(tag)) {
                                return new FragmentItemOrderedBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_item_ordered is invalid. Received: ", tag));
                        }
                        case 54: {
                            if ("layout/fragment_language_bottom_sheet_0".equals(tag)) {
                                // fragment_language_bottom_sheet at 54 returns a StoresBinding. A
                                // caller relying on the layout's name to predict the class would
                                // cast wrongly here.
                                return new StoresBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_language_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 55: {
                            if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
                                return new FragmentLoginBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_login_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 56: {
                            if ("layout/fragment_nav_drawer_start_0".equals(tag)) {
                                return new NavDrawerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_nav_drawer_start is invalid. Received: ", tag));
                        }
                        case 57: {
                            if ("layout/fragment_notification_bottom_sheet_0".equals(tag)) {
                                // Index 57 constructs NotificationsBottomSheetBindingImpl
                                // directly, so the runtime class returned is exactly that one.
                                return new NotificationsBottomSheetBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_notification_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 58: {
                            if ("layout/fragment_order_invoice_details_bottom_sheet_0".equals(tag)) {
                                return new OrderInvoiceBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_order_invoice_details_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 59: {
                            if ("layout/fragment_order_item_list_bottom_sheet_0".equals(tag)) {
                                return new FragmentOrderItemListBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_order_item_list_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 60: {
                            if ("layout/fragment_order_shipment_details_bottom_sheet_0".equals(tag)) {
                                return new FragmentOrderShipmentDetailsBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_order_shipment_details_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 61: {
                            if ("layout/fragment_payment_info_0".equals(tag)) {
                                // Index 61: (61 - 1) / 50 = 1. This case returns
                                // ProductDetailsBinding2 for a view tagged
                                // "layout/fragment_payment_info_0".
                                return new ProductDetailsBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_payment_info is invalid. Received: ", tag));
                        }
                        case 62: {
                            if ("layout/fragment_proceed_checkout_bottom_sheet_0".equals(tag)) {
                                return new FragmentProceedCheckoutBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_proceed_checkout_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 63: {
                            if ("layout/fragment_product_comment_bottom_sheet_0".equals(tag)) {
                                return new FragmentProductCommentBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_product_comment_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 64: {
                            if ("layout/fragment_product_create_review_bottom_sheet_0".equals(tag)) {
                                // fragment_product_create_review_bottom_sheet at index 64 returns
                                // a ReviewFormBindingImpl, constructed directly like the binding
                                // at index 57.
                                return new ReviewFormBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_product_create_review_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 65: {
                            if ("layout/fragment_product_options_bottom_sheet_0".equals(tag)) {
                                return new FragmentProductOptionsBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_product_options_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 66: {
                            if ("layout/fragment_product_review_list_0".equals(tag)) {
                                // Index 66 builds ReviewProgressBinding for
                                // fragment_product_review_list, so a caller of that layout must
                                // cast to ReviewProgressBinding.
                                return new ReviewProgressBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_product_review_list is invalid. Received: ", tag));
                        }
                        case 67: {
                            if ("layout/fragment_refunds_0".equals(tag)) {
                                return new FragmentRefundsBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_refunds is invalid. Received: ", tag));
                        }
                        case 68: {
                            if ("layout/fragment_settings_bottom_sheet_0".equals(tag)) {
                                return new FragmentSettingsBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_settings_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 69: {
                            if ("layout/fragment_shipments_0".equals(tag)) {
                                return new FragmentShipmentsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_shipments is invalid. Received: ", tag));
                        }
                        case 70: {
                            if ("layout/fragment_shipping_info_0".equals(tag)) {
                                // fragment_shipping_info at 70 returns CheckoutBinding2, a
                                // different class from the CheckoutBinding built at index 47.
                                return new CheckoutBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_shipping_info is invalid. Received: ", tag));
                        }
                        case 71: {
                            if ("layout/fragment_signup_bottom_sheet_0".equals(tag)) {
                                // Index 71 builds SignUpBindingImpl; like the other cases it runs
                                // only after the outer null check and this literal check both
                                // pass.
                                return new SignUpBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_signup_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 72: {
                            if ("layout/fragment_sort_bottom_sheet_0".equals(tag)) {
                                return new FragmentSortBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_sort_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 73: {
                            if ("layout/fragment_track_delivery_boy_0".equals(tag)) {
                                return new FragmentTrackDeliveryBoyBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_track_delivery_boy is invalid. Received: ", tag));
                        }
                        case 74: {
                            if ("layout/fragment_track_shipment_dialog_0".equals(tag)) {
                                // fragment_track_shipment_dialog at 74 yields
                                // TrackingDetailsBinding on a matching tag.
                                return new TrackingDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_track_shipment_dialog is invalid. Received: ", tag));
                        }
                        case 75: {
                            if ("layout/fragment_website_bottom_sheet_0".equals(tag)) {
                                return new FragmentWebsiteBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_website_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 76: {
                            if ("layout/gdpr_terms_conditions_webview_dialog_fragment_0".equals(tag)) {
                                return new GdprTermsConditionsWebviewDialogFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for gdpr_terms_conditions_webview_dialog_fragment is invalid. Received: ", tag));
                        }
                        case 77: {
                            if ("layout/image_carousel_layout_0".equals(tag)) {
                                // Trace: index 77 from image_carousel_layout reaches this return
                                // when the tag equals "layout/image_carousel_layout_0" and yields
                                // ProductSliderBinding.
                                return new ProductSliderBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for image_carousel_layout is invalid. Received: ", tag));
                        }
                        case 78: {
                            if ("layout/item_additional_address_0".equals(tag)) {
                                return new ItemAdditionalAddressBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_additional_address is invalid. Received: ", tag));
                        }
                        case 79: {
                            if ("layout/item_area_search_0".equals(tag)) {
                                // item_area_search at 79 builds ProductItemBinding3; the next
                                // index, 80, builds SelectableItemBinding2.
                                return new ProductItemBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_area_search is invalid. Received: ", tag));
                        }
                        case 80: {
                            if ("layout/item_attribute_swatch_0".equals(tag)) {
                                return new SelectableItemBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_attribute_swatch is invalid. Received: ", tag));
                        }
                        case 81: {
                            if ("layout/item_cart_item_list_0".equals(tag)) {
                                return new ProductItemBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_cart_item_list is invalid. Received: ", tag));
                        }
                        case 82: {
                            if ("layout/item_catalog_product_grid_0".equals(tag)) {
                                return new ItemCatalogProductGridBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_catalog_product_grid is invalid. Received: ", tag));
                        }
                        case 83: {
                            if ("layout/item_catalog_product_list_0".equals(tag)) {
                                // item_catalog_product_list at 83 builds ProductDetailBinding,
                                // while item_catalog_product_grid just before it at 82 builds
                                // ItemCatalogProductGridBinding.
                                return new ProductDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_catalog_product_list is invalid. Received: ", tag));
                        }
                        case 84: {
                            if ("layout/item_catalog_selected_filter_0".equals(tag)) {
                                return new ItemCatalogSelectedFilterBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_catalog_selected_filter is invalid. Received: ", tag));
                        }
                        case 85: {
                            if ("layout/item_category_banner_view_pager_0".equals(tag)) {
                                return new ItemCategoryBannerViewPagerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_category_banner_view_pager is invalid. Received: ", tag));
                        }
                        case 86: {
                            if ("layout/item_checkout_address_0".equals(tag)) {
                                return new ItemCheckoutAddressBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_checkout_address is invalid. Received: ", tag));
                        }
                        case 87: {
                            if ("layout/item_checkout_payment_address_0".equals(tag)) {
                                // Index 87 builds SelectableItemBinding for
                                // item_checkout_payment_address.
                                return new SelectableItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_checkout_payment_address is invalid. Received: ", tag));
                        }
                        case 88: {
                            if ("layout/item_checkout_shipping_method_0".equals(tag)) {
                                return new ItemCheckoutShippingMethodBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_checkout_shipping_method is invalid. Received: ", tag));
                        }
                        case 89: {
                            if ("layout/item_compare_product_view_0".equals(tag)) {
                                // item_compare_product_view at 89 returns ProductDetailBinding2 on
                                // a matching tag.
                                return new ProductDetailBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_compare_product_view is invalid. Received: ", tag));
                        }
                        case 90: {
                            if ("layout/item_compare_products_add_to_cart_0".equals(tag)) {
                                return new ItemCompareProductsAddToCartBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_compare_products_add_to_cart is invalid. Received: ", tag));
                        }
                        case 91: {
                            if ("layout/item_compare_products_attribute_0".equals(tag)) {
                                return new CompareAttributeBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_compare_products_attribute is invalid. Received: ", tag));
                        }
                        case 92: {
                            if ("layout/item_compare_products_attribute_value_0".equals(tag)) {
                                return new ItemCompareProductsAttributeValueBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_compare_products_attribute_value is invalid. Received: ", tag));
                        }
                        case 93: {
                            if ("layout/item_criteria_data_0".equals(tag)) {
                                // item_criteria_data at 93 builds TextViewBinding; its tag must be
                                // "layout/item_criteria_data_0" exactly.
                                return new TextViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_criteria_data is invalid. Received: ", tag));
                        }
                        case 94: {
                            if ("layout/item_featured_category_0".equals(tag)) {
                                return new ItemFeaturedCategoryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_featured_category is invalid. Received: ", tag));
                        }
                        case 95: {
                            if ("layout/item_home_banner_view_pager_0".equals(tag)) {
                                return new ItemHomeBannerViewPagerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_home_banner_view_pager is invalid. Received: ", tag));
                        }
                        case 96: {
                            if ("layout/item_horizontal_scroller_product_view_0".equals(tag)) {
                                return new ItemHorizontalScrollerProductViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_horizontal_scroller_product_view is invalid. Received: ", tag));
                        }
                        case 97: {
                            if ("layout/item_my_downloadable_products_0".equals(tag)) {
                                return new ItemMyDownloadableProductsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_my_downloadable_products is invalid. Received: ", tag));
                        }
                        case 98: {
                            if ("layout/item_my_orders_0".equals(tag)) {
                                // Index 98 yields ItemMyOrdersBinding; (98 - 1) / 50 = 1 keeps it
                                // in this block.
                                return new ItemMyOrdersBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_my_orders is invalid. Received: ", tag));
                        }
                        case 99: {
                            if ("layout/item_my_reviews_list_0".equals(tag)) {
                                return new ReviewItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_my_reviews_list is invalid. Received: ", tag));
                        }
                        // Index 100 closes group 1. The next index, 101, is handled by bindLayout.
                        case 100: {
                            if ("layout/item_my_wish_list_0".equals(tag)) {
                                // item_my_wish_list at 100 returns ProductItemBinding2. This is
                                // the highest label in the second block.
                                return new ProductItemBinding2(bindingComponent, view);
                            }
                            // As elsewhere, a non-null tag that does not match reaches this throw,
                            // so the break after this switch is left for indices that have no
                            // label.
                            throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_my_wish_list is invalid. Received: ", tag));
                        }
                    }
                    // As in group 0, this break is reached only for an index in the range 51..100
                    // that has no case. The method then returns null.
                    break;
                }
                // This passes the dense index, not the resource id, along with the already
                // null-checked tag. bindLayout's cases are numbered 101..145 to match.
                case 2: {
                    // Only this group delegates. The return passes bindLayout's result straight
                    // back, including null for an index it has no case for, so the final return
                    // null is never reached from this branch.
                    return bindLayout(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // This is reached for resource ids absent from layoutIdMap, for a group that has no case
        // for the index, and for group numbers 3 and above.
        return null;
    }

    /**
     * Binding form for several root views. A null or empty array returns null before any lookup,
     * even for a known layout.
     */
    @Override
    public ViewDataBinding a(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // views is checked for null before its length is read, so a null array returns null
        // instead of throwing NullPointerException. An empty array returns null before layoutIdMap
        // is consulted.
        if (views == null || views.length == 0)
            return null;
        // An unknown resource id gives 0 here. With no tag check for that case, the call falls
        // through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only the first view's tag is checked; the tags of views[1] onward are never read. The
        // exception is thrown only when the layout is known and that first tag is missing.
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            // For a known layout, views[0] is dereferenced by getTag(), so a null first element
            // would throw NullPointerException before this line. The message is identical to the
            // single-view form, so it does not tell which form failed.
            throw new RuntimeException("view must have a tag");
        }
        // Every call that does not throw ends here. No layout in this mapper produces a binding
        // from a view array.
        return null;
    }

    /**
     * The layoutId parameter is the dense index from layoutIdMap, not a resource id. Only 101..145
     * match a case. Any other value, including a raw resource id, returns null.
     */
    public final ViewDataBinding bindLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The labels below run contiguously from 101 to 145. If layoutIdMap ever produced an index
        // in that range without a label here, a(...) would return null for a known layout instead
        // of throwing.
        switch (layoutId) {
            // The cases follow the same pattern as the main switch. The String literal is the
            // receiver of equals, so a null tag passed here directly fails the match and throws
            // IllegalArgumentException instead of NullPointerException.
            case 101: {
                // Trace: item_nav_drawer_account's resource id gives index 101, and (101 - 1) / 50
                // = 2, so a(...) calls bindLayout with 101 and this case compares the tag.
                if ("layout/item_nav_drawer_account_0".equals(tag)) {
                    // As in the inner switches, each call constructs a fresh binding on the exact
                    // view received.
                    return new ItemNavDrawerAccountBinding(bindingComponent, view);
                }
                // The exception leaves bindLayout and then a(...) unchanged, because the
                // delegating branch there only returns the result.
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_nav_drawer_account is invalid. Received: ", tag));
            }
            case 102: {
                if ("layout/item_nav_drawer_category_0".equals(tag)) {
                    // item_nav_drawer_category at 102 returns ActionRowBinding on a matching tag.
                    return new ActionRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_nav_drawer_category is invalid. Received: ", tag));
            }
            case 103: {
                if ("layout/item_nav_drawer_cms_0".equals(tag)) {
                    return new ItemNavDrawerCmsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_nav_drawer_cms is invalid. Received: ", tag));
            }
            case 104: {
                if ("layout/item_nav_drawer_currencies_0".equals(tag)) {
                    // Index 104 builds CartItemBinding2 for item_nav_drawer_currencies; callers of
                    // that layout must cast to this class.
                    return new CartItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_nav_drawer_currencies is invalid. Received: ", tag));
            }
            case 105: {
                if ("layout/item_nav_drawer_extras_0".equals(tag)) {
                    return new ThumbnailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_nav_drawer_extras is invalid. Received: ", tag));
            }
            case 106: {
                if ("layout/item_nav_drawer_preferences_0".equals(tag)) {
                    return new ArrowRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_nav_drawer_preferences is invalid. Received: ", tag));
            }
            case 107: {
                if ("layout/item_nav_drawer_stores_0".equals(tag)) {
                    // item_nav_drawer_stores at 107 builds ItemRowBinding.
                    return new ItemRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_nav_drawer_stores is invalid. Received: ", tag));
            }
            case 108: {
                if ("layout/item_nav_drawer_websites_0".equals(tag)) {
                    return new ItemNavDrawerWebsitesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_nav_drawer_websites is invalid. Received: ", tag));
            }
            case 109: {
                if ("layout/item_notification_list_0".equals(tag)) {
                    return new ItemNotificationListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_notification_list is invalid. Received: ", tag));
            }
            case 110: {
                if ("layout/item_offer_banners_rv_0".equals(tag)) {
                    return new ItemOfferBannersRvBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_offer_banners_rv is invalid. Received: ", tag));
            }
            case 111: {
                if ("layout/item_order_invoice_items_0".equals(tag)) {
                    return new ItemOrderInvoiceItemsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_order_invoice_items is invalid. Received: ", tag));
            }
            case 112: {
                if ("layout/item_order_invoices_0".equals(tag)) {
                    // item_order_invoices at 112 returns TagItemBinding, while
                    // item_order_invoice_items at 111 returns ItemOrderInvoiceItemsBinding.
                    return new TagItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_order_invoices is invalid. Received: ", tag));
            }
            case 113: {
                if ("layout/item_order_items_0".equals(tag)) {
                    // Index 113 builds ProductItemBinding for item_order_items.
                    return new ProductItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_order_items is invalid. Received: ", tag));
            }
            case 114: {
                if ("layout/item_order_items_for_review_0".equals(tag)) {
                    // item_order_items_for_review at 114 returns ShimmerProductBinding when the
                    // tag matches.
                    return new ShimmerProductBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_order_items_for_review is invalid. Received: ", tag));
            }
            case 115: {
                if ("layout/item_order_product_review_0".equals(tag)) {
                    return new ItemOrderProductReviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_order_product_review is invalid. Received: ", tag));
            }
            case 116: {
                if ("layout/item_order_refunds_0".equals(tag)) {
                    return new ItemOrderRefundsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_order_refunds is invalid. Received: ", tag));
            }
            case 117: {
                if ("layout/item_order_shipment_items_0".equals(tag)) {
                    // Index 117 builds PriceSummaryBinding for item_order_shipment_items.
                    return new PriceSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_order_shipment_items is invalid. Received: ", tag));
            }
            case 118: {
                if ("layout/item_order_shipments_0".equals(tag)) {
                    return new ItemOrderShipmentsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_order_shipments is invalid. Received: ", tag));
            }
            case 119: {
                if ("layout/item_order_totals_0".equals(tag)) {
                    // item_order_totals at 119 returns TableBinding.
                    return new TableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_order_totals is invalid. Received: ", tag));
            }
            case 120: {
                if ("layout/item_price_details_0".equals(tag)) {
                    return new ItemPriceDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_price_details is invalid. Received: ", tag));
            }
            case 121: {
                if ("layout/item_product_additional_info_0".equals(tag)) {
                    return new ItemProductAdditionalInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_product_additional_info is invalid. Received: ", tag));
            }
            case 122: {
                if ("layout/item_product_create_review_rating_0".equals(tag)) {
                    return new ItemProductCreateReviewRatingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_product_create_review_rating is invalid. Received: ", tag));
            }
            case 123: {
                if ("layout/item_product_grid_view_0".equals(tag)) {
                    return new ItemProductGridViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_product_grid_view is invalid. Received: ", tag));
            }
            case 124: {
                if ("layout/item_product_page_view_pager_0".equals(tag)) {
                    return new ItemProductPageViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_product_page_view_pager is invalid. Received: ", tag));
            }
            case 125: {
                if ("layout/item_product_review_0".equals(tag)) {
                    return new ItemProductReviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_product_review is invalid. Received: ", tag));
            }
            case 126: {
                if ("layout/item_product_small_image_view_0".equals(tag)) {
                    // Index 126 builds InfoRowBinding for item_product_small_image_view.
                    return new InfoRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_product_small_image_view is invalid. Received: ", tag));
            }
            case 127: {
                if ("layout/item_rating_data_0".equals(tag)) {
                    return new ItemRatingDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_rating_data is invalid. Received: ", tag));
            }
            case 128: {
                if ("layout/item_recent_searches_0".equals(tag)) {
                    return new ItemRecentSearchesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_recent_searches is invalid. Received: ", tag));
            }
            case 129: {
                if ("layout/item_related_product_0".equals(tag)) {
                    // item_related_product at 129 returns ProductDetailBinding5.
                    return new ProductDetailBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_related_product is invalid. Received: ", tag));
            }
            case 130: {
                if ("layout/item_search_suggestion_products_0".equals(tag)) {
                    return new ItemSearchSuggestionProductsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_search_suggestion_products is invalid. Received: ", tag));
            }
            case 131: {
                if ("layout/item_search_suggestion_tags_0".equals(tag)) {
                    return new PaymentSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_search_suggestion_tags is invalid. Received: ", tag));
            }
            case 132: {
                if ("layout/item_search_term_0".equals(tag)) {
                    return new TextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_search_term is invalid. Received: ", tag));
            }
            case 133: {
                if ("layout/item_search_view_category_0".equals(tag)) {
                    // Index 133 builds ClickableTextBinding for item_search_view_category.
                    return new ClickableTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_search_view_category is invalid. Received: ", tag));
            }
            case 134: {
                if ("layout/item_seller_search_0".equals(tag)) {
                    return new ItemSellerSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_seller_search is invalid. Received: ", tag));
            }
            case 135: {
                if ("layout/item_shipment_tracking_details_0".equals(tag)) {
                    // item_shipment_tracking_details at 135 returns TitleSubtitleBinding.
                    return new TitleSubtitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_shipment_tracking_details is invalid. Received: ", tag));
            }
            case 136: {
                if ("layout/item_sub_categories_0".equals(tag)) {
                    return new ItemSubCategoriesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_sub_categories is invalid. Received: ", tag));
            }
            case 137: {
                if ("layout/item_tier_price_0".equals(tag)) {
                    return new ItemTierPriceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_tier_price is invalid. Received: ", tag));
            }
            case 138: {
                if ("layout/item_user_menu_0".equals(tag)) {
                    return new ItemUserMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_user_menu is invalid. Received: ", tag));
            }
            case 139: {
                if ("layout/material_search_view_0".equals(tag)) {
                    // Trace: material_search_view gives index 139, (139 - 1) / 50 = 2, and this
                    // return yields SearchBinding for the tag "layout/material_search_view_0".
                    return new SearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for material_search_view is invalid. Received: ", tag));
            }
            case 140: {
                if ("layout/product_carousel_first_layout_0".equals(tag)) {
                    return new ProductCarouselFirstLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for product_carousel_first_layout is invalid. Received: ", tag));
            }
            case 141: {
                if ("layout/product_carousel_fourth_layout_0".equals(tag)) {
                    // product_carousel_fourth_layout at 141 builds ProductCarouselBinding, while
                    // product_carousel_first_layout at 140 builds
                    // ProductCarouselFirstLayoutBinding.
                    return new ProductCarouselBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for product_carousel_fourth_layout is invalid. Received: ", tag));
            }
            case 142: {
                if ("layout/product_carousel_second_layout_0".equals(tag)) {
                    // Index 142, product_carousel_second_layout, returns ItemProductGridBinding.
                    return new ItemProductGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for product_carousel_second_layout is invalid. Received: ", tag));
            }
            case 143: {
                if ("layout/product_carousel_third_layout_0".equals(tag)) {
                    // product_carousel_third_layout at 143 builds ProductsLayoutBinding.
                    return new ProductsLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for product_carousel_third_layout is invalid. Received: ", tag));
            }
            case 144: {
                if ("layout/qty_popup_menu_0".equals(tag)) {
                    // Index 144 returns QtyPopupMenuBinding for qty_popup_menu.
                    return new QtyPopupMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for qty_popup_menu is invalid. Received: ", tag));
            }
            // Index 145 is the highest index. A layout added after it needs a new index here, a
            // new case and entries in both tables.
            case 145: {
                if ("layout/wish_list_popup_menu_0".equals(tag)) {
                    // wish_list_popup_menu at index 145 returns AddRemoveBinding. This is the last
                    // successful outcome the switch can produce.
                    return new AddRemoveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for wish_list_popup_menu is invalid. Received: ", tag));
            }
        }
        // This is reached for any index outside 101..145, for example 1..100 if this method is
        // called directly rather than through a(DataBindingComponent, View, int).
        return null;
    }

    /**
     * Maps a root tag string back to its layout resource id. Both a null tag and an unknown tag
     * give 0, so callers must treat 0 as "no bound layout" rather than as a resource id.
     */
    @Override
    public int a(String tag) {
        // The null check stays ahead of the lookup. This keeps a null tag from reaching the map
        // and keeps the result at 0 instead of depending on how HashMap handles a null key.
        if (tag == null) {
            // This path never touches LayoutTagMap, so a null tag does not trigger building the
            // tag table.
            return 0;
        }
        // This first read initialises LayoutTagMap and builds the 145-entry table.
        final Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // The Integer is unboxed only after the null check. A missing key would otherwise throw
        // NullPointerException on unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns a new one-element list on each call. The capacity of 1 matches the single instance
     * added below, and nothing is cached between calls.
     */
    @Override
    public List<DataBinderMapper> a() {
        // The capacity of 1 sizes the backing array for the single element. Each call gets its own
        // list, so a caller may change it without affecting what later calls return.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new DataBinderMapperImpl is constructed on each call, so lists from two calls hold
        // different instances.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The list is a plain mutable ArrayList, not an unmodifiable view.
        return result;
    }
}
