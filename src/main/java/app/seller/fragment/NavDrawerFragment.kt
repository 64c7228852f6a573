/*
 * Builds the navigation drawer's account and "others" menus from NamedCount items, each with a
 * fixed numeric id, a label and an icon. For logged-in users, setupAccountMenu first sets an
 * AccountNavAdapter on the account list. For sellers who are not pending, it inflates a ViewStub
 * with seller items (plus supplier items for suppliers) through NavDrawerInflateListener. It then
 * appends three quote and message items to that same adapter, so the first block must run before
 * the last one. setupOthersMenu lists CMS pages taken from the hosting HomeActivity and inflates
 * the landing page stub on every call.
 */
package app.seller.fragment

import app.databinding.AppIcons
import app.databinding.StringResourceIds
import app.adapters.AccountNavAdapter
import app.adapters.CmsNavAdapter
import app.checkout.DeviceUtils.AlertHelper
import app.checkout.model.NamedCount
import app.ui.BaseFragment
import app.util.CustomerPrefs
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * Drawer content fragment whose menus are filled through the two setup hooks that BaseFragment
 * calls.
 */
class NavDrawerFragment : BaseFragment() {

    /**
     * Fills the account list and seller area only when a user is logged in; for guests the method
     * leaves both untouched.
     */
    override fun setupAccountMenu() {
        if (AlertHelper.isLoggedIn(context!!)) {
            val accountNavItems = ArrayList<NamedCount>()

            accountNavItems.add(
                NamedCount(
                    101,
                    getString(StringResourceIds.dashboard),
                    AppIcons.ic_user_dashboard
                )
            )
            // Wishlist is optional, so every later item sits one position earlier when it is off:
            // six base items instead of seven.
            if (AlertHelper.isWishlistEnabled(context!!))
                accountNavItems.add(
                    NamedCount(
                        102,
                        getString(StringResourceIds.wishlist),
                        AppIcons.ic_user_wish_list
                    )
                )
            accountNavItems.add(
                NamedCount(
                    103,
                    getString(StringResourceIds.orders),
                    AppIcons.ic_user_orders
                )
            )
            accountNavItems.add(
                NamedCount(
                    104,
                    getString(StringResourceIds.downloadable_products),
                    AppIcons.ic_user_downloadable_products
                )
            )
            accountNavItems.add(
                NamedCount(
                    105,
                    getString(StringResourceIds.product_reviews),
                    AppIcons.ic_user_product_reviews
                )
            )
            accountNavItems.add(
                NamedCount(
                    106,
                    getString(StringResourceIds.address_book),
                    AppIcons.ic_user_address_book
                )
            )
            accountNavItems.add(
                NamedCount(
                    107,
                    getString(StringResourceIds.account_information),
                    AppIcons.ic_user_account_info
                )
            )
            // The adapter set here is read back and extended further down, so both blocks depend
            // on this assignment.
            mContentViewBinding.navDrawerAccountRv.adapter = AccountNavAdapter(this, accountNavItems)
            // The list sits inside the drawer's own scroll container, so its nested scrolling is
            // turned off and the outer view handles scrolling.
            mContentViewBinding.navDrawerAccountRv.isNestedScrollingEnabled = false
        }

        // Checked a second time; under this check the adapter cast below relies on the first block
        // having set an AccountNavAdapter.
        val loggedIn = AlertHelper.isLoggedIn(context!!)
        if (loggedIn) {
            val accoutMenuItems = ArrayList<NamedCount>()
            // Only sellers who are not pending get the stub-based menu; everyone else logged in
            // gets only the common items added below.
            if (CustomerPrefs.isSeller(context!!)) {
                if (!CustomerPrefs.isPendingSeller(context!!)) {
                    // Pending sellers get no seller menu
                    // <editor-fold desc="Seller Menu">
                    accoutMenuItems.add(
                        NamedCount(
                            108,
                            getString(R.string.seller_dashboard),
                            R.drawable.ic_seller_dashboard
                        )
                    )
                    accoutMenuItems.add(
                        NamedCount(
                            109,
                            getString(R.string.seller_profile),
                            R.drawable.ic_seller_profile
                        )
                    )
                    accoutMenuItems.add(
                        NamedCount(
                            110,
                            getString(R.string.seller_orders),
                            R.drawable.ic_seller_orders
                        )
                    )
                    accoutMenuItems.add(
                        NamedCount(
                            111,
                            getString(R.string.attributes),
                            R.drawable.ic_add_attributes
                        )
                    )
                    accoutMenuItems.add(
                        NamedCount(
                            112,
                            getString(R.string.add_new_product),
                            R.drawable.ic_add_new_product
                        )
                    )
                    accoutMenuItems.add(
                        NamedCount(
                            113,
                            getString(R.string.seller_products),
                            R.drawable.ic_seller_products
                        )
                    )
                    accoutMenuItems.add(
                        NamedCount(
                            114,
                            getString(R.string.transactions),
                            R.drawable.ic_transactions
                        )
                    )
                    // Admins see "chat with sellers" and other sellers see "chat with admin", both
                    // under id 117 with the same icon.
                    accoutMenuItems.add(
                        NamedCount(
                            117,
                            getString(
                                if (CustomerPrefs.isAdmin(context!!)) R.string.chat_with_sellers else R.string.chat_with_admin
                            ),
                            R.drawable.ic_seller_chat_with_admin
                        )
                    )

                    // Additional Supplier Menus =>
                    if (CustomerPrefs.isSupplier(context!!)) {
                        // <editor-fold desc="Supplier Menu Items">
                        val supplierMenus = ArrayList<NamedCount>()
                        // Supplier entries (ids 124 to 129) are collected separately and appended
                        // after all seller entries, so they always come last in the stub menu.
                        supplierMenus.add(
                            NamedCount(
                                124,
                                getString(R.string.customers),
                                R.drawable.ic_vector_person
                            )
                        )
                        supplierMenus.add(
                            NamedCount(
                                125,
                                getString(R.string.customer_messages),
                                R.drawable.ic_comment_filled
                            )
                        )
                        supplierMenus.add(
                            NamedCount(
                                126,
                                getString(R.string.rfq),
                                R.drawable.ic_invoice_print_template
                            )
                        )
                        supplierMenus.add(
                            NamedCount(
                                127,
                                getString(R.string.buying_leads),
                                R.drawable.ic_vector_buying_lead
                            )
                        )
                        supplierMenus.add(
                            NamedCount(
                                128,
                                getString(R.string.verification),
                                R.drawable.ic_vector_verified_user
                            )
                        )
                        supplierMenus.add(
                            NamedCount(
                                129,
                                getString(R.string.account_sertting),
                                R.drawable.ic_settings
                            )
                        )
                        accoutMenuItems.addAll(supplierMenus)
                        // </editor-fold>
                    }

                    // The inflate listener has to be registered before inflate() is called, or it
                    // never receives the inflated view and the item list.
                    mContentViewBinding.navDrawerSellerAccountView.setOnInflateListener(
                        NavDrawerInflateListener(this, accoutMenuItems)
                    )
                    // The layout resource must be set before inflation; after inflation the stub
                    // is gone from the hierarchy.
                    mContentViewBinding.navDrawerSellerAccountView.viewStub!!
                        .setLayoutResource(R.layout.layout_seller_menus)
                    // A ViewStub can inflate only once, and its root stays null until then, so
                    // this guard keeps repeated setup calls from inflating it again.
                    if (mContentViewBinding.navDrawerSellerAccountView.root == null)
                        mContentViewBinding.navDrawerSellerAccountView.viewStub!!.inflate()
                    // </editor-fold>
                }
            }

            // <editor-fold desc="Common Account Menu Items">
            val cmmItems = (mContentViewBinding.navDrawerAccountRv.adapter as AccountNavAdapter).items
            // The three common items are added straight into the adapter's item list, after the
            // six or seven account items already shown.
            cmmItems.add(
                NamedCount(
                    121,
                    getString(R.string.my_requested_quotes),
                    R.drawable.ic_add_attributes
                )
            )
            // Id 122 reuses the invoice template icon that the supplier RFQ entry also uses.
            cmmItems.add(
                NamedCount(
                    122,
                    getString(R.string.request_for_quote),
                    R.drawable.ic_invoice_print_template
                )
            )
            // After this add, the notify call below reports the last three positions as new; with
            // wishlist on, that is size 10, so start 7 and count 3.
            cmmItems.add(
                NamedCount(
                    123,
                    getString(R.string.suppliers_message),
                    R.drawable.ic_comment_filled
                )
            )
            (mContentViewBinding.navDrawerAccountRv.adapter as AccountNavAdapter)
                .notifyItemRangeInserted(cmmItems.size - 3, 3)
            // </editor-fold>
        }
    }

