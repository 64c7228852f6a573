/*
 * Builds the right ViewDataBinding object for an inflated view, for the seventy layouts listed
 * here, and also maps a view's tag string back to a layout id. INTERNAL_LAYOUT_ID_LOOKUP turns a
 * layout id into a local index from 1 to 70. getDataBinder uses that index to pick a switch case,
 * checks the root view's tag against one exact string, and constructs the binding from the
 * component and view. LayoutTags.tagToLayoutId handles the reverse direction for getLayoutId. For
 * each layout, its id, its index and its tag string must agree across both tables and the switch.
 * collectDependencies names three more mappers for layouts outside these tables.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shopywise.android.R;

import app.databinding.AppDataBinderMapper;
import app.ui.binding2.AskQuestionsBinding;
import app.ui.binding2.SellerInfoBinding;
import app.ui.binding2.CheckBoxRowBinding;
import app.ui.binding2.InvoiceDetailBinding;
import app.ui.binding2.ProductPriceBinding;
import app.ui.binding2.ProductItemBinding;
import app.ui.binding2.ActivityCreateCreditMemoBinding;
import app.ui.binding2.OrderDetailBinding;
import app.ui.binding2.OrderItemBinding;
import app.ui.binding2.SearchFormBinding;
import app.ui.binding2.OrderDetailBinding2;
import app.ui.binding2.SellerDashboardBinding;
import app.ui.binding2.WebViewBinding;
import app.ui.binding2.StoreItemBinding;
import app.ui.binding2.SellerProfileMenuBinding;
import app.ui.binding2.ProductFormBinding;
import app.ui.binding2.ActivitySellerOrdersListBinding;
import app.ui.binding2.ActivitySellerProductsBinding;
import app.ui.binding2.ProfileBinding;
import app.ui.binding2.ShopProfileBinding;
import app.ui.binding2.ResultsItemBinding;
import app.ui.binding2.TransactionsBinding;
import app.ui.binding2.WithdrawFragmentBinding;
import app.ui.binding2.WebContentFragmentBinding;
import app.ui.binding2.MessageItemBindingImpl;
import app.ui.binding2.ItemCardBinding;
import app.ui.binding2.EmptyStateBinding;
import app.ui.binding2.RoleBinding;
import app.ui.binding2.OrderDetailsBinding;
import app.ui.binding2.MakeReviewBinding;
import app.ui.binding2.CreditMemoDetailsBinding;
import app.ui.binding2.SellerOrdersFilterBinding;
import app.ui.binding2.SellerProductsFilterBinding;
import app.ui.binding2.ToggleRowBinding;
import app.ui.binding2.RecentProductsCarouselBinding;
import app.ui.binding2.FragmentSellerRefundsBinding;
import app.ui.binding2.FragmentSellerReviewLayoutBinding;
import app.ui.binding2.ProductsOptionsBinding;
import app.ui.binding2.SellerReviewBinding;
import app.ui.binding2.TransactionSearchBinding;
import app.ui.binding2.QuoteFormBinding;
import app.ui.binding2.MediaGalleryItemBinding;
import app.ui.binding2.QuoteAttachmentItemBinding;
import app.ui.binding2.ProductLinkItemBinding;
import app.ui.binding2.SellerProductSamplesBinding;
import app.ui.binding2.FormFieldBinding;
import app.ui.binding2.ZoomImageBinding;
import app.ui.binding2.ItemSellerTransactionBinding;
import app.ui.binding2.ItemSellerTransactionOrderBinding;
import app.ui.binding2.ItemCreditMemoFormItemBinding;
import app.ui.binding2.ItemCreditMemoItemBinding;
import app.ui.binding2.ProductDetailBinding;
import app.ui.binding2.SellerStoreItemBinding;
import app.ui.binding2.AuthOptionsBinding;
import app.ui.binding2.CartItemBinding;
import app.ui.binding2.OrderSummaryBinding2;
import app.ui.binding2.ItemSellerOrderInvoiceItemsBinding;
import app.ui.binding2.ItemSellerOrderRefundsBinding;
import app.ui.binding2.SellerAccountBinding;
import app.ui.binding2.CategoryDoneBinding;
import app.ui.binding2.CheckBoxBinding;
import app.ui.binding2.SellerButtonsBinding;
import app.ui.binding2.ActivityContactSellerBinding;
import app.ui.binding2.CreateAttributeBinding;
import app.ui.binding2.SellerSearchBinding2;
import app.ui.binding2.SendMessageBinding;
import app.ui.binding2.StoreSettingsBinding;
import app.ui.binding2.DashboardContentBindingImpl;
import app.ui.binding2.OrderDetailBinding3;
import app.ui.binding2.SellerSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the layouts in its own two tables. For any other layout id, getDataBinder
 * returns null, and for any other tag, getLayoutId returns 0. Those two values are how this mapper
 * reports that a layout is not one of its own.
 */
