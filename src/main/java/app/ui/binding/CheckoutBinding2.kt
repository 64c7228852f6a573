/*
 * Binds checkout address, shipping-method and terms-consent views to three inputs: a cart of
 * address data, a checkout state and an address navigator. Each setter or observed field change
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the same lock, derives visibilities, texts and drawables, and writes only to views
 * whose input bits are set. A full rebind (bit 0x40, set by invalidateAll during construction)
 * also attaches the click listeners and the arrow icon, whose direction depends on localeCode.
 * Clicks come back through onClick by listener id, either opening address screens on the navigator
 * or running the continue checks in handleContinue.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.R
import app.checkout.ValidationUtils
import app.checkout.ToastHelper
import app.checkout.Tints.BindingAdapters
import app.ui.generated.callback.ClickListener
import app.model.checkout.Address
import app.model.checkout.CheckoutAddressData
import app.model.checkout.CheckoutState
import app.seller.model.ShippingOption
import app.ui.actions.AddressNavigator
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.CheckoutActivity
import java.util.ArrayList

/**
 * Views are taken from the array built by mapBindings by fixed index. The base class receives
 * seven of them, and index 15 is the scroll view registered in sViewsWithIds.
 */
open class CheckoutBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : CheckoutBindingBase(
    bindingComponent,
    root,
    3,
    bindings[6] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[0] as RelativeLayout,
    bindings[12] as CheckBox,
    bindings[11] as MaterialCardView,
    bindings[15] as NestedScrollView,
    bindings[10] as RadioGroup,
), ClickListener.ClickHandler {

    /**
     * Collects the 16 bound views under root into an array before the primary constructor casts
     * them by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds),
    )

    val addEditAddressListener: View.OnClickListener
    val continueListener: View.OnClickListener
    val shippingSelectListener: View.OnClickListener
    val selectAddressListener: View.OnClickListener

    /**
     * Fired on every change of the terms checkbox, letting its checked state flow back out of the
     * binding.
     */
    var mCallback: InverseBindingListener
    /**
     * Bit set of pending changes. Setters, field-change handlers and executeBindings touch it only
     * inside synchronized(this).
     */
    var mDirtyFlags: Long
    val paymentRow: LinearLayoutCompat
    val shippingMethodText: AppCompatTextView
    val gdprTermsLabel: AppCompatTextView
    val addressRow: LinearLayoutCompat
    val addressText: AppCompatTextView
    val arrowIcon: AppCompatImageView
    val priceText: AppCompatTextView
    val divider: View
    val errorText: AppCompatTextView

    init {
        mCallback = BindingCallback(this)
        // All bits start set, but invalidateAll at the end of init replaces them with the single
        // full-rebind bit.
        mDirtyFlags = -1L

        paymentRow = bindings[1] as LinearLayoutCompat
        shippingMethodText = bindings[13] as AppCompatTextView
        gdprTermsLabel = bindings[14] as AppCompatTextView
        addressRow = bindings[2] as LinearLayoutCompat
        addressText = bindings[3] as AppCompatTextView
        arrowIcon = bindings[4] as AppCompatImageView
        priceText = bindings[7] as AppCompatTextView
        divider = bindings[8] as View
        errorText = bindings[9] as AppCompatTextView

        // Tags are cleared on every bound view before the root is tagged with this binding.
        addEditAddBtn.setTag(null)
        shippingMethodSelect.setTag(null)
        contentLayout.setTag(null)
        gdprTermsCheck.setTag(null)
        paymentRow.setTag(null)
        addressRow.setTag(null)
        addressText.setTag(null)
        shippingMethodText.setTag(null)
        gdprTermsLabel.setTag(null)
        arrowIcon.setTag(null)
        priceText.setTag(null)
        divider.setTag(null)
        errorText.setTag(null)
        cardView.setTag(null)
        shippingMethodRg.setTag(null)

        setRootTag(root)
        // Each listener's id must match a case in onClick; an id with no matching case would make
        // the click do nothing.
        addEditAddressListener = ClickListener(this, 3)
        continueListener = ClickListener(this, 4)
        shippingSelectListener = ClickListener(this, 1)
        selectAddressListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Re-registers observation under local id 1, so later field changes of the new cart arrive at
     * onCartChanged. It then marks the cart bit 0x2 and asks for a rebind.
     */
    override fun setCart(cart: CheckoutAddressData?) {
        updateRegistration(1, cart)
        this.cart = cart
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Flag bits: 0x1 and 0x10 address, 0x2 cart, 0x4 and 0x20 checkout state, 0x8 navigator, 0x40 full rebind.
        var dirtyFlags = 0L
        synchronized(this) {
            // Snapshot and reset happen in one locked step. Changes made while bindings run then
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val cart = this.cart
        val state = this.checkoutState
        val navigator = this.navigator
        val hiddenVisibility = 8
        var cartVisibility: Int
        var addressListVisibility: Int
        var address: Address?
        var noCart: Boolean
        var paymentRowVisibility: Int
        var addrDrawable: Drawable?
        var addrTitle: String?
        var notSelected: Boolean
        var addressLine: String?

        if (dirtyFlags and 0x53L != 0L) {
            val cartBits = dirtyFlags and 0x42L
            if (cartBits != 0L) {
                val items: ArrayList<Address>? = cart?.items
                val hasCart = cart != null
                if (cartBits != 0L) {
                    dirtyFlags = dirtyFlags or if (hasCart) 67108864L else 33554432L
                }

                // A null cart or null items list counts as zero. For example, a cart with two
                // items gives addressListVisibility 0 (VISIBLE), while an empty list gives 8
                // (GONE).
                val size = items?.size ?: 0
                cartVisibility = if (hasCart) 0 else 8
                val hasItems = size > 0
                if (dirtyFlags and 0x42L != 0L) {
                    dirtyFlags = dirtyFlags or if (hasItems) 16384L else 8192L
                }
                addressListVisibility = if (hasItems) 0 else 8
            } else {
                // Reached only on address-only changes. These defaults are never written, because
                // the views that use them are updated only under mask 0x42.
                addressListVisibility = 0
                cartVisibility = 0
            }

            address = cart?.address
            // Observation moves to whatever address the cart now holds, so its field changes reach
            // onAddressChanged under local id 0. A null cart registers null.
            updateRegistration(0, address)
            noCart = cart == null

            if (dirtyFlags and 0x42L != 0L) {
                dirtyFlags = dirtyFlags or if (noCart) 4194304L else 2097152L
            }
            if (0x53L and dirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or if (noCart) 0x40000000000L else 0x20000000000L
            }

            addressLine = address?.text
            val visibilityBits = dirtyFlags and 0x42L
            // The payment row is hidden only when a cart-related bit is set and the cart is null.
            paymentRowVisibility = if (visibilityBits != 0L && noCart) 8 else 0

            if (dirtyFlags and 0x43L != 0L) {
                // A null cart and a null selected flag both count as not selected.
                val selected = safeUnbox(cart?.selected ?: false)
                if (visibilityBits != 0L) {
                    dirtyFlags = if (selected) {
                        dirtyFlags or 0x1000L or 1073741824L
                    } else {
                        dirtyFlags or 0x800L or 536870912L
                    }
                }

                // Button icon and label follow selection: selected shows the edit icon with
                // edit_address, otherwise the add icon with new_address.
                if (dirtyFlags and 0x42L != 0L) {
                    addrDrawable = getDrawableFromResource(
                        addEditAddBtn,
                        if (selected) R.drawable.ic_edit_wrapper else R.drawable.ic_add_wrapper
                    )
                    addrTitle = addEditAddBtn.resources.getString(
                        if (selected) R.string.edit_address else R.string.new_address
                    )
                } else {
                    addrDrawable = null
                    addrTitle = null
                }

                notSelected = !selected
                if (0x43L and dirtyFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (notSelected) 68719476736L else 34359738368L
                }
            } else {
                notSelected = false
                addrTitle = null
                addrDrawable = null
            }
        } else {
            notSelected = false
            paymentRowVisibility = 0
            addrTitle = null
            addressListVisibility = 0
            cartVisibility = 0
            address = null
            addressLine = null
            addrDrawable = null
            noCart = false
        }

        val rebindBits = dirtyFlags and 0x40L
        if (rebindBits != 0L && rebindBits != 0L) {
            dirtyFlags = dirtyFlags or if (localeCode == "ar") 1024L else 512L
        }

        var termsChecked: Boolean
        var isNew: Boolean
        var noState: Boolean
        var stateTitle: String?
        var noStateVisibility: Int

        // Mask 0x64 covers the state, the state's terms field and a full rebind. The checkbox
        // value comes from state.flag, and is false when there is no state.
        if (0x64L and dirtyFlags != 0L) {
            termsChecked = state?.flag ?: false
            val stateBits = dirtyFlags and 0x44L
            if (stateBits != 0L) {
                if (state != null) {
                    isNew = state.isNew
                    stateTitle = state.title
                } else {
                    stateTitle = null
                    isNew = false
                }
                if (stateBits != 0L) {
                    // Bit 0x40000 is set only for a new state and later gates reading isDefault.
                    dirtyFlags = dirtyFlags or if (isNew) 0x40000L else 0x20000L
                }
                noState = state == null
                if (dirtyFlags and 0x44L != 0L) {
                    // A non-null state sets 0x8000 and 0x80000, the bits the options count below
                    // depends on. A null state sets neither.
                    dirtyFlags = if (noState) {
                        dirtyFlags or 0x10000L or 0x100000L or 17179869184L
                    } else {
                        dirtyFlags or 0x8000L or 0x80000L or 8589934592L
                    }
                }
                noStateVisibility = if (noState) 8 else 0
            } else {
                stateTitle = null
                noState = false
                isNew = false
                noStateVisibility = 0
            }
        } else {
            termsChecked = false
            stateTitle = null
            noState = false
            isNew = false
            noStateVisibility = 0
        }

        var hasOptions: Boolean
        var noOptions: Boolean
        // Options are counted only when the state was non-null in this pass. For a non-null state,
        // hasOptions and noOptions are exact opposites.
        if (dirtyFlags and 0x88000L != 0L) {
            val options: ArrayList<ShippingOption>? = state?.options
            val size = options?.size ?: 0
            hasOptions = dirtyFlags and 0x80000L != 0L && size != 0
            noOptions = dirtyFlags and 0x8000L != 0L && size == 0
        } else {
            noOptions = false
            hasOptions = false
        }

        // Bit 0x20000000000 is set only for a non-null cart, so a missing address is detected here
        // only when a cart exists. The null-cart case is folded in further down.
        var addressMissing = if (dirtyFlags and 0x20000000000L != 0L) address == null else false

        var isNewAddress: Boolean
        // Bit 0x800000000 is set only when the cart is selected, so the address type is compared
        // with "new" only then.
        if (dirtyFlags and 0x800000000L != 0L) {
            val type = address?.type
            isNewAddress = type?.equals("new") ?: false
        } else {
            isNewAddress = false
        }

        // isDefault is read only for a new state, because 0x40000 is set just for isNew.
        var isDefault = if (dirtyFlags and 0x40000L != 0L && state != null) state.isDefault else false

        val stateBits = dirtyFlags and 0x44L
        val noOptionsVisibility: Int
        val defaultVisibility: Int
        val optionsVisibility: Int
        // A null state forces both noOptions and hasOptions true, which hides both the radio group
        // and the error text. A state that is not new forces isDefault false, which hides the
        // terms checkbox.
        if (stateBits != 0L) {
            if (noState) {
                noOptions = true
            }
            if (!isNew) {
                isDefault = false
            }
            if (noState) {
                hasOptions = true
            }
            if (stateBits != 0L) {
                dirtyFlags = dirtyFlags or if (noOptions) 268435456L else 134217728L
            }
            if (dirtyFlags and 0x44L != 0L) {
                dirtyFlags = dirtyFlags or if (isDefault) 274877906944L else 137438953472L
            }
            if (dirtyFlags and 0x44L != 0L) {
                dirtyFlags = dirtyFlags or if (hasOptions) 1099511627776L else 549755813888L
            }
            // Worked example: a new default state with three options shows the radio group and
            // checkbox and hides errorText. The same state with no options hides the radio group
            // and shows errorText.
            noOptionsVisibility = if (noOptions) 8 else 0
            defaultVisibility = if (isDefault) 0 else 8
            optionsVisibility = if (hasOptions) 8 else 0
        } else {
            noOptionsVisibility = 0
            defaultVisibility = 0
            optionsVisibility = 0
        }

        // The add/edit button shows when nothing is selected, or when the selected address has
        // type "new". A selected address of any other type hides it.
        val selectionBits = dirtyFlags and 0x43L
        val addButtonVisibility: Int
        if (selectionBits != 0L) {
            if (notSelected) {
                isNewAddress = true
            }
            if (selectionBits != 0L) {
                dirtyFlags = (if (isNewAddress) 16777216L else 8388608L) or dirtyFlags
            }
            addButtonVisibility = if (!isNewAddress) 8 else 0
        } else {
            addButtonVisibility = 0
        }

        val addressBits = dirtyFlags and 0x53L
        // A null cart counts as a missing address. Bit 0x80 is set only when the address is
        // present, which lets the empty-text check below run.
        if (addressBits != 0L) {
            if (noCart) {
                addressMissing = true
            }
            if (addressBits != 0L) {
                dirtyFlags = dirtyFlags or if (addressMissing) 256L else 128L
            }
        } else {
            addressMissing = false
        }

        // An address whose text is null is not treated as empty, so its row stays visible.
        var addressEmpty = if (0x80L and dirtyFlags != 0L && addressLine != null) addressLine.isEmpty() else false

        val addressRowBits = dirtyFlags and 0x53L
        val addressRowVisibility: Int
        // The address row is hidden when the cart is null, the address is null, or its text is
        // empty. For example, text "" gives 8 (GONE).
        if (addressRowBits != 0L) {
            if (addressMissing) {
                addressEmpty = true
            }
            dirtyFlags = if (addressRowBits != 0L) {
                dirtyFlags or (if (addressEmpty) 4294967296L else 2147483648L)
            } else {
                dirtyFlags
            }
            addressRowVisibility = if (!addressEmpty) 0 else hiddenVisibility
        } else {
            addressRowVisibility = 0
        }

        // Each block below writes only the views whose input bits are set, so unrelated changes
        // leave other views untouched.
        if (0x42L and dirtyFlags != 0L) {
            BindingAdapters.setDrawable(addEditAddBtn, addrDrawable)
            BindingAdapters.setText(addEditAddBtn, addrTitle)
            shippingMethodSelect.visibility = addressListVisibility
            paymentRow.visibility = paymentRowVisibility
            cardView.visibility = cartVisibility
        }
        // Runs only on a full rebind. Listeners are attached once, and the arrow points left when
        // localeCode is "ar" and right otherwise.
        if (0x40L and dirtyFlags != 0L) {
            addEditAddBtn.setOnClickListener(addEditAddressListener)
            shippingMethodSelect.setOnClickListener(selectAddressListener)
            // Every checked change is forwarded to mCallback, including the one caused by the
            // isChecked assignment further down.
            gdprTermsCheck.setOnCheckedChangeListener { _, _ -> mCallback.onChange() }
            gdprTermsLabel.setOnClickListener(continueListener)
            addressRow.setOnClickListener(shippingSelectListener)
            val view = arrowIcon
            BindingAdapters.setImageDrawable(
                view,
                getDrawableFromResource(
                    arrowIcon,
                    if (localeCode == "ar") R.drawable.ic_left_arrow_grey else R.drawable.ic_right_arrow_grey
                )
            )
        }
        if (0x43L and dirtyFlags != 0L) {
            addEditAddBtn.visibility = addButtonVisibility
        }
        if (0x64L and dirtyFlags != 0L) {
            gdprTermsCheck.isChecked = termsChecked
        }
        // Price text and divider share noStateVisibility, so both hide together when there is no
        // checkout state.
        if (dirtyFlags and 0x44L != 0L) {
            gdprTermsCheck.visibility = defaultVisibility
            BindingAdapters.setText(shippingMethodText, stateTitle)
            priceText.visibility = noStateVisibility
            divider.visibility = noStateVisibility
            errorText.visibility = optionsVisibility
            shippingMethodRg.visibility = noOptionsVisibility
        }
        if (0x53L and dirtyFlags != 0L) {
            addressRow.visibility = addressRowVisibility
            BindingAdapters.setText(addressText, addressLine)
        }
    }

    /**
     * Returns true while any bit is pending, including the full-rebind bit left by invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags rather than ORing into them. 0x40 alone is enough, because every update
     * mask in executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Follows the same pattern as setCart under local id 2, marking the state bit 0x4.
     */
    override fun setCheckoutState(state: CheckoutState?) {
        updateRegistration(2, state)
        checkoutState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(0x1f)
        super.requestRebind()
    }

    /**
     * The navigator is not observed; it is only read at click time. Its bit 0x8 is in none of the
     * masks executeBindings tests, so setting it changes no view.
     */
    override fun addressNavigator(nav: AddressNavigator?) {
        navigator = nav
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(0x1)
        super.requestRebind()
    }

    /**
     * Routes a change from an observed object by its registration id. Returning true tells the
     * binding a rebind is needed; false ignores the change.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onAddressChanged(obj as Address?, fieldId)
            1 -> onCartChanged(obj as CheckoutAddressData?, fieldId)
            2 -> onCheckoutStateChanged(obj as CheckoutState?, fieldId)
            else -> false
        }
    }

    /**
     * Field id 0 marks the whole address (bit 0x1) and 0x28 marks bit 0x10. Both fall inside the
     * 0x53 address mask.
     */
    fun onAddressChanged(addr: Address?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            0x28 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    fun onCartChanged(cart: CheckoutAddressData?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Field 0 marks the state bit 0x4. 0x2c marks 0x20, which reaches only the terms checkbox,
     * through mask 0x64.
     */
    fun onCheckoutStateChanged(state: CheckoutState?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            0x2c -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    // 1: address row, 2: address list button, 3: add/edit address button, 4: continue
    final override fun onClick(viewId: Int, view: View) {
        // The address row and the select view trigger the same action. With a null navigator every
        // case does nothing, since handleContinue also returns early.
        when (viewId) {
            1 -> {
                navigator?.showAddressFragment()
            }
            2 -> {
                navigator?.showAddressFragment()
            }
            3 -> {
                navigator?.openAddressEditor()
            }
            4 -> {
                handleContinue()
            }
        }
    }

    /**
     * Reads the fragment's content binding rather than this binding's own fields, and does nothing
     * without a navigator.
     */
    private fun handleContinue() {
        val nav = navigator ?: return
        val fragment = nav.mFragmentContext
        // Terms acceptance is demanded only for a state that is both new and default; otherwise
        // this check is skipped.
        if (fragment.mContentViewBinding.checkoutState?.isNew == true &&
            fragment.mContentViewBinding.checkoutState?.isDefault == true &&
            fragment.mContentViewBinding.checkoutState?.isTermsAccepted() != true
        ) {
            // On refusal, the checkbox gets an error, a long toast repeats the message and focus
            // moves to the checkbox.
            ValidationUtils.KeyboardHelper.hideKeyboard(fragment.mContentViewBinding.gdprTermsCheck)
            fragment.mContentViewBinding.gdprTermsCheck.error =
                fragment.getString(R.string.please_agree_to_terms_and_conditions_to_continue_further)
            ToastHelper.showToast(
                fragment.context!!,
                fragment.getString(R.string.please_agree_to_terms_and_conditions_to_continue_further),
                Toast.LENGTH_LONG
            )
            fragment.mContentViewBinding.gdprTermsCheck.requestFocus()
        } else {
            // The cart must be non-null here; the not-null assertion throws otherwise.
            val cart = fragment.mContentViewBinding.cart!!
            // Address type "0" is tested before the shipping method, so at most one error shows
            // per tap. An address failure scrolls to the top and a blank method scrolls to the
            // bottom. Only when both pass is the method handed to CheckoutActivity, which requires
            // the fragment's context to be that activity.
            when {
                cart.address.type == "0" -> {
                    ToastHelper.showToast(
                        fragment.context!!,
                        fragment.getString(R.string.shipping_address_select_error)
                    )
                    ValidationUtils.KeyboardHelper.hideKeyboard(fragment.mContentViewBinding.addEditAddBtn
                    )
                    fragment.mContentViewBinding.scrollView.smoothScrollTo(0, 0)
                }
                fragment.mContentViewBinding.cart!!.shippingMethod.isBlank() -> {
                    ToastHelper.showToast(
                        fragment.context!!,
                        fragment.getString(R.string.shipping_method_select_error)
                    )
                    ValidationUtils.KeyboardHelper.hideKeyboard(fragment.mContentViewBinding.shippingMethodRg
                    )
                    fragment.mContentViewBinding.scrollView.smoothScrollTo(
                        0,
                        fragment.mContentViewBinding.scrollView.bottom
                    )
                }
                else -> {
                    (fragment.context as CheckoutActivity)
                        .showShippingMethod(
                            fragment.mContentViewBinding.cart!!.shippingMethod,
                            fragment.mContentViewBinding.cart
                        )
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Index 15 matches the NestedScrollView cast passed to the base class.
            sViewsWithIds.put(R.id.scroll_view, 15)
        }
    }
}
