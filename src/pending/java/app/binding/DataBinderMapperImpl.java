/*
 * Resolves data-binding layouts to their binding classes for this module. A static SparseIntArray
 * turns each layout resource id into a local id from 1 to 59. getDataBinder switches on that local
 * id, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding; a null or mismatched tag throws. getLayoutId goes the other way, from a tag
 * string to the resource id, through a map in TagLayoutIds that is filled on first use. Layouts
 * missing from layoutIds give null here, and collectDependencies returns two further mappers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppDataBinderMapper;
import app.ui.binding3.ItemProductBindingImpl;
import app.ui.binding3.ActivityBuyingLeadsBinding;
import app.ui.binding3.ActivityCustomerListBinding;
import app.ui.binding3.MessageComposerBinding2;
import app.ui.binding3.EmptySearchBinding;
import app.ui.binding3.ProductListBinding2;
import app.ui.binding3.ShippingFormBinding;
import app.ui.binding3.TabLayoutBinding;
import app.ui.binding3.RequestForQuoteBinding;
import app.ui.binding3.ActivityRfqBinding;
import app.shop.b2b.databinding.ActivitySupplierAccountCreatedBinding;
import app.ui.binding3.MessageComposerBinding;
import app.ui.binding3.ActivitySupplierQuoteRequesteDetailsBinding;
import app.ui.binding3.ActivitySupplierQuoteResponseBinding;
import com.lorvilia.mobikulmpb2b.databinding.ActivitySupplierRegistrationBinding;
import app.ui.binding3.ActivitySuppliersMessageListBinding;
import com.lorvilia.mobikulmpb2b.databinding.ActivityVerificationBinding;
import app.ui.binding3.ItemNameBinding;
import app.ui.binding3.NameBinding;
import app.ui.binding3.LeadDetailBindingImpl;
import app.ui.binding3.DetailItemBindingImpl;
import app.ui.binding3.CompanyProfileBinding2;
import app.ui.binding3.CompanyProfileBinding;
import app.ui.binding3.CustomerFilterBindingImpl;
import app.ui.binding3.QuoteFilterBindingImpl;
import app.ui.binding3.TextBinding;
import app.ui.binding3.QuoteSectionBindingImpl;
import app.ui.binding3.FormBindingImpl;
import app.ui.binding3.QuoteBinding;
import app.ui.binding3.ProductFormBinding;
import app.ui.binding3.ProductItemBinding3;
import app.ui.binding3.ShippingBinding;
import app.ui.binding3.AddressFormBinding;
import app.ui.binding3.FragmentSupplierEmailRegistrationBinding;
import app.ui.binding3.ContactFormBinding;
import app.ui.binding3.RfqFormBinding;
import app.ui.binding3.InputDialogBinding;
import app.ui.binding3.QuoteDetailBindingImpl;
import app.ui.binding3.FragmentSupplierResponseBinding;
import app.ui.binding3.SupplierRfqBinding2;
import app.ui.binding3.SupplierSignInBinding;
import app.ui.binding3.UrlSettingsBinding;
import app.ui.binding3.EmailVerificationBinding;
import app.ui.binding3.ItemAddProductViewCategoryBinding;
import app.ui.binding3.ProductItemBinding;
import app.ui.binding3.ItemCustomerListBinding;
import app.ui.binding3.CustomerMessageBinding;
import app.ui.binding3.ProductListBinding;
import app.ui.binding3.CustomerQuoteProductBinding;
import app.ui.binding3.QuoteInformationBinding;
import app.ui.binding3.ProductItemBinding2;
import app.ui.binding3.QuoteDetailBinding;
import app.ui.binding3.QuoteProductImageBinding;
import app.ui.binding3.QuoteAttachmentBinding;
import app.ui.binding3.RequestQuoteProductBinding;
import app.ui.binding3.ToggleBinding;
import app.ui.binding3.ContactItemBindingImpl;
import app.ui.binding3.ItemSupplierResponseBinding;
import app.ui.binding3.ItemSupplierRfqBinding;
import common.util.CharSequenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides DataBinderMapper. All state is static and is filled during
 * class initialization, so instances hold no fields of their own and all of them share the same
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to local ids 1 through 59. SparseIntArray.get returns 0 for a missing
   * key, so 0 means "not one of this module's layouts" and no entry may use it as a value. The
   * constructor argument is only an initial capacity, so more than 59 puts still work. The field
   * is public and mutable, and a put from anywhere changes dispatch for every caller.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(59);

  static {
    // Local ids follow the alphabetical order of layout names and start at 1. The value put here
    // is what getDataBinder switches on, so renumbering an entry means moving its case as well.
    // For example, activity_account_setting maps to 1, which goes to block (1-1)/50 = 0 and then
    // to case 1.
    layoutIds.put(LayoutIds.activity_account_setting, 1);
    layoutIds.put(LayoutIds.activity_buying_leads, 2);
    layoutIds.put(LayoutIds.activity_customer_list, 3);
    layoutIds.put(LayoutIds.activity_customer_message, 4);
    layoutIds.put(LayoutIds.activity_customer_message_list, 5);
    layoutIds.put(LayoutIds.activity_my_requested_quote, 6);
    layoutIds.put(LayoutIds.activity_quick_order, 7);
    layoutIds.put(LayoutIds.activity_quote_requested_details, 8);
    layoutIds.put(LayoutIds.activity_request_quote, 9);
    layoutIds.put(LayoutIds.activity_rfq, 10);
    layoutIds.put(LayoutIds.activity_supplier_account_created, 11);
    layoutIds.put(LayoutIds.activity_supplier_message, 12);
    layoutIds.put(LayoutIds.activity_supplier_quote_requeste_details, 13);
    layoutIds.put(LayoutIds.activity_supplier_quote_response, 14);
    layoutIds.put(LayoutIds.activity_supplier_registration, 15);
    layoutIds.put(LayoutIds.activity_suppliers_message_list, 16);
    layoutIds.put(LayoutIds.activity_verification, 17);
    layoutIds.put(LayoutIds.customer_seller_message, 18);
    layoutIds.put(LayoutIds.customer_supplier_message, 19);
    layoutIds.put(LayoutIds.fragment_buying_leads_bottom_sheet, 20);
    layoutIds.put(LayoutIds.fragment_categories_bottom_sheet, 21);
    layoutIds.put(LayoutIds.fragment_company_info_bottom_sheet, 22);
    layoutIds.put(LayoutIds.fragment_company_overview_bottom_sheet, 23);
    layoutIds.put(LayoutIds.fragment_customer_list_filter, 24);
    layoutIds.put(LayoutIds.fragment_customer_quote_filter, 25);
    layoutIds.put(LayoutIds.fragment_premium_supplier, 26);
    layoutIds.put(LayoutIds.fragment_quote_information_bottom_sheet, 27);
    layoutIds.put(LayoutIds.fragment_quote_message_bottom_sheet, 28);
    layoutIds.put(LayoutIds.fragment_quote_requeste_details, 29);
    layoutIds.put(LayoutIds.fragment_request_quote_add_product_bottom_sheet, 30);
    layoutIds.put(LayoutIds.fragment_request_quote_search_product_bottom_sheet, 31);
    layoutIds.put(LayoutIds.fragment_send_quote_request_bottom_sheet, 32);
    layoutIds.put(LayoutIds.fragment_supplier_detail_registration, 33);
    layoutIds.put(LayoutIds.fragment_supplier_email_registration, 34);
    layoutIds.put(LayoutIds.fragment_supplier_info_bottom_sheet, 35);
    layoutIds.put(LayoutIds.fragment_supplier_quote_filter, 36);
    layoutIds.put(LayoutIds.fragment_supplier_quote_message_bottom_sheet, 37);
    layoutIds.put(LayoutIds.fragment_supplier_quote_requeste_details, 38);
    layoutIds.put(LayoutIds.fragment_supplier_response, 39);
    layoutIds.put(LayoutIds.fragment_supplier_rfq, 40);
    layoutIds.put(LayoutIds.fragment_supplier_sign_in_bottom_sheet, 41);
    layoutIds.put(LayoutIds.fragment_url_settings_bottom_sheet, 42);
    layoutIds.put(LayoutIds.fragment_verified_supplier, 43);
    layoutIds.put(LayoutIds.item_add_product_view_category, 44);
    layoutIds.put(LayoutIds.item_buying_leads, 45);
    layoutIds.put(LayoutIds.item_customer_list, 46);
    layoutIds.put(LayoutIds.item_customer_message_list, 47);
    layoutIds.put(LayoutIds.item_customer_quote_list, 48);
    layoutIds.put(LayoutIds.item_customer_quote_product_list, 49);
    // Local id 50 is the last one in the first dispatch block, because (50-1)/50 = 0, so its case
    // sits under the outer case 0.
    layoutIds.put(LayoutIds.item_quote_information, 50);
    // Local id 51 starts the second block, because (51-1)/50 = 1, so its case is under the outer
    // case 1 and not next to case 50. When a layout is added, its case must go in the block that
    // its local id computes to.
    layoutIds.put(LayoutIds.item_quote_product_popup_layout, 51);
    layoutIds.put(LayoutIds.item_quote_threads, 52);
    layoutIds.put(LayoutIds.item_request_quote_add_product_image, 53);
    layoutIds.put(LayoutIds.item_request_quote_attachment, 54);
    layoutIds.put(LayoutIds.item_request_quote_product, 55);
    layoutIds.put(LayoutIds.item_selected_category, 56);
    layoutIds.put(LayoutIds.item_seller_message_list, 57);
    layoutIds.put(LayoutIds.item_supplier_response, 58);
    // Highest local id. A new entry would get 60 and still fall in block (60-1)/50 = 1; id 101
    // would be the first to need an outer case 2.
    layoutIds.put(LayoutIds.item_supplier_rfq, 59);
  }

  /**
   * Builds the binding for a single inflated root view. The layoutId is first turned into a local
   * id, and an unknown id returns null without reading the view. For a known id the root view's
   * tag must equal that layout's tag string exactly; only the literal with the "_0" suffix is
   * accepted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0 instead of an exception. Any resource id that was never put into
    // layoutIds comes back as 0 and goes straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive values are local ids; 0 is what a missing key returns.
    if(localizedLayoutId > 0) {
      // The tag is read once and used by every case below. Each case compares it with
      // String.equals on a literal, so a tag that is not a String never matches and ends in that
      // case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout with no tag throws instead of returning null. Together with the throw in
      // each case, this means a layout in layoutIds never yields null from this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are dispatched in blocks of 50.
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers local ids 1 to 50, each with its own case. (id-1)/50 is 0 for exactly
        // that range: id 1 gives 0/50 = 0 and id 50 gives 49/50 = 0.
        case 0: {
          switch(localizedLayoutId) {
            // Every case has the same shape: accept only this layout's tag string and build the
            // binding from the component and the root view, or else throw with the received tag.
            // Which binding class a layout gets is set by its case alone, not by the layout name,
            // so this is the place to change it.
            case 1: {
              if ("layout/activity_account_setting_0".equals(tag)) {
                return new ItemProductBindingImpl(component, view);
              }
              // The message is built by CharSequenceUtils.concat from a fixed prefix naming the
              // layout and the tag that was actually found on the view.
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_account_setting is invalid. Received: ", tag));
            }
            case 2: {
              if ("layout/activity_buying_leads_0".equals(tag)) {
                return new ActivityBuyingLeadsBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_buying_leads is invalid. Received: ", tag));
            }
            case 3: {
              if ("layout/activity_customer_list_0".equals(tag)) {
                return new ActivityCustomerListBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_customer_list is invalid. Received: ", tag));
            }
            case 4: {
              if ("layout/activity_customer_message_0".equals(tag)) {
                return new MessageComposerBinding2(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_customer_message is invalid. Received: ", tag));
            }
            case 5: {
              if ("layout/activity_customer_message_list_0".equals(tag)) {
                return new EmptySearchBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_customer_message_list is invalid. Received: ", tag));
            }
            case 6: {
              if ("layout/activity_my_requested_quote_0".equals(tag)) {
                return new ProductListBinding2(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_my_requested_quote is invalid. Received: ", tag));
            }
            case 7: {
              if ("layout/activity_quick_order_0".equals(tag)) {
                return new ShippingFormBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_quick_order is invalid. Received: ", tag));
            }
            case 8: {
              if ("layout/activity_quote_requested_details_0".equals(tag)) {
                return new TabLayoutBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_quote_requested_details is invalid. Received: ", tag));
            }
            case 9: {
              if ("layout/activity_request_quote_0".equals(tag)) {
                return new RequestForQuoteBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_request_quote is invalid. Received: ", tag));
            }
            case 10: {
              if ("layout/activity_rfq_0".equals(tag)) {
                return new ActivityRfqBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_rfq is invalid. Received: ", tag));
            }
            // This binding class is imported from app.shop.b2b.databinding and not from the
            // package most cases use, so moving that class means updating the import above too.
            case 11: {
              if ("layout/activity_supplier_account_created_0".equals(tag)) {
                return new ActivitySupplierAccountCreatedBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_supplier_account_created is invalid. Received: ", tag));
            }
            case 12: {
              if ("layout/activity_supplier_message_0".equals(tag)) {
                return new MessageComposerBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_supplier_message is invalid. Received: ", tag));
            }
            case 13: {
              if ("layout/activity_supplier_quote_requeste_details_0".equals(tag)) {
                return new ActivitySupplierQuoteRequesteDetailsBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_supplier_quote_requeste_details is invalid. Received: ", tag));
            }
            case 14: {
              if ("layout/activity_supplier_quote_response_0".equals(tag)) {
                return new ActivitySupplierQuoteResponseBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_supplier_quote_response is invalid. Received: ", tag));
            }
            // Same pattern. Its binding class is imported from a package shared with the binding
            // in case 17, not from the package most cases use.
            case 15: {
              if ("layout/activity_supplier_registration_0".equals(tag)) {
                return new ActivitySupplierRegistrationBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_supplier_registration is invalid. Received: ", tag));
            }
            case 16: {
              if ("layout/activity_suppliers_message_list_0".equals(tag)) {
                return new ActivitySuppliersMessageListBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_suppliers_message_list is invalid. Received: ", tag));
            }
            case 17: {
              if ("layout/activity_verification_0".equals(tag)) {
                return new ActivityVerificationBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for activity_verification is invalid. Received: ", tag));
            }
            case 18: {
              if ("layout/customer_seller_message_0".equals(tag)) {
                return new ItemNameBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for customer_seller_message is invalid. Received: ", tag));
            }
            case 19: {
              if ("layout/customer_supplier_message_0".equals(tag)) {
                return new NameBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for customer_supplier_message is invalid. Received: ", tag));
            }
            case 20: {
              if ("layout/fragment_buying_leads_bottom_sheet_0".equals(tag)) {
                return new LeadDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_buying_leads_bottom_sheet is invalid. Received: ", tag));
            }
            case 21: {
              if ("layout/fragment_categories_bottom_sheet_0".equals(tag)) {
                return new DetailItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_categories_bottom_sheet is invalid. Received: ", tag));
            }
            case 22: {
              if ("layout/fragment_company_info_bottom_sheet_0".equals(tag)) {
                return new CompanyProfileBinding2(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_company_info_bottom_sheet is invalid. Received: ", tag));
            }
            case 23: {
              if ("layout/fragment_company_overview_bottom_sheet_0".equals(tag)) {
                return new CompanyProfileBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_company_overview_bottom_sheet is invalid. Received: ", tag));
            }
            case 24: {
              if ("layout/fragment_customer_list_filter_0".equals(tag)) {
                return new CustomerFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_customer_list_filter is invalid. Received: ", tag));
            }
            case 25: {
              if ("layout/fragment_customer_quote_filter_0".equals(tag)) {
                return new QuoteFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_customer_quote_filter is invalid. Received: ", tag));
            }
            case 26: {
              if ("layout/fragment_premium_supplier_0".equals(tag)) {
                return new TextBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_premium_supplier is invalid. Received: ", tag));
            }
            case 27: {
              if ("layout/fragment_quote_information_bottom_sheet_0".equals(tag)) {
                return new QuoteSectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_quote_information_bottom_sheet is invalid. Received: ", tag));
            }
            case 28: {
              if ("layout/fragment_quote_message_bottom_sheet_0".equals(tag)) {
                return new FormBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_quote_message_bottom_sheet is invalid. Received: ", tag));
            }
            case 29: {
              if ("layout/fragment_quote_requeste_details_0".equals(tag)) {
                return new QuoteBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_quote_requeste_details is invalid. Received: ", tag));
            }
            case 30: {
              if ("layout/fragment_request_quote_add_product_bottom_sheet_0".equals(tag)) {
                return new ProductFormBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_request_quote_add_product_bottom_sheet is invalid. Received: ", tag));
            }
            case 31: {
              if ("layout/fragment_request_quote_search_product_bottom_sheet_0".equals(tag)) {
                return new ProductItemBinding3(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_request_quote_search_product_bottom_sheet is invalid. Received: ", tag));
            }
            case 32: {
              if ("layout/fragment_send_quote_request_bottom_sheet_0".equals(tag)) {
                return new ShippingBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_send_quote_request_bottom_sheet is invalid. Received: ", tag));
            }
            case 33: {
              if ("layout/fragment_supplier_detail_registration_0".equals(tag)) {
                return new AddressFormBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_supplier_detail_registration is invalid. Received: ", tag));
            }
            case 34: {
              if ("layout/fragment_supplier_email_registration_0".equals(tag)) {
                return new FragmentSupplierEmailRegistrationBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_supplier_email_registration is invalid. Received: ", tag));
            }
            case 35: {
              if ("layout/fragment_supplier_info_bottom_sheet_0".equals(tag)) {
                return new ContactFormBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_supplier_info_bottom_sheet is invalid. Received: ", tag));
            }
            case 36: {
              if ("layout/fragment_supplier_quote_filter_0".equals(tag)) {
                return new RfqFormBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_supplier_quote_filter is invalid. Received: ", tag));
            }
            case 37: {
              if ("layout/fragment_supplier_quote_message_bottom_sheet_0".equals(tag)) {
                return new InputDialogBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_supplier_quote_message_bottom_sheet is invalid. Received: ", tag));
            }
            case 38: {
              if ("layout/fragment_supplier_quote_requeste_details_0".equals(tag)) {
                return new QuoteDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_supplier_quote_requeste_details is invalid. Received: ", tag));
            }
            case 39: {
              if ("layout/fragment_supplier_response_0".equals(tag)) {
                return new FragmentSupplierResponseBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_supplier_response is invalid. Received: ", tag));
            }
            case 40: {
              if ("layout/fragment_supplier_rfq_0".equals(tag)) {
                return new SupplierRfqBinding2(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_supplier_rfq is invalid. Received: ", tag));
            }
            case 41: {
              if ("layout/fragment_supplier_sign_in_bottom_sheet_0".equals(tag)) {
                return new SupplierSignInBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_supplier_sign_in_bottom_sheet is invalid. Received: ", tag));
            }
            case 42: {
              if ("layout/fragment_url_settings_bottom_sheet_0".equals(tag)) {
                return new UrlSettingsBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_url_settings_bottom_sheet is invalid. Received: ", tag));
            }
            case 43: {
              if ("layout/fragment_verified_supplier_0".equals(tag)) {
                return new EmailVerificationBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for fragment_verified_supplier is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/item_add_product_view_category_0".equals(tag)) {
                return new ItemAddProductViewCategoryBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_add_product_view_category is invalid. Received: ", tag));
            }
            case 45: {
              if ("layout/item_buying_leads_0".equals(tag)) {
                return new ProductItemBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_buying_leads is invalid. Received: ", tag));
            }
            case 46: {
              if ("layout/item_customer_list_0".equals(tag)) {
                return new ItemCustomerListBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_customer_list is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/item_customer_message_list_0".equals(tag)) {
                return new CustomerMessageBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_customer_message_list is invalid. Received: ", tag));
            }
            case 48: {
              if ("layout/item_customer_quote_list_0".equals(tag)) {
                return new ProductListBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_customer_quote_list is invalid. Received: ", tag));
            }
            case 49: {
              if ("layout/item_customer_quote_product_list_0".equals(tag)) {
                return new CustomerQuoteProductBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_customer_quote_product_list is invalid. Received: ", tag));
            }
            // Last case of block 0. Local id 50 still computes to block 0, so this case must stay
            // here and not move under the outer case 1.
            case 50: {
              if ("layout/item_quote_information_0".equals(tag)) {
                return new QuoteInformationBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_quote_information is invalid. Received: ", tag));
            }
          }
          // Reached only when a local id falls in block 0 but has no case. Every id from 1 to 50
          // has one in the current table, so this only leaves the outer switch and ends in return
          // null.
          break;
        }
        // Block 1 holds local ids 51 to 100, of which 51 to 59 are used; for example, id 59 gives
        // 58/50 = 1.
        case 1: {
          switch(localizedLayoutId) {
            // The inner switch still uses the full local id, not an offset within the block, so
            // the case labels here continue from 51.
            case 51: {
              if ("layout/item_quote_product_popup_layout_0".equals(tag)) {
                return new ProductItemBinding2(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_quote_product_popup_layout is invalid. Received: ", tag));
            }
            case 52: {
              if ("layout/item_quote_threads_0".equals(tag)) {
                return new QuoteDetailBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_quote_threads is invalid. Received: ", tag));
            }
            case 53: {
              if ("layout/item_request_quote_add_product_image_0".equals(tag)) {
                return new QuoteProductImageBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_request_quote_add_product_image is invalid. Received: ", tag));
            }
            case 54: {
              if ("layout/item_request_quote_attachment_0".equals(tag)) {
                return new QuoteAttachmentBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_request_quote_attachment is invalid. Received: ", tag));
            }
            case 55: {
              if ("layout/item_request_quote_product_0".equals(tag)) {
                return new RequestQuoteProductBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_request_quote_product is invalid. Received: ", tag));
            }
            case 56: {
              if ("layout/item_selected_category_0".equals(tag)) {
                return new ToggleBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_selected_category is invalid. Received: ", tag));
            }
            case 57: {
              if ("layout/item_seller_message_list_0".equals(tag)) {
                return new ContactItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_seller_message_list is invalid. Received: ", tag));
            }
            case 58: {
              if ("layout/item_supplier_response_0".equals(tag)) {
                return new ItemSupplierResponseBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_supplier_response is invalid. Received: ", tag));
            }
            // Highest local id in the table. A layout added after it would get 60 and need a new
            // case in this block.
            case 59: {
              if ("layout/item_supplier_rfq_0".equals(tag)) {
                return new ItemSupplierRfqBinding(component, view);
              }
              throw new IllegalArgumentException(CharSequenceUtils.concat("The tag for item_supplier_rfq is invalid. Received: ", tag));
            }
          }
          // As in block 0, only an id from 51 to 100 without a case gets here, and the current
          // table produces none.
          break;
        }
      }
    }
    // Returned for resource ids missing from layoutIds, so null means this mapper has no binding
    // for that layout.
    return null;
  }

  /**
   * Overload for several root views, where only the first view's tag is checked. It checks that
   * tag only for layouts in layoutIds and then returns null for every input, so no layout in this
   * table is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Create local layout id
    if(views == null || views.length == 0) {return null;}
    // Same lookup as the single-view overload: 0 means the layout is unknown and the tag check is
    // skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other views' tags are never inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts and known layouts with a tag both end here.
    return null;
  }

  /**
   * Turns a root view's tag string back into its layout resource id, the reverse of the check in
   * getDataBinder. It returns 0 both for null and for a tag not in the table, so callers must
   * treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before TagLayoutIds is touched, so a null tag never triggers that class's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to tagToLayoutId initializes TagLayoutIds and fills its map, and later
    // calls reuse it. Lookup is by exact string: "layout/item_supplier_rfq_0" resolves, but the
    // same name without the "_0" suffix gives null here and 0 to the caller.
    Integer tmpVal = TagLayoutIds.tagToLayoutId.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists two further mappers for layouts and ids outside this table: the library's base adapters
   * mapper and AppDataBinderMapper. Each call builds new instances, and the list capacity of 2
   * matches the two additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    return result;
  }

  /**
   * Maps a binding-variable id to its name. This mapper returns null for every id, so it supplies
   * no names of its own.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Because this is a separate static nested class, its map is built on the first getLayoutId
   * lookup and not when the outer class is initialized for getDataBinder.
   */
  private static class TagLayoutIds {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the same
     * LayoutIds constants used as keys in layoutIds. So layoutIds.get(tagToLayoutId.get(tag))
     * gives a layout's local id; for "layout/item_supplier_rfq_0" that is 59. 59 is an initial
     * capacity, not a limit.
     */
    public  static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(59);

    static {
      // Each tag is "layout/", the layout name and "_0". A typo in a key here makes getLayoutId
      // return 0 for that layout while getDataBinder still accepts the correct tag.
      tagToLayoutId.put("layout/activity_account_setting_0", LayoutIds.activity_account_setting);
      tagToLayoutId.put("layout/activity_buying_leads_0", LayoutIds.activity_buying_leads);
      tagToLayoutId.put("layout/activity_customer_list_0", LayoutIds.activity_customer_list);
      tagToLayoutId.put("layout/activity_customer_message_0", LayoutIds.activity_customer_message);
      tagToLayoutId.put("layout/activity_customer_message_list_0", LayoutIds.activity_customer_message_list);
      tagToLayoutId.put("layout/activity_my_requested_quote_0", LayoutIds.activity_my_requested_quote);
      tagToLayoutId.put("layout/activity_quick_order_0", LayoutIds.activity_quick_order);
      tagToLayoutId.put("layout/activity_quote_requested_details_0", LayoutIds.activity_quote_requested_details);
      tagToLayoutId.put("layout/activity_request_quote_0", LayoutIds.activity_request_quote);
      tagToLayoutId.put("layout/activity_rfq_0", LayoutIds.activity_rfq);
      tagToLayoutId.put("layout/activity_supplier_account_created_0", LayoutIds.activity_supplier_account_created);
      tagToLayoutId.put("layout/activity_supplier_message_0", LayoutIds.activity_supplier_message);
      tagToLayoutId.put("layout/activity_supplier_quote_requeste_details_0", LayoutIds.activity_supplier_quote_requeste_details);
      tagToLayoutId.put("layout/activity_supplier_quote_response_0", LayoutIds.activity_supplier_quote_response);
      tagToLayoutId.put("layout/activity_supplier_registration_0", LayoutIds.activity_supplier_registration);
      tagToLayoutId.put("layout/activity_suppliers_message_list_0", LayoutIds.activity_suppliers_message_list);
      tagToLayoutId.put("layout/activity_verification_0", LayoutIds.activity_verification);
      tagToLayoutId.put("layout/customer_seller_message_0", LayoutIds.customer_seller_message);
      tagToLayoutId.put("layout/customer_supplier_message_0", LayoutIds.customer_supplier_message);
      tagToLayoutId.put("layout/fragment_buying_leads_bottom_sheet_0", LayoutIds.fragment_buying_leads_bottom_sheet);
      tagToLayoutId.put("layout/fragment_categories_bottom_sheet_0", LayoutIds.fragment_categories_bottom_sheet);
      tagToLayoutId.put("layout/fragment_company_info_bottom_sheet_0", LayoutIds.fragment_company_info_bottom_sheet);
      tagToLayoutId.put("layout/fragment_company_overview_bottom_sheet_0", LayoutIds.fragment_company_overview_bottom_sheet);
      tagToLayoutId.put("layout/fragment_customer_list_filter_0", LayoutIds.fragment_customer_list_filter);
      tagToLayoutId.put("layout/fragment_customer_quote_filter_0", LayoutIds.fragment_customer_quote_filter);
      tagToLayoutId.put("layout/fragment_premium_supplier_0", LayoutIds.fragment_premium_supplier);
      tagToLayoutId.put("layout/fragment_quote_information_bottom_sheet_0", LayoutIds.fragment_quote_information_bottom_sheet);
      tagToLayoutId.put("layout/fragment_quote_message_bottom_sheet_0", LayoutIds.fragment_quote_message_bottom_sheet);
      tagToLayoutId.put("layout/fragment_quote_requeste_details_0", LayoutIds.fragment_quote_requeste_details);
      tagToLayoutId.put("layout/fragment_request_quote_add_product_bottom_sheet_0", LayoutIds.fragment_request_quote_add_product_bottom_sheet);
      tagToLayoutId.put("layout/fragment_request_quote_search_product_bottom_sheet_0", LayoutIds.fragment_request_quote_search_product_bottom_sheet);
      tagToLayoutId.put("layout/fragment_send_quote_request_bottom_sheet_0", LayoutIds.fragment_send_quote_request_bottom_sheet);
      tagToLayoutId.put("layout/fragment_supplier_detail_registration_0", LayoutIds.fragment_supplier_detail_registration);
      tagToLayoutId.put("layout/fragment_supplier_email_registration_0", LayoutIds.fragment_supplier_email_registration);
      tagToLayoutId.put("layout/fragment_supplier_info_bottom_sheet_0", LayoutIds.fragment_supplier_info_bottom_sheet);
      tagToLayoutId.put("layout/fragment_supplier_quote_filter_0", LayoutIds.fragment_supplier_quote_filter);
      tagToLayoutId.put("layout/fragment_supplier_quote_message_bottom_sheet_0", LayoutIds.fragment_supplier_quote_message_bottom_sheet);
      tagToLayoutId.put("layout/fragment_supplier_quote_requeste_details_0", LayoutIds.fragment_supplier_quote_requeste_details);
      tagToLayoutId.put("layout/fragment_supplier_response_0", LayoutIds.fragment_supplier_response);
      tagToLayoutId.put("layout/fragment_supplier_rfq_0", LayoutIds.fragment_supplier_rfq);
      tagToLayoutId.put("layout/fragment_supplier_sign_in_bottom_sheet_0", LayoutIds.fragment_supplier_sign_in_bottom_sheet);
      tagToLayoutId.put("layout/fragment_url_settings_bottom_sheet_0", LayoutIds.fragment_url_settings_bottom_sheet);
      tagToLayoutId.put("layout/fragment_verified_supplier_0", LayoutIds.fragment_verified_supplier);
      tagToLayoutId.put("layout/item_add_product_view_category_0", LayoutIds.item_add_product_view_category);
      tagToLayoutId.put("layout/item_buying_leads_0", LayoutIds.item_buying_leads);
      tagToLayoutId.put("layout/item_customer_list_0", LayoutIds.item_customer_list);
      tagToLayoutId.put("layout/item_customer_message_list_0", LayoutIds.item_customer_message_list);
      tagToLayoutId.put("layout/item_customer_quote_list_0", LayoutIds.item_customer_quote_list);
      tagToLayoutId.put("layout/item_customer_quote_product_list_0", LayoutIds.item_customer_quote_product_list);
      tagToLayoutId.put("layout/item_quote_information_0", LayoutIds.item_quote_information);
      tagToLayoutId.put("layout/item_quote_product_popup_layout_0", LayoutIds.item_quote_product_popup_layout);
      tagToLayoutId.put("layout/item_quote_threads_0", LayoutIds.item_quote_threads);
      tagToLayoutId.put("layout/item_request_quote_add_product_image_0", LayoutIds.item_request_quote_add_product_image);
      tagToLayoutId.put("layout/item_request_quote_attachment_0", LayoutIds.item_request_quote_attachment);
      tagToLayoutId.put("layout/item_request_quote_product_0", LayoutIds.item_request_quote_product);
      tagToLayoutId.put("layout/item_selected_category_0", LayoutIds.item_selected_category);
      tagToLayoutId.put("layout/item_seller_message_list_0", LayoutIds.item_seller_message_list);
      tagToLayoutId.put("layout/item_supplier_response_0", LayoutIds.item_supplier_response);
      // Last of 59 entries, one for each layoutIds entry. Adding a layout means a put here, a put
      // in layoutIds and a case in getDataBinder's block for its local id.
      tagToLayoutId.put("layout/item_supplier_rfq_0", LayoutIds.item_supplier_rfq);
    }
  }
}