public class SellerDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not this mapper's layout", so index 0 must never be assigned
   * to a layout.
   */
  private static final int LAYOUT_ACTIVITYASKQUESTIONS = 1;

  /**
   * Each index is used twice: as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case label
   * in getDataBinder. The values must stay distinct compile-time constants, and a duplicate would
   * stop compiling as a repeated case label.
   */
  private static final int LAYOUT_ACTIVITYBECOMESELLER = 2;

  /**
   * The indices follow the alphabetical order of the layout names and run from 1 to 70 with no
   * gaps. All of them are private, so renumbering affects nothing outside this class.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCHATWITHSELLERS = 4;

  private static final int LAYOUT_ACTIVITYCONTACTSELLER = 5;

  private static final int LAYOUT_ACTIVITYCREATEATTRIBUTE = 6;

  private static final int LAYOUT_ACTIVITYCREATECREDITMEMO = 7;

  private static final int LAYOUT_ACTIVITYMANAGEPRINTPDFHEADER = 8;

  private static final int LAYOUT_ACTIVITYMARKETPLACELANDING = 9;

  private static final int LAYOUT_ACTIVITYSELLERADDPRODUCT = 10;

  /**
   * Index 11 maps activity_seller_dashboard. In the switch it is the only activity_ case that
   * constructs a class ending in Impl.
   */
  private static final int LAYOUT_ACTIVITYSELLERDASHBOARD = 11;

  private static final int LAYOUT_ACTIVITYSELLERLIST = 12;

  private static final int LAYOUT_ACTIVITYSELLERORDERDETAILS = 13;

  private static final int LAYOUT_ACTIVITYSELLERORDERSLIST = 14;

  private static final int LAYOUT_ACTIVITYSELLERPRODUCTS = 15;

  private static final int LAYOUT_ACTIVITYSELLERPROFILE = 16;

  private static final int LAYOUT_ACTIVITYSELLERPROFILEEDIT = 17;

  private static final int LAYOUT_ACTIVITYSELLERREVIEW = 18;

  private static final int LAYOUT_ACTIVITYSELLERTRANSACTIONSDETAILS = 19;

  private static final int LAYOUT_ACTIVITYSELLERTRANSACTIONSLIST = 20;

  /**
   * Index 21 is the last activity_ layout. From 22 onward the names start with chat_, dialog_,
   * fragment_, item_ and so on, still in name order.
   */
  private static final int LAYOUT_ACTIVITYSTOREPOLICY = 21;

  private static final int LAYOUT_CHATMESSAGE = 22;

  private static final int LAYOUT_CHATSELLERDETAILS = 23;

  /**
   * Index 24 has the longest tag string of all the layouts. Its length does not matter to any
   * lookup, because INTERNAL_LAYOUT_ID_LOOKUP is keyed by int id and the tag is compared whole
   * with equals.
   */
  private static final int LAYOUT_DIALOGFRAGMENTSELLERADDPRODUCTCOLLECTIONFILTER = 24;

  private static final int LAYOUT_FRAGMENTEDITPRODUCTIMAGE = 25;

  private static final int LAYOUT_FRAGMENTITEMSELLERORDERED = 26;

  private static final int LAYOUT_FRAGMENTSELLERMAKEREVIEW = 27;

  private static final int LAYOUT_FRAGMENTSELLERORDERCREDITMEMODETAILSBOTTOMSHEET = 28;

  private static final int LAYOUT_FRAGMENTSELLERORDERFILTER = 29;

  private static final int LAYOUT_FRAGMENTSELLERORDERINVOICEDETAILSBOTTOMSHEET = 30;

  private static final int LAYOUT_FRAGMENTSELLERORDERSHIPMENTDETAILSBOTTOMSHEET = 31;

  private static final int LAYOUT_FRAGMENTSELLERPRODUCTFILTER = 32;

  private static final int LAYOUT_FRAGMENTSELLERPROFILEABOUTSTORE = 33;

  private static final int LAYOUT_FRAGMENTSELLERPROFILEMOREMENU = 34;

  private static final int LAYOUT_FRAGMENTSELLERRECENTORDERSLIST = 35;

  private static final int LAYOUT_FRAGMENTSELLERRECENTLYADDEDPRODUCT = 36;

  private static final int LAYOUT_FRAGMENTSELLERREFUNDS = 37;

  private static final int LAYOUT_FRAGMENTSELLERREVIEWLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTSELLERSELECTPRODUCTS = 39;

  private static final int LAYOUT_FRAGMENTSELLERSTOREREVIEW = 40;

  private static final int LAYOUT_FRAGMENTSELLERTRANSACTIONSFILTER = 41;

  private static final int LAYOUT_FRAGMENTSUPPLIERMESSAGEBOTTOMSHEET = 42;

  /**
   * Indices 43 through 66 are the item_ layouts, a run of 24 entries.
   */
  private static final int LAYOUT_ITEMADDPRODUCTIMAGE = 43;

  private static final int LAYOUT_ITEMATTACHMENT = 44;

  private static final int LAYOUT_ITEMATTRIBUTEOPTION = 45;

  private static final int LAYOUT_ITEMCREDITMEMOFORMITEM = 46;

  private static final int LAYOUT_ITEMCREDITMEMOITEM = 47;

  private static final int LAYOUT_ITEMMARKETPLACELANDINGPAGESELLER = 48;

  private static final int LAYOUT_ITEMNAVDRAWERMPLANDINGPAGE = 49;

  private static final int LAYOUT_ITEMPRODUCTCATEGORY = 50;

  private static final int LAYOUT_ITEMPRODUCTCATEGORYCHILD = 51;

  private static final int LAYOUT_ITEMSELECTEDCATEGORIES = 52;

  private static final int LAYOUT_ITEMSELLERADDPRODUCT = 53;

  private static final int LAYOUT_ITEMSELLERFEEDBACK = 54;

  private static final int LAYOUT_ITEMSELLERLIST = 55;

  private static final int LAYOUT_ITEMSELLERORDER = 56;

  private static final int LAYOUT_ITEMSELLERORDERINVOICEITEMS = 57;

  private static final int LAYOUT_ITEMSELLERORDERPRODUCT = 58;

  private static final int LAYOUT_ITEMSELLERORDERREFUNDS = 59;

  private static final int LAYOUT_ITEMSELLERPRODUCT = 60;

  private static final int LAYOUT_ITEMSELLERPRODUCTLINK = 61;

  private static final int LAYOUT_ITEMSELLERPRODUCTSAMPLE = 62;

  private static final int LAYOUT_ITEMSELLERSALESPAGER = 63;

  private static final int LAYOUT_ITEMSELLERTRANSACTION = 64;

  private static final int LAYOUT_ITEMSELLERTRANSACTIONORDER = 65;

  private static final int LAYOUT_ITEMTOPSELLINGPRODUCT = 66;

  private static final int LAYOUT_LAYOUTSELLERMENUS = 67;

  private static final int LAYOUT_PRODUCTCATEGORIESSELECT = 68;

  private static final int LAYOUT_REPORTTIMERANGEMENU = 69;

  /**
   * 70 is both the highest index and the number of layouts. The same number is the initial
   * capacity of both lookup tables.
   */
  private static final int LAYOUT_SELLERINFOLAYOUT = 70;

  // Maps layout resource ids to the local indices used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // SparseIntArray keeps its keys sorted and places each put by binary search, so these calls
    // may come in any order. If the same layout id were put twice, the later index would replace
    // the earlier one. A layout left out of this block maps to 0, and getDataBinder then returns
    // null for it even though a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_questions, LAYOUT_ACTIVITYASKQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_seller, LAYOUT_ACTIVITYBECOMESELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_with_sellers, LAYOUT_ACTIVITYCHATWITHSELLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_seller, LAYOUT_ACTIVITYCONTACTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_attribute, LAYOUT_ACTIVITYCREATEATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_credit_memo, LAYOUT_ACTIVITYCREATECREDITMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_print_pdf_header, LAYOUT_ACTIVITYMANAGEPRINTPDFHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketplace_landing, LAYOUT_ACTIVITYMARKETPLACELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_add_product, LAYOUT_ACTIVITYSELLERADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_dashboard, LAYOUT_ACTIVITYSELLERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_list, LAYOUT_ACTIVITYSELLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_order_details, LAYOUT_ACTIVITYSELLERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_orders_list, LAYOUT_ACTIVITYSELLERORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_products, LAYOUT_ACTIVITYSELLERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_profile, LAYOUT_ACTIVITYSELLERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_profile_edit, LAYOUT_ACTIVITYSELLERPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_review, LAYOUT_ACTIVITYSELLERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_transactions_details, LAYOUT_ACTIVITYSELLERTRANSACTIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_transactions_list, LAYOUT_ACTIVITYSELLERTRANSACTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_policy, LAYOUT_ACTIVITYSTOREPOLICY);
    // Worked example: R.layout.chat_message is stored with index 22, so getDataBinder sends such a
    // view to case LAYOUT_CHATMESSAGE.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message, LAYOUT_CHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_seller_details, LAYOUT_CHATSELLERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_seller_add_product_collection_filter, LAYOUT_DIALOGFRAGMENTSELLERADDPRODUCTCOLLECTIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_product_image, LAYOUT_FRAGMENTEDITPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_seller_ordered, LAYOUT_FRAGMENTITEMSELLERORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_make_review, LAYOUT_FRAGMENTSELLERMAKEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_credit_memo_details_bottom_sheet, LAYOUT_FRAGMENTSELLERORDERCREDITMEMODETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_filter, LAYOUT_FRAGMENTSELLERORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_invoice_details_bottom_sheet, LAYOUT_FRAGMENTSELLERORDERINVOICEDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_shipment_details_bottom_sheet, LAYOUT_FRAGMENTSELLERORDERSHIPMENTDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_product_filter, LAYOUT_FRAGMENTSELLERPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_profile_about_store, LAYOUT_FRAGMENTSELLERPROFILEABOUTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_profile_more_menu, LAYOUT_FRAGMENTSELLERPROFILEMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_recent_orders_list, LAYOUT_FRAGMENTSELLERRECENTORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_recently_added_product, LAYOUT_FRAGMENTSELLERRECENTLYADDEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_refunds, LAYOUT_FRAGMENTSELLERREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_review_layout, LAYOUT_FRAGMENTSELLERREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_select_products, LAYOUT_FRAGMENTSELLERSELECTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_store_review, LAYOUT_FRAGMENTSELLERSTOREREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_transactions_filter, LAYOUT_FRAGMENTSELLERTRANSACTIONSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_message_bottom_sheet, LAYOUT_FRAGMENTSUPPLIERMESSAGEBOTTOMSHEET);
    // The item_ run starts here at index 43. Each layout id appears exactly once as a key,
    // matching the one-to-one pairing with the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_image, LAYOUT_ITEMADDPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute_option, LAYOUT_ITEMATTRIBUTEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_memo_form_item, LAYOUT_ITEMCREDITMEMOFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_memo_item, LAYOUT_ITEMCREDITMEMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_landing_page_seller, LAYOUT_ITEMMARKETPLACELANDINGPAGESELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_mp_landing_page, LAYOUT_ITEMNAVDRAWERMPLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category, LAYOUT_ITEMPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category_child, LAYOUT_ITEMPRODUCTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_categories, LAYOUT_ITEMSELECTEDCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_add_product, LAYOUT_ITEMSELLERADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_feedback, LAYOUT_ITEMSELLERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_list, LAYOUT_ITEMSELLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order, LAYOUT_ITEMSELLERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_invoice_items, LAYOUT_ITEMSELLERORDERINVOICEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_product, LAYOUT_ITEMSELLERORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_refunds, LAYOUT_ITEMSELLERORDERREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_product, LAYOUT_ITEMSELLERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_product_link, LAYOUT_ITEMSELLERPRODUCTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_product_sample, LAYOUT_ITEMSELLERPRODUCTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_sales_pager, LAYOUT_ITEMSELLERSALESPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_transaction, LAYOUT_ITEMSELLERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_transaction_order, LAYOUT_ITEMSELLERTRANSACTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_selling_product, LAYOUT_ITEMTOPSELLINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_menus, LAYOUT_LAYOUTSELLERMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_categories_select, LAYOUT_PRODUCTCATEGORIESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_time_range_menu, LAYOUT_REPORTTIMERANGEMENU);
    // After this final put the table holds 70 entries, one for every constant and every case label
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_info_layout, LAYOUT_SELLERINFOLAYOUT);
  }

  /**
   * Works in three steps. First, the layout id is looked up to get a local index. Second, the root
   * view must carry a non-null tag. Third, the case for that index compares the tag with its one
   * expected string and constructs the binding from component and view. An unknown layout id skips
   * the tag checks and returns null, so an untagged view throws only when its layout belongs to
   * this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_attachment gives 44 here. A layout id that is not a key in the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This comparison is the only membership test, which is why no layout is given index 0.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused both for the string comparison and for the exception
      // message.
      final Object tag = view.getTag();
      // This check runs before the switch, so a missing tag gives a RuntimeException that names no
      // layout. A tag that is present but wrong reaches its case and gives an
      // IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every index from 1 to 70 has a case, and each case ends in a
      // return or a throw, so control reaches the final return only when the lookup gave 0.
      switch(localizedLayoutId) {
        // Once the layout id has claimed the view for this mapper, a mismatched tag throws instead
        // of returning null. A caller therefore gets either the expected binding or an exception,
        // never a silent null.
        case  LAYOUT_ACTIVITYASKQUESTIONS: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast or a null risk. A non-String tag fails, and so does any string that differs from
          // the literal in even one character.
          if ("layout/activity_ask_questions_0".equals(tag)) {
            return new AskQuestionsBinding(component, view);
          }
          // The concatenation calls the tag's toString, so the message shows whatever the view
          // actually carried.
          throw new IllegalArgumentException("The tag for activity_ask_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBECOMESELLER: {
          if ("layout/activity_become_seller_0".equals(tag)) {
            // The class built in a case does not have to share the layout's name. Here
            // activity_become_seller produces a StoreSettingsBinding, and this pairing alone
            // decides which type the caller receives.
            return new StoreSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new SendMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATWITHSELLERS: {
          if ("layout/activity_chat_with_sellers_0".equals(tag)) {
            // Index 4 builds SellerSearchBinding2, while index 12 further down builds
            // SellerSearchBinding. These are two separate types, and swapping the constructors
            // would hand each layout's caller the wrong class.
            return new SellerSearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_with_sellers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSELLER: {
          if ("layout/activity_contact_seller_0".equals(tag)) {
            return new ActivityContactSellerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEATTRIBUTE: {
          if ("layout/activity_create_attribute_0".equals(tag)) {
            return new CreateAttributeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECREDITMEMO: {
          if ("layout/activity_create_credit_memo_0".equals(tag)) {
            return new ActivityCreateCreditMemoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_credit_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEPRINTPDFHEADER: {
          if ("layout/activity_manage_print_pdf_header_0".equals(tag)) {
            return new SearchFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_print_pdf_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETPLACELANDING: {
          if ("layout/activity_marketplace_landing_0".equals(tag)) {
            return new SellerDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marketplace_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERADDPRODUCT: {
          if ("layout/activity_seller_add_product_0".equals(tag)) {
            return new ProductFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERDASHBOARD: {
          if ("layout/activity_seller_dashboard_0".equals(tag)) {
            // A class ending in Impl is constructed directly here. Callers receive it as a
            // ViewDataBinding and see it under whatever type they cast to.
            return new DashboardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERLIST: {
          if ("layout/activity_seller_list_0".equals(tag)) {
            return new SellerSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERORDERDETAILS: {
          if ("layout/activity_seller_order_details_0".equals(tag)) {
            // Index 13 builds OrderDetailBinding3. OrderDetailBinding at index 31 and
            // OrderDetailBinding2 at index 54 belong to other layouts, so the numbered suffixes
            // are not interchangeable.
            return new OrderDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERORDERSLIST: {
          if ("layout/activity_seller_orders_list_0".equals(tag)) {
            return new ActivitySellerOrdersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERPRODUCTS: {
          if ("layout/activity_seller_products_0".equals(tag)) {
            return new ActivitySellerProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERPROFILE: {
          if ("layout/activity_seller_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERPROFILEEDIT: {
          if ("layout/activity_seller_profile_edit_0".equals(tag)) {
            return new ShopProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERREVIEW: {
          if ("layout/activity_seller_review_0".equals(tag)) {
            // activity_seller_review produces a ResultsItemBinding. Any code that binds this
            // layout has to expect that type.
            return new ResultsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERTRANSACTIONSDETAILS: {
          if ("layout/activity_seller_transactions_details_0".equals(tag)) {
            return new TransactionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_transactions_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERTRANSACTIONSLIST: {
          if ("layout/activity_seller_transactions_list_0".equals(tag)) {
            return new WithdrawFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_transactions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREPOLICY: {
          if ("layout/activity_store_policy_0".equals(tag)) {
            return new WebContentFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGE: {
          if ("layout/chat_message_0".equals(tag)) {
            // Full trace: getLayoutId("layout/chat_message_0") returns R.layout.chat_message. That
            // id gives 22 in INTERNAL_LAYOUT_ID_LOOKUP, this case matches the same tag string, and
            // a MessageItemBindingImpl comes back.
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSELLERDETAILS: {
          if ("layout/chat_seller_details_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_seller_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELLERADDPRODUCTCOLLECTIONFILTER: {
          if ("layout/dialog_fragment_seller_add_product_collection_filter_0".equals(tag)) {
            // A dialog fragment layout builds EmptyStateBinding here. The case still applies the
            // same exact-tag rule as every other case.
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_seller_add_product_collection_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPRODUCTIMAGE: {
          if ("layout/fragment_edit_product_image_0".equals(tag)) {
            // fragment_edit_product_image is paired with RoleBinding.
            return new RoleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMSELLERORDERED: {
          if ("layout/fragment_item_seller_ordered_0".equals(tag)) {
            return new OrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_seller_ordered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERMAKEREVIEW: {
          if ("layout/fragment_seller_make_review_0".equals(tag)) {
            return new MakeReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_make_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERORDERCREDITMEMODETAILSBOTTOMSHEET: {
          if ("layout/fragment_seller_order_credit_memo_details_bottom_sheet_0".equals(tag)) {
            return new CreditMemoDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_order_credit_memo_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERORDERFILTER: {
          if ("layout/fragment_seller_order_filter_0".equals(tag)) {
            return new SellerOrdersFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_order_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERORDERINVOICEDETAILSBOTTOMSHEET: {
          if ("layout/fragment_seller_order_invoice_details_bottom_sheet_0".equals(tag)) {
            return new InvoiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_order_invoice_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERORDERSHIPMENTDETAILSBOTTOMSHEET: {
          if ("layout/fragment_seller_order_shipment_details_bottom_sheet_0".equals(tag)) {
            // Index 31 builds OrderDetailBinding with no suffix. It is distinct from the classes
            // returned at 13 and 54.
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_order_shipment_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERPRODUCTFILTER: {
          if ("layout/fragment_seller_product_filter_0".equals(tag)) {
            return new SellerProductsFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_product_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERPROFILEABOUTSTORE: {
          if ("layout/fragment_seller_profile_about_store_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_profile_about_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERPROFILEMOREMENU: {
          if ("layout/fragment_seller_profile_more_menu_0".equals(tag)) {
            return new SellerProfileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_profile_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERRECENTORDERSLIST: {
          if ("layout/fragment_seller_recent_orders_list_0".equals(tag)) {
            // fragment_seller_recent_orders_list yields a ToggleRowBinding.
            return new ToggleRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_recent_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERRECENTLYADDEDPRODUCT: {
          if ("layout/fragment_seller_recently_added_product_0".equals(tag)) {
            return new RecentProductsCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_recently_added_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERREFUNDS: {
          if ("layout/fragment_seller_refunds_0".equals(tag)) {
            return new FragmentSellerRefundsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_refunds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERREVIEWLAYOUT: {
          if ("layout/fragment_seller_review_layout_0".equals(tag)) {
            return new FragmentSellerReviewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_review_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERSELECTPRODUCTS: {
          if ("layout/fragment_seller_select_products_0".equals(tag)) {
            return new ProductsOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_select_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERSTOREREVIEW: {
          if ("layout/fragment_seller_store_review_0".equals(tag)) {
            return new SellerReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_store_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERTRANSACTIONSFILTER: {
          if ("layout/fragment_seller_transactions_filter_0".equals(tag)) {
            return new TransactionSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_transactions_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLIERMESSAGEBOTTOMSHEET: {
          if ("layout/fragment_supplier_message_bottom_sheet_0".equals(tag)) {
            return new QuoteFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier_message_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPRODUCTIMAGE: {
          if ("layout/item_add_product_image_0".equals(tag)) {
            // item_add_product_image builds MediaGalleryItemBinding, the first of the item_ cases
            // at index 43.
            return new MediaGalleryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENT: {
          if ("layout/item_attachment_0".equals(tag)) {
            return new QuoteAttachmentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTRIBUTEOPTION: {
          if ("layout/item_attribute_option_0".equals(tag)) {
            return new FormFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attribute_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITMEMOFORMITEM: {
          if ("layout/item_credit_memo_form_item_0".equals(tag)) {
            // The tag for index 46 and the tag for index 47 differ only by "_form". Because the
            // match is full equality, neither string can satisfy the other's case.
            return new ItemCreditMemoFormItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_memo_form_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITMEMOITEM: {
          if ("layout/item_credit_memo_item_0".equals(tag)) {
            return new ItemCreditMemoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_memo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETPLACELANDINGPAGESELLER: {
          if ("layout/item_marketplace_landing_page_seller_0".equals(tag)) {
            return new SellerStoreItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marketplace_landing_page_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERMPLANDINGPAGE: {
          if ("layout/item_nav_drawer_mp_landing_page_0".equals(tag)) {
            return new AuthOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_mp_landing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCATEGORY: {
          if ("layout/item_product_category_0".equals(tag)) {
            // Index 50 is item_product_category and index 51 is item_product_category_child. A
            // child-row tag never matches here, since equals does not accept a prefix.
            return new CheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCATEGORYCHILD: {
          if ("layout/item_product_category_child_0".equals(tag)) {
            return new CheckBoxRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDCATEGORIES: {
          if ("layout/item_selected_categories_0".equals(tag)) {
            // item_selected_categories produces a CartItemBinding.
            return new CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERADDPRODUCT: {
          if ("layout/item_seller_add_product_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERFEEDBACK: {
          if ("layout/item_seller_feedback_0".equals(tag)) {
            // Index 54 builds OrderDetailBinding2, the third of the OrderDetailBinding family, for
            // item_seller_feedback.
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERLIST: {
          if ("layout/item_seller_list_0".equals(tag)) {
            return new StoreItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERORDER: {
          if ("layout/item_seller_order_0".equals(tag)) {
            // item_seller_order builds OrderSummaryBinding2. Its tag is a prefix of the tags for
            // indices 57, 58 and 59, and exact matching keeps those four cases apart.
            return new OrderSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERORDERINVOICEITEMS: {
          if ("layout/item_seller_order_invoice_items_0".equals(tag)) {
            return new ItemSellerOrderInvoiceItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_order_invoice_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERORDERPRODUCT: {
          if ("layout/item_seller_order_product_0".equals(tag)) {
            return new ProductPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERORDERREFUNDS: {
          if ("layout/item_seller_order_refunds_0".equals(tag)) {
            return new ItemSellerOrderRefundsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_order_refunds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERPRODUCT: {
          if ("layout/item_seller_product_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERPRODUCTLINK: {
          if ("layout/item_seller_product_link_0".equals(tag)) {
            return new ProductLinkItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_product_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERPRODUCTSAMPLE: {
          if ("layout/item_seller_product_sample_0".equals(tag)) {
            return new SellerProductSamplesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_product_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERSALESPAGER: {
          if ("layout/item_seller_sales_pager_0".equals(tag)) {
            // item_seller_sales_pager is paired with ZoomImageBinding.
            return new ZoomImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_sales_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERTRANSACTION: {
          if ("layout/item_seller_transaction_0".equals(tag)) {
            return new ItemSellerTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERTRANSACTIONORDER: {
          if ("layout/item_seller_transaction_order_0".equals(tag)) {
            return new ItemSellerTransactionOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_transaction_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSELLINGPRODUCT: {
          if ("layout/item_top_selling_product_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_selling_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERMENUS: {
          if ("layout/layout_seller_menus_0".equals(tag)) {
            return new SellerAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_seller_menus is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCATEGORIESSELECT: {
          if ("layout/product_categories_select_0".equals(tag)) {
            return new CategoryDoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_categories_select is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTTIMERANGEMENU: {
          if ("layout/report_time_range_menu_0".equals(tag)) {
            return new SellerButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_time_range_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERINFOLAYOUT: {
          if ("layout/seller_info_layout_0".equals(tag)) {
            // Index 70 is the last case and mirrors the last put in the static block.
            return new SellerInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the switch returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string to a layout id, the reverse of the table behind getDataBinder's first step.
   * Both a null tag and an unknown tag give 0, and 0 is the only not-found result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value that a lookup miss produces below.
    if (tag == null) {
      return 0;
    }
    // The first call here is the first access to LayoutTags, which runs its static block and fills
    // the map. The 70 string keys are therefore built only when a tag lookup is first needed.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // The Integer is unboxed only when it is non-null, because unboxing null would throw
    // NullPointerException. Example: "layout/item_attachment_0" gives R.layout.item_attachment,
    // while "layout/item_attachment_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the other mappers this one relies on for layouts outside its own tables: the
   * baseAdapters mapper, AppDataBinderMapper and app.binding.DataBinderMapperImpl. Each call
   * creates fresh instances and a fresh list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Two of these classes share the simple name DataBinderMapperImpl. Java cannot import both, so
    // they are written with full package names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    result.add(new app.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * A private holder whose only member is the tag table. Java initialises a nested class on first
   * use of its static field, so this table is filled on the first getLayoutId call rather than
   * when the outer class loads.
   */
  private static class LayoutTags {
    /**
     * HashMap rounds a capacity of 70 up to a 128-slot table with a threshold of 96 at the default
     * 0.75 load factor. The 70 entries therefore fit without a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(70);

    static {
      // Each key is the same literal that the matching case in getDataBinder compares against. If
      // a string changes in only one of the two places, getLayoutId either returns 0 or returns an
      // id whose view then fails the tag check and throws.
      tagToLayoutId.put("layout/activity_ask_questions_0", com.shopywise.android.R.layout.activity_ask_questions);
      tagToLayoutId.put("layout/activity_become_seller_0", com.shopywise.android.R.layout.activity_become_seller);
      tagToLayoutId.put("layout/activity_chat_0", com.shopywise.android.R.layout.activity_chat);
      tagToLayoutId.put("layout/activity_chat_with_sellers_0", com.shopywise.android.R.layout.activity_chat_with_sellers);
      tagToLayoutId.put("layout/activity_contact_seller_0", com.shopywise.android.R.layout.activity_contact_seller);
      tagToLayoutId.put("layout/activity_create_attribute_0", com.shopywise.android.R.layout.activity_create_attribute);
      tagToLayoutId.put("layout/activity_create_credit_memo_0", com.shopywise.android.R.layout.activity_create_credit_memo);
      tagToLayoutId.put("layout/activity_manage_print_pdf_header_0", com.shopywise.android.R.layout.activity_manage_print_pdf_header);
      tagToLayoutId.put("layout/activity_marketplace_landing_0", com.shopywise.android.R.layout.activity_marketplace_landing);
      tagToLayoutId.put("layout/activity_seller_add_product_0", com.shopywise.android.R.layout.activity_seller_add_product);
      tagToLayoutId.put("layout/activity_seller_dashboard_0", com.shopywise.android.R.layout.activity_seller_dashboard);
      tagToLayoutId.put("layout/activity_seller_list_0", com.shopywise.android.R.layout.activity_seller_list);
      tagToLayoutId.put("layout/activity_seller_order_details_0", com.shopywise.android.R.layout.activity_seller_order_details);
      tagToLayoutId.put("layout/activity_seller_orders_list_0", com.shopywise.android.R.layout.activity_seller_orders_list);
      tagToLayoutId.put("layout/activity_seller_products_0", com.shopywise.android.R.layout.activity_seller_products);
      tagToLayoutId.put("layout/activity_seller_profile_0", com.shopywise.android.R.layout.activity_seller_profile);
      tagToLayoutId.put("layout/activity_seller_profile_edit_0", com.shopywise.android.R.layout.activity_seller_profile_edit);
      tagToLayoutId.put("layout/activity_seller_review_0", com.shopywise.android.R.layout.activity_seller_review);
      tagToLayoutId.put("layout/activity_seller_transactions_details_0", com.shopywise.android.R.layout.activity_seller_transactions_details);
      tagToLayoutId.put("layout/activity_seller_transactions_list_0", com.shopywise.android.R.layout.activity_seller_transactions_list);
      tagToLayoutId.put("layout/activity_store_policy_0", com.shopywise.android.R.layout.activity_store_policy);
      tagToLayoutId.put("layout/chat_message_0", com.shopywise.android.R.layout.chat_message);
      tagToLayoutId.put("layout/chat_seller_details_0", com.shopywise.android.R.layout.chat_seller_details);
      // The values are the same R.layout constants as in INTERNAL_LAYOUT_ID_LOOKUP, written with
      // the full package name. Each value here is therefore also a key there, and getLayoutId's
      // result feeds straight into getDataBinder.
      tagToLayoutId.put("layout/dialog_fragment_seller_add_product_collection_filter_0", com.shopywise.android.R.layout.dialog_fragment_seller_add_product_collection_filter);
      tagToLayoutId.put("layout/fragment_edit_product_image_0", com.shopywise.android.R.layout.fragment_edit_product_image);
      tagToLayoutId.put("layout/fragment_item_seller_ordered_0", com.shopywise.android.R.layout.fragment_item_seller_ordered);
      tagToLayoutId.put("layout/fragment_seller_make_review_0", com.shopywise.android.R.layout.fragment_seller_make_review);
      tagToLayoutId.put("layout/fragment_seller_order_credit_memo_details_bottom_sheet_0", com.shopywise.android.R.layout.fragment_seller_order_credit_memo_details_bottom_sheet);
      tagToLayoutId.put("layout/fragment_seller_order_filter_0", com.shopywise.android.R.layout.fragment_seller_order_filter);
      tagToLayoutId.put("layout/fragment_seller_order_invoice_details_bottom_sheet_0", com.shopywise.android.R.layout.fragment_seller_order_invoice_details_bottom_sheet);
      tagToLayoutId.put("layout/fragment_seller_order_shipment_details_bottom_sheet_0", com.shopywise.android.R.layout.fragment_seller_order_shipment_details_bottom_sheet);
      tagToLayoutId.put("layout/fragment_seller_product_filter_0", com.shopywise.android.R.layout.fragment_seller_product_filter);
      tagToLayoutId.put("layout/fragment_seller_profile_about_store_0", com.shopywise.android.R.layout.fragment_seller_profile_about_store);
      tagToLayoutId.put("layout/fragment_seller_profile_more_menu_0", com.shopywise.android.R.layout.fragment_seller_profile_more_menu);
      tagToLayoutId.put("layout/fragment_seller_recent_orders_list_0", com.shopywise.android.R.layout.fragment_seller_recent_orders_list);
      tagToLayoutId.put("layout/fragment_seller_recently_added_product_0", com.shopywise.android.R.layout.fragment_seller_recently_added_product);
      tagToLayoutId.put("layout/fragment_seller_refunds_0", com.shopywise.android.R.layout.fragment_seller_refunds);
      tagToLayoutId.put("layout/fragment_seller_review_layout_0", com.shopywise.android.R.layout.fragment_seller_review_layout);
      tagToLayoutId.put("layout/fragment_seller_select_products_0", com.shopywise.android.R.layout.fragment_seller_select_products);
      tagToLayoutId.put("layout/fragment_seller_store_review_0", com.shopywise.android.R.layout.fragment_seller_store_review);
      tagToLayoutId.put("layout/fragment_seller_transactions_filter_0", com.shopywise.android.R.layout.fragment_seller_transactions_filter);
      tagToLayoutId.put("layout/fragment_supplier_message_bottom_sheet_0", com.shopywise.android.R.layout.fragment_supplier_message_bottom_sheet);
      // The item_ entries begin here, in the same order and with the same names as the puts into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      tagToLayoutId.put("layout/item_add_product_image_0", com.shopywise.android.R.layout.item_add_product_image);
      tagToLayoutId.put("layout/item_attachment_0", com.shopywise.android.R.layout.item_attachment);
      tagToLayoutId.put("layout/item_attribute_option_0", com.shopywise.android.R.layout.item_attribute_option);
      tagToLayoutId.put("layout/item_credit_memo_form_item_0", com.shopywise.android.R.layout.item_credit_memo_form_item);
      tagToLayoutId.put("layout/item_credit_memo_item_0", com.shopywise.android.R.layout.item_credit_memo_item);
      tagToLayoutId.put("layout/item_marketplace_landing_page_seller_0", com.shopywise.android.R.layout.item_marketplace_landing_page_seller);
      tagToLayoutId.put("layout/item_nav_drawer_mp_landing_page_0", com.shopywise.android.R.layout.item_nav_drawer_mp_landing_page);
      tagToLayoutId.put("layout/item_product_category_0", com.shopywise.android.R.layout.item_product_category);
      tagToLayoutId.put("layout/item_product_category_child_0", com.shopywise.android.R.layout.item_product_category_child);
      tagToLayoutId.put("layout/item_selected_categories_0", com.shopywise.android.R.layout.item_selected_categories);
      tagToLayoutId.put("layout/item_seller_add_product_0", com.shopywise.android.R.layout.item_seller_add_product);
      tagToLayoutId.put("layout/item_seller_feedback_0", com.shopywise.android.R.layout.item_seller_feedback);
      tagToLayoutId.put("layout/item_seller_list_0", com.shopywise.android.R.layout.item_seller_list);
      tagToLayoutId.put("layout/item_seller_order_0", com.shopywise.android.R.layout.item_seller_order);
      tagToLayoutId.put("layout/item_seller_order_invoice_items_0", com.shopywise.android.R.layout.item_seller_order_invoice_items);
      tagToLayoutId.put("layout/item_seller_order_product_0", com.shopywise.android.R.layout.item_seller_order_product);
      tagToLayoutId.put("layout/item_seller_order_refunds_0", com.shopywise.android.R.layout.item_seller_order_refunds);
      tagToLayoutId.put("layout/item_seller_product_0", com.shopywise.android.R.layout.item_seller_product);
      tagToLayoutId.put("layout/item_seller_product_link_0", com.shopywise.android.R.layout.item_seller_product_link);
      tagToLayoutId.put("layout/item_seller_product_sample_0", com.shopywise.android.R.layout.item_seller_product_sample);
      tagToLayoutId.put("layout/item_seller_sales_pager_0", com.shopywise.android.R.layout.item_seller_sales_pager);
      tagToLayoutId.put("layout/item_seller_transaction_0", com.shopywise.android.R.layout.item_seller_transaction);
      tagToLayoutId.put("layout/item_seller_transaction_order_0", com.shopywise.android.R.layout.item_seller_transaction_order);
      tagToLayoutId.put("layout/item_top_selling_product_0", com.shopywise.android.R.layout.item_top_selling_product);
      tagToLayoutId.put("layout/layout_seller_menus_0", com.shopywise.android.R.layout.layout_seller_menus);
      tagToLayoutId.put("layout/product_categories_select_0", com.shopywise.android.R.layout.product_categories_select);
      tagToLayoutId.put("layout/report_time_range_menu_0", com.shopywise.android.R.layout.report_time_range_menu);
      // This is the 70th entry. tagToLayoutId and INTERNAL_LAYOUT_ID_LOOKUP cover the same 70
      // layouts, so any tag that resolves here also has a case in getDataBinder.
      tagToLayoutId.put("layout/seller_info_layout_0", com.shopywise.android.R.layout.seller_info_layout);
    }
  }
}
