/*
 * Declares the shipping step's seven views as constructor properties fixed for the binding's life,
 * plus four mutable variables that start null. The cart, state and navigator each have an abstract
 * setter that a subclass implements, while localeCode has none here and is written directly.
 * Because @JvmField generates no accessors, the abstract setCart and setCheckoutState do not clash
 * with property setters of the same JVM signature.
 */
package app.ui.binding

import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.model.checkout.CheckoutAddressData
import app.model.checkout.CheckoutState
import app.ui.actions.AddressNavigator
import com.google.android.material.card.MaterialCardView

/**
 * Base binding of the checkout's shipping step (fragment_shipping_info): the addresses to ship to
 * (cart), the shipping methods and terms (checkoutState) and the address screens (navigator).
 */
abstract class CheckoutBindingBase(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val addEditAddBtn: AppCompatTextView,
    @JvmField val shippingMethodSelect: AppCompatTextView,
    @JvmField val contentLayout: RelativeLayout,
    @JvmField val gdprTermsCheck: CheckBox,
    @JvmField val cardView: MaterialCardView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val shippingMethodRg: RadioGroup
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    @JvmField var cart: CheckoutAddressData? = null
    @JvmField var checkoutState: CheckoutState? = null
    @JvmField var navigator: AddressNavigator? = null
    @JvmField var localeCode: String? = null

    abstract fun setCart(cart: CheckoutAddressData?)

    abstract fun setCheckoutState(state: CheckoutState?)

    abstract fun addressNavigator(nav: AddressNavigator?)

    /**
     * Always false, so variables are set only through the typed methods.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false
}