    /**
     * The CMS list is built only when there are pages; the landing page stub is handled either
     * way.
     */
    override fun setupOthersMenu() {
        // The host must be a HomeActivity with loaded home page data, or this cast fails.
        val size = (context as HomeActivity).homePageData.cmsPages.size
        // With zero pages no adapter is set, so the others list keeps whatever it showed before.
        if (size > 0) {
            val menuItems =
                (context as HomeActivity).homePageData.cmsPages
            mContentViewBinding.navDrawerOthersRv.adapter = CmsNavAdapter(this, menuItems)
            mContentViewBinding.navDrawerOthersRv.isNestedScrollingEnabled = false
        }

        // <editor-fold desc="Landing page item">
        val mpLandingVStub = mContentViewBinding.navDrawerMpLandingPage
        // The shared ViewStubInflateListener object is registered before inflating, following the
        // same order rule as the seller stub.
        mpLandingVStub.setOnInflateListener(ViewStubInflateListener)
        mpLandingVStub.viewStub!!.setLayoutResource(R.layout.item_nav_drawer_mp_landing_page)
        // This relies on the same single-inflation guard, since this method may run more than
        // once.
        if (mpLandingVStub.root == null) mpLandingVStub.viewStub!!.inflate()
        // </editor-fold>
    }
}
