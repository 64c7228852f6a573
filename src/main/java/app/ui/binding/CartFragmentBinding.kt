/*
 * Binds a cart screen's views to a CartResponse (details), a Boolean (expanded) and a
 * ProductFragmentHolder (viewModel), and routes all its button clicks to cart actions. Each setter
 * ORs a bit into mDirtyFlags and requests a rebind: details sets 1, expanded sets 2, viewModel
 * sets 4, a change to the observed details' field 49 sets 8, and invalidateAll sets 16.
 * executeBindings takes and clears those bits under the lock, derives texts and visibilities, and
 * writes only the views whose masks match. Every click carries a source id and reaches onClick,
 * which does nothing while viewModel is null.
 */
package app.ui.binding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import app.adapters.CartItemsRvAdapter
import app.checkout.DeviceUtils
import app.checkout.ToastHelper
import app.checkout.Tints
import app.checkout.ValidationUtils
import app.databinding.AppIcons
import app.databinding.IdResources
import app.databinding.StringResourceIds
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import network.logging.ApiClient
import app.seller.model.catalog.CartItem
import app.seller.model.catalog.CartResponse
import app.ui.GuestCheckoutDialogFragment
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.actions.CartResponseObserver
import app.ui.actions.ProductFragmentHolder
import app.ui.actions.ScrollToDiscountCodeRunnable
import app.ui.actions.ScrollToPriceDetailsRunnable
import common.util.CharSequenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

/**
 * Built from a 27-slot array filled by ViewDataBinding.mapBindings; the slot indices used here and
 * in init must match those the array was filled with, or the casts fail or bind the wrong views.
 */
class CartFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CartSummaryBinding(
    bindingComponent,
    root,
    1,
    bindings[0] as LinearLayoutCompat?,
    bindings[3] as RelativeLayout?,
    bindings[21] as RecyclerView?,
    bindings[14] as RecyclerView?,
    bindings[22] as LinearLayoutCompat?,
    bindings[6] as AppCompatTextView?,
    bindings[24] as AppCompatTextView?,
    bindings[25] as LinearLayoutCompat?,
    bindings[15] as AppCompatTextView?,
    bindings[26] as RecyclerView?,
    bindings[17] as MaterialCardView?,
    bindings[9] as AppCompatTextView?,
    bindings[4] as NestedScrollView?,
    bindings[23] as AppCompatSpinner?
), ClickListener.ClickHandler {
    var titleTextandroidTextAttrChanged: InverseBindingListener = TitleTextWatcher(this)
    /**
     * Starts with all bits set, so everything is dirty until init's invalidateAll narrows it to
     * 16.
     */
    var mDirtyFlags: Long = -1L

    val backButton: AppCompatImageView
    val updateCartButton: AppCompatTextView
    val continueShoppingButton: AppCompatTextView
    val clearCartButton: AppCompatTextView
    val crossSellHeading: AppCompatTextView
    val cartTotalText: TextView
    val summaryText: AppCompatTextView
    val proceedToCheckoutButton: AppCompatTextView
    val wishlistButton: AppCompatTextView
    val loadingProgress: ProgressBar
    val itemCountText: AppCompatTextView
    val couponEditText: AppCompatEditText
    val applyCouponButton: AppCompatTextView

    val removeCouponClickListener: View.OnClickListener
    val backClickListener: View.OnClickListener
    val priceDetailsClickListener: View.OnClickListener
    val updateCartClickListener: View.OnClickListener
    val wishlistClickListener: View.OnClickListener
    val continueShoppingClickListener: View.OnClickListener
    val discountToggleClickListener: View.OnClickListener
    val checkoutClickListener: View.OnClickListener
    val applyCouponClickListener: View.OnClickListener
    val clearCartClickListener: View.OnClickListener

    /**
     * Clears the views' tags so the tag-based lookup done while mapping does not stay on them,
     * then fetches the views this class declares itself.
     */
    init {
        rootLayout.setTag(null)
        emptyContainer.setTag(null)
        crossSellRv.setTag(null)
        discountToggle.setTag(null)
        backButton = bindings[1] as AppCompatImageView
        backButton.setTag(null)
        updateCartButton = bindings[10] as AppCompatTextView
        updateCartButton.setTag(null)
        continueShoppingButton = bindings[11] as AppCompatTextView
        continueShoppingButton.setTag(null)
        clearCartButton = bindings[12] as AppCompatTextView
        clearCartButton.setTag(null)
        crossSellHeading = bindings[13] as AppCompatTextView
        crossSellHeading.setTag(null)
        cartTotalText = bindings[16] as TextView
        cartTotalText.setTag(null)
        summaryText = bindings[18] as AppCompatTextView
        summaryText.setTag(null)
        proceedToCheckoutButton = bindings[19] as AppCompatTextView
        proceedToCheckoutButton.setTag(null)
        wishlistButton = bindings[2] as AppCompatTextView
        wishlistButton.setTag(null)
        loadingProgress = bindings[20] as ProgressBar
        loadingProgress.setTag(null)
        itemCountText = bindings[5] as AppCompatTextView
        itemCountText.setTag(null)
        couponEditText = bindings[7] as AppCompatEditText
        couponEditText.setTag(null)
        applyCouponButton = bindings[8] as AppCompatTextView
        applyCouponButton.setTag(null)
        priceDetailsToggle.setTag(null)
        checkoutCard.setTag(null)
        removeCouponButton.setTag(null)
        cartFragmentSv.setTag(null)
        // Tags the root view with this binding and creates the listener for source id 5
        removeCouponClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 5)
        // Each listener's number is the sourceId that onClick switches on, e.g. 1 is back and 10
        // is proceed to checkout.
        backClickListener = ClickListener(this, 1)
        priceDetailsClickListener = ClickListener(this, 9)
        updateCartClickListener = ClickListener(this, 6)
        wishlistClickListener = ClickListener(this, 2)
        continueShoppingClickListener = ClickListener(this, 7)
        discountToggleClickListener = ClickListener(this, 3)
        checkoutClickListener = ClickListener(this, 10)
        applyCouponClickListener = ClickListener(this, 4)
        clearCartClickListener = ClickListener(this, 8)
        invalidateAll()
    }

    /**
     * Public entry point: maps the root's view tree into 27 slots; sViewsWithIds fills slots 21 to
     * 26 and there are no included layouts.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds)
    )

    /**
     * Only the loading spinner depends on this value, through mask 0x12 in executeBindings.
     */
    override fun setExpanded(expanded: Boolean?) {
        this.expanded = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Reports pending work while any setter, field change or invalidateAll has left a bit set that
     * executeBindings has not yet cleared.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Overwrites instead of ORing; this still forces a full pass because every mask
     * executeBindings tests (0x10, 0x11, 0x12, 0x19) includes bit 16.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Registering as local field 0 makes later property changes on this CartResponse arrive in
     * onFieldChange, which marks bits 1 or 8 without a call to this setter.
     */
    override fun setDetails(details: CartResponse?) {
        this.updateRegistration(0, details)
        this.details = details
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Snapshotting and zeroing the flags under the lock means a setter that runs during this pass
     * marks its bit for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val expanded = this.expanded
        val details = this.details
        var progressBarVisibility = 0
        // expanded true shows loadingProgress (0, VISIBLE) and false or null hides it (8, GONE),
        // since safeUnbox turns null into false.
        if (dirtyFlags and 0x12L != 0L) {
            val expandedUnboxed = ViewDataBinding.safeUnbox(expanded)
            if (dirtyFlags and 0x12L != 0L) {
                dirtyFlags = dirtyFlags or if (expandedUnboxed) 0x4000000L else 0x2000000L
            }
            progressBarVisibility = if (!expandedUnboxed) 8 else 0
        }
        var detailsSummaryText: String? = null
        var detailsCartTotal: String? = null
        var detailsNotNull = false
        var applyCouponVisibility = 0
        var removeCouponVisibility = 0
        var itemCountString: String? = null
        var hasItems = false
        var scrollViewVisibility = 0
        var checkoutAllowed = false
        var itemsSize = 0
        var couponCode: String? = null
        var couponCodeEmpty = false
        var cartTotalVisibility = 0
        var items: ArrayList<CartItem>? = null
        // Bit 8 alone skips the text block below and recomputes only checkoutAllowed and the
        // visibilities derived from it.
        if (dirtyFlags and 0x19L != 0L) {
            // Text, coupon and item-count values are read only when details itself changed or
            // everything is invalidated; with null details they stay null or zero.
            if (dirtyFlags and 0x11L != 0L) {
                if (details != null) {
                    couponCode = details.couponCode
                    items = details.items
                    detailsSummaryText = details.summaryText
                    detailsCartTotal = details.cartTotal
                }
                detailsNotNull = details != null
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or if (detailsNotNull) 0x40L else 0x20L
                }
                // A null coupon code counts as not empty, so, like a filled code, it shows the
                // remove button and hides the apply button; only "" does the reverse.
                couponCodeEmpty = couponCode?.isEmpty() ?: false
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = if (couponCodeEmpty)
                        dirtyFlags or 0x1000000L or 0x40000000L
                    else
                        dirtyFlags or 0x800000L or 0x20000000L
                }
                // Example: 3 items give itemsSize 3, the x_items plural string formatted with 3,
                // hasItems true and a visible scroll view; null or empty items give 0 and hide the
                // scroll view (8).
                itemsSize = items?.size ?: 0
                applyCouponVisibility = if (couponCodeEmpty) 0 else 8
                removeCouponVisibility = if (couponCodeEmpty) 8 else 0
                itemCountString = itemCountText.getResources().getString(StringResourceIds.x_items, itemsSize)
                hasItems = itemsSize > 0
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or if (hasItems) 0x100000L else 0x80000L
                }
                scrollViewVisibility = if (hasItems) 0 else 8
            }
            // Null details count as checkout not allowed.
            checkoutAllowed = details?.isCheckoutAllowed ?: false
            if (dirtyFlags and 0x19L != 0L) {
                dirtyFlags = if (checkoutAllowed)
                    dirtyFlags or 0x400L or 0x100000000L
                else
                    dirtyFlags or 0x200L or 0x80000000L
            }
            // cartTotalText is INVISIBLE (4) when checkout is allowed and VISIBLE (0) otherwise,
            // so it keeps its layout space in both cases.
            cartTotalVisibility = if (checkoutAllowed) 4 else 0
        }
        // Device and language checks run only on the full bind, so a rotation or locale change
        // while this binding lives is not reflected until invalidateAll runs again.
        if (dirtyFlags and 0x10L != 0L) {
            if (dirtyFlags and 0x10L != 0L) {
                dirtyFlags = dirtyFlags or if (DeviceUtils.isTablet(root.getContext())) 0x400000L else 0x200000L
            }
            if (dirtyFlags and 0x10L != 0L) {
                dirtyFlags = dirtyFlags or if (CharSequenceUtils.isLanguage(root, "ar")) 0x100L else 0x80L
            }
            if (dirtyFlags and 0x10L != 0L) {
                dirtyFlags = dirtyFlags or 0x10000000L
            }
            if (dirtyFlags and 0x10L != 0L) {
                dirtyFlags = dirtyFlags or if (DeviceUtils.isTablet(root.getContext())) 0x10000L else 0x8000L
            }
            if (dirtyFlags and 0x10L != 0L) {
                dirtyFlags = dirtyFlags or
                        if (DeviceUtils.isTablet(root.getContext()) && DeviceUtils.isLandscape(root.getContext())) 0x4000L else 0x2000L
            }
        }
        var hasCrossSell = false
        // Bit 0x40 is set above only when details is non-null, so this reads the cross-sell list
        // only in that case.
        if (dirtyFlags and 0x40L != 0L) {
            val crossSellList = details?.crossSellList
            hasCrossSell = (crossSellList?.size ?: 0) > 0
        }
        // Bit 0x400 means checkout is allowed; hasItems is recomputed here because a bit-8-only
        // pass never ran the text block. Example: dirty 8, checkout allowed, 2 items makes
        // hasItems true.
        if (dirtyFlags and 0x400L != 0L) {
            if (details != null)
                items = details.items
            hasItems = (items?.size ?: itemsSize) > 0
            if (dirtyFlags and 0x11L != 0L)
                dirtyFlags = dirtyFlags or if (hasItems) 0x100000L else 0x80000L
        }
        var crossSellVisibility = 0
        // With null details the cross-sell list and its heading are always hidden (8); otherwise
        // they show only when the list has at least one entry.
        if (dirtyFlags and 0x11L != 0L) {
            if (!detailsNotNull)
                hasCrossSell = false
            if (dirtyFlags and 0x11L != 0L)
                dirtyFlags = dirtyFlags or if (hasCrossSell) 0x40000L else 0x20000L
            crossSellVisibility = if (!hasCrossSell) 8 else 0
        }
        var checkoutCardVisibility = 0
        // The checkout card shows only when checkout is allowed and the cart has items; either
        // condition failing hides it (8).
        if (dirtyFlags and 0x19L != 0L) {
            if (!checkoutAllowed)
                hasItems = false
            if (dirtyFlags and 0x19L != 0L)
                dirtyFlags = dirtyFlags or if (hasItems) 0x1000L else 0x800L
            checkoutCardVisibility = if (!hasItems) 8 else 0
        }
        // One-time wiring on a full bind: tint, arrow direction, click listeners and the coupon
        // text watcher are not reapplied on partial passes.
        if (dirtyFlags and 0x10L != 0L) {
            Tints.BindingAdapters.setTint(rootLayout, ValidationUtils.TINT_COLOR)
            // The empty container is shown only on tablets and is GONE on phones.
            emptyContainer.setVisibility(if (DeviceUtils.isTablet(root.getContext())) 0 else 8)
            discountToggle.setOnClickListener(discountToggleClickListener)
            backButton.setOnClickListener(backClickListener)
            updateCartButton.setOnClickListener(updateCartClickListener)
            // Picks ic_back_left_wrapper when the root's language is "ar" and
            // ic_back_right_wrapper otherwise, and uses it as the continue-shopping button's start
            // drawable.
            val backArrowId =
                if (CharSequenceUtils.isLanguage(root, "ar"))
                    AppIcons.ic_back_left_wrapper
                else
                    AppIcons.ic_back_right_wrapper
            TextViewBindingAdapter.setDrawableStart(
                continueShoppingButton,
                ViewDataBinding.getDrawableFromResource(continueShoppingButton, backArrowId)
            )
            continueShoppingButton.setOnClickListener(continueShoppingClickListener)
            clearCartButton.setOnClickListener(clearCartClickListener)
            proceedToCheckoutButton.setOnClickListener(checkoutClickListener)
            wishlistButton.setOnClickListener(wishlistClickListener)
            // The wishlist button appears only on a tablet held in landscape.
            wishlistButton.setVisibility(if (DeviceUtils.isTablet(root.getContext()) && DeviceUtils.isLandscape(root.getContext())) 0 else 8)
            TextViewBindingAdapter.setTextWatcher(couponEditText, null, null, null, titleTextandroidTextAttrChanged)
            applyCouponButton.setOnClickListener(applyCouponClickListener)
            priceDetailsToggle.setOnClickListener(priceDetailsClickListener)
            removeCouponButton.setOnClickListener(removeCouponClickListener)
        }
        // Text and coupon state are written only when details changed or on a full pass, matching
        // where those values were computed.
        if (dirtyFlags and 0x11L != 0L) {
            crossSellRv.setVisibility(crossSellVisibility)
            crossSellHeading.setVisibility(crossSellVisibility)
            TextViewBindingAdapter.setText(cartTotalText, detailsCartTotal)
            TextViewBindingAdapter.setText(summaryText, detailsSummaryText)
            TextViewBindingAdapter.setText(itemCountText, itemCountString)
            // The coupon field can take focus only while the code is an empty string, so a code
            // that is applied or null cannot be typed over.
            couponEditText.setFocusable(couponCodeEmpty)
            couponEditText.setFocusableInTouchMode(couponCodeEmpty)
            TextViewBindingAdapter.setText(couponEditText, couponCode)
            applyCouponButton.setVisibility(applyCouponVisibility)
            removeCouponButton.setVisibility(removeCouponVisibility)
            cartFragmentSv.setVisibility(scrollViewVisibility)
        }
        // These two views are also refreshed on a field-49 change, which can flip checkoutAllowed
        // without details being replaced.
        if (dirtyFlags and 0x19L != 0L) {
            cartTotalText.setVisibility(cartTotalVisibility)
            checkoutCard.setVisibility(checkoutCardVisibility)
        }
        if (dirtyFlags and 0x12L != 0L)
            loadingProgress.setVisibility(progressBarVisibility)
    }

    /**
     * No view is bound to viewModel directly; it is read at click time in onClick, so bit 4 alone
     * updates no view.
     */
    override fun setViewModel(viewModel: ProductFragmentHolder?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeDetails(`object` as CartResponse?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 marks the whole object as changed and sets bit 1 so all detail-derived views
     * refresh; field 49 sets bit 8 so only the checkout-dependent values refresh; other fields are
     * ignored.
     */
    private fun onChangeDetails(details: CartResponse?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
            49 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Dispatches by the id each ClickListener was created with; every branch needs a non-null
     * viewModel, and branches 4 to 6 also need non-null details.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onClickBackButton()
                }
            }
            // Inside MyWishListActivity it only calls onBackPressed(false); anywhere else it
            // starts MyWishListActivity from the fragment.
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    if (viewModel.fragment.context is MyWishListActivity) {
                        viewModel.fragment.onBackPressed(false)
                    } else {
                        val fragment: Fragment = viewModel.fragment
                        val context = fragment.context
                        fragment.startActivity(Intent(context, MyWishListActivity::class.java))
                    }
                }
            }
            // Toggles the discount-code section of viewModel.fragment.contentBinding: hiding it
            // shows the down arrow; showing it sets the up arrow and posts
            // ScrollToDiscountCodeRunnable to run 200 ms later on the view returned by
            // setDrawable.
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val discountCode: ViewGroup = viewModel.fragment.contentBinding.discountCode
                    if (discountCode.visibility == 0) {
                        viewModel.fragment.contentBinding.discountCode.visibility = 8
                        val discountToggle: TextView = viewModel.fragment.contentBinding.discountToggle
                        val context = viewModel.fragment.context!!
                        discountToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null,
                            ContextCompat.getDrawable(context, AppIcons.ic_down_arrow_grey_wrapper), null
                        )
                    } else {
                        viewModel.fragment.contentBinding.discountCode.visibility = 0
                        val discountToggle = viewModel.fragment.contentBinding.discountToggle
                        val context = viewModel.fragment.context!!
                        CharSequenceUtils.setDrawable(context, AppIcons.ic_up_arrow_grey_wrapper, discountToggle, null, null, null)
                            .postDelayed(ScrollToDiscountCodeRunnable(viewModel), 200L)
                    }
                }
            }
            // The apply and remove buttons both pass the current coupon code to applyCoupon and
            // differ only in the Boolean (false to apply, true to remove).
            4 -> {
                val viewModel = this.viewModel
                val details = this.details
                if (viewModel != null && details != null) {
                    viewModel.applyCoupon(details.couponCode, false)
                }
            }
            5 -> {
                val viewModel = this.viewModel
                val details = this.details
                if (viewModel != null && details != null) {
                    viewModel.applyCoupon(details.couponCode, true)
                }
            }
            // Sends each item's id and its quantity, parsed as an integer, to the update-cart API;
            // items must be non-null and each qty must be a decimal integer string, or the !! or
            // parseInt throws before any request.
            6 -> {
                val viewModel = this.viewModel
                val details = this.details
                if (viewModel != null && details != null) {
                    val itemIdsJsonArray = details.getItemIdsArray()
                    val qtyJsonArray = JSONArray()
                    for (item in details.items!!)
                        qtyJsonArray.put(Integer.parseInt(item.qty))
                    // Sets expanded on contentBinding to true, which shows its loading spinner
                    // before the request starts.
                    viewModel.fragment.contentBinding.setExpanded(true)
                    // subscribeOn runs the request on the io scheduler, and observeOn hands the
                    // result to CartResponseObserver on the main thread.
                    val observable = ApiClient.updateCartItems(viewModel.fragment.context as BaseActivity, itemIdsJsonArray, qtyJsonArray)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    observable.subscribe(CartResponseObserver(viewModel, viewModel.fragment.context!!, true))
                }
            }
            // Continue shopping only calls onBackPressed(false) on the fragment.
            7 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.fragment.onBackPressed(false)
                }
            }
            8 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.clearCart()
                }
            }
            // Same show/hide toggle as the discount section, applied to priceDetails and its
            // toggle, with ScrollToPriceDetailsRunnable posted after 200 ms when it opens.
            9 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val priceDetails: ViewGroup = viewModel.fragment.contentBinding.priceDetails
                    if (priceDetails.visibility == 0) {
                        viewModel.fragment.contentBinding.priceDetails.visibility = 8
                        val priceDetailsToggle: TextView = viewModel.fragment.contentBinding.priceDetailsToggle
                        val context = viewModel.fragment.context!!
                        priceDetailsToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null,
                            ContextCompat.getDrawable(context, AppIcons.ic_down_arrow_grey_wrapper), null
                        )
                    } else {
                        viewModel.fragment.contentBinding.priceDetails.visibility = 0
                        val priceDetailsToggle = viewModel.fragment.contentBinding.priceDetailsToggle
                        val context = viewModel.fragment.context!!
                        CharSequenceUtils.setDrawable(context, AppIcons.ic_up_arrow_grey_wrapper, priceDetailsToggle, null, null, null)
                            .postDelayed(ScrollToPriceDetailsRunnable(viewModel), 200L)
                    }
                }
            }
            // Blocks checkout with the error_update_cart_to_proceed toast while any adapter item
            // has quantityChanged set, so edited quantities must be sent with update cart first.
            10 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val cartItemsRv: RecyclerView = viewModel.fragment.contentBinding.cartItemsRv
                    val adapter = cartItemsRv.getAdapter()
                    var hasUnsavedChanges = false
                    for (item in (adapter as CartItemsRvAdapter).items) {
                        if (item.quantityChanged) {
                            hasUnsavedChanges = true
                            break
                        }
                    }
                    if (hasUnsavedChanges) {
                        val context = viewModel.fragment.context!!
                        val message = viewModel.fragment.getString(StringResourceIds.error_update_cart_to_proceed)
                        ToastHelper.showToast(context, message)
                    } else {
                        val context = viewModel.fragment.context!!
                        // Logged-in users go straight to CheckoutActivity with the cart's
                        // isVirtual flag as the isVirtualCart extra; this needs
                        // contentBinding.details to be non-null.
                        if (DeviceUtils.AlertHelper.isLoggedIn(context)) {
                            val intent = Intent(viewModel.fragment.context!!, CheckoutActivity::class.java)
                            intent.putExtra("isVirtualCart", viewModel.fragment.contentBinding.details!!.isVirtual)
                            viewModel.fragment.startActivity(intent)
                        } else {
                            // Guests instead get a GuestCheckoutDialogFragment built from four
                            // flags of the current cart, shown in the fragment's child fragment
                            // manager.
                            val isVirtual = viewModel.fragment.contentBinding.details!!.isVirtual
                            val isAllowedGuestCheckout = viewModel.fragment.contentBinding.details!!.isAllowedGuestCheckout
                            val checkoutReady = viewModel.fragment.contentBinding.details!!.checkoutReady
                            val canGuestCheckoutDownloadable = viewModel.fragment.contentBinding.details!!.canGuestCheckoutDownloadable
                            val newFragment = GuestCheckoutDialogFragment.newInstance(
                                isVirtual,
                                isAllowedGuestCheckout,
                                checkoutReady,
                                canGuestCheckoutDownloadable
                            )
                            val childFragmentManager: FragmentManager = viewModel.fragment.childFragmentManager
                            newFragment.show(childFragmentManager, newFragment.tag)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * sViewsWithIds tells mapBindings which view ids to place in slots 21 to 26; these are the
     * same slots the primary constructor hands to CartSummaryBinding.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(IdResources.cart_items_rv, 21)
            sViewsWithIds.put(IdResources.discount_code, 22)
            sViewsWithIds.put(IdResources.seller_sp, 23)
            sViewsWithIds.put(IdResources.gender_error, 24)
            sViewsWithIds.put(IdResources.price_details, 25)
            sViewsWithIds.put(IdResources.price_details_rv, 26)
        }
    }
}
