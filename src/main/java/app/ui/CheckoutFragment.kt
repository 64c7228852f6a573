/*
 * Runs the shipping step in order. loadAddresses feeds applyCheckoutAddress, which picks an
 * address and asks for shipping options. Each new address repeats that request, and the answer
 * builds the method radio buttons. The CheckoutAddressData in the binding's cart is the shared
 * state: the address, whether it is a saved one, the typed address and the chosen method code.
 * Requests show the host CheckoutActivity's loader and report back through subscriber classes to
 * the populate and error methods.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.checkout.NetworkUtils
import app.checkout.model.CustomerAddress
import app.model.checkout.Address
import app.model.checkout.CheckoutAddressData
import app.model.checkout.CheckoutState
import app.ui.actions.AddressNavigator
import app.ui.binding.CheckoutBinding2
import com.lorvilia.mobikul.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The checkout's shipping step: the address to ship to (a saved one, or one typed in), the shipping
 * methods with their rates for it, and continue to payment (CheckoutBinding2.handleContinue).
 */
class CheckoutFragment : Fragment() {

    lateinit var mContentViewBinding: CheckoutBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_info, container, false)
        mContentViewBinding.addressNavigator(AddressNavigator(this))
        // The checked button's tag, set in populateShippingMethods, is the method code stored on
        // the cart.
        mContentViewBinding.shippingMethodRg.setOnCheckedChangeListener { group, checkedId ->
            group.findViewById<View>(checkedId)?.let { mContentViewBinding.cart?.shippingMethod = it.tag as String }
        }
        activity?.title = getString(R.string.shipping)
        retryCheckout()
        return mContentViewBinding.root
    }

    /**
     * The host must be a CheckoutActivity, because its binding holds the loader.
     */
    private fun checkoutActivity() = context as CheckoutActivity

    /** Loads the addresses the customer can ship to. */
    fun retryCheckout() {
        checkoutActivity().mContentViewBinding.setLoading(true)
        ApiClient.loadAddresses(checkoutActivity()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(CheckoutAddressSubscriber(this, checkoutActivity(), false))
    }

    /** The first address (the customer's default) is chosen until another is. */
    fun applyCheckoutAddress(data: CheckoutAddressData) {
        // With no saved address, the cart keeps whatever address it came with and is not marked
        // selected.
        if (data.addressData.isNotEmpty()) {
            data.address = data.addressData[0]
            data.selected = true
        }
        mContentViewBinding.setCart(data)
        loadShippingMethods()
    }

    /** An address chosen from the list, or typed in ("new"): the shipping methods are asked for it. */
    fun chooseAddress(address: Address) {
        val cart = mContentViewBinding.cart ?: return
        cart.address = address
        // A typed-in address has id "new", so selected is true only for a saved one.
        cart.selected = address.id != "new"
        // The previous method code is cleared, and options are requested again for the new
        // address.
        cart.shippingMethod = ""
        mContentViewBinding.setCart(cart)
        loadShippingMethods()
    }

    private fun loadShippingMethods() {
        val cart = mContentViewBinding.cart ?: return
        // No options are requested for an address whose type is "0".
        if (cart.address.type == "0") return
        checkoutActivity().mContentViewBinding.setLoading(true)
        ApiClient.getShippingOptions(checkoutActivity(), cart.getAddressRequestData()).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(ShippingMethodsSubscriber(this, checkoutActivity(), false))
    }

    /** One radio button per method: its title and rate, tagged with its code. */
    fun populateShippingMethods(state: CheckoutState) {
        mContentViewBinding.setCheckoutState(state)
        mContentViewBinding.shippingMethodRg.removeAllViews()
        for (option in state.options) {
            val button = RadioButton(context)
            button.id = View.generateViewId()
            // The label joins title and price with a space, so a title "Flat Rate" and a price
            // "$5.00" give "Flat Rate $5.00".
            button.text = option.title + " " + option.price
            button.tag = option.code
            mContentViewBinding.shippingMethodRg.addView(button)
        }
        mContentViewBinding.executePendingBindings()
    }

    fun showShippingError(state: CheckoutState) {
        // No retry is passed, so this dialog offers only OK.
        error(state.message, null)
    }

    fun showShippingException(e: Throwable) {
        error(NetworkUtils.getErrorMessage(requireContext(), e)) { loadShippingMethods() }
    }

    /** Try again (ErrorDialogListener) loads the addresses again, or for a customer the shop no longer knows signs in anew. */
    fun showAddressError(data: CheckoutAddressData) {
        AlertDialog.Builder(requireContext()).setTitle(R.string.error).setMessage(data.message).setCancelable(false)
            .setPositiveButton(R.string.try_again, ErrorDialogListener(this, data))
            .setNegativeButton(R.string.dismiss, CheckoutFinishListener(this)).show()
    }

    fun showCheckoutError(e: Throwable) {
        error(NetworkUtils.getErrorMessage(requireContext(), e)) { retryCheckout() }
    }

    /** An error: try again when there is something to retry, else leave checkout. */
    private fun error(message: String, retry: (() -> Unit)?) {
        // With a retry, the dialog offers try again and dismiss, and dismiss leaves through
        // CheckoutFinishListener; without one it offers only OK, which just closes. Neither dialog
        // can be cancelled.
        val builder = AlertDialog.Builder(requireContext()).setTitle(R.string.error).setMessage(message).setCancelable(false)
        if (retry != null) {
            builder.setPositiveButton(R.string.try_again) { _, _ -> retry() }.setNegativeButton(R.string.dismiss, CheckoutFinishListener(this))
        } else {
            builder.setPositiveButton(R.string.ok, null)
        }
        builder.show()
    }

    /** The address form (request 1008) answers the address typed in for this order. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val typed = data?.getParcelableExtra<CustomerAddress>("addressData")
        // Only an OK result for request 1008 that carries an address is used; any other result is
        // ignored.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK && typed != null) {
            // Without a loaded cart, the typed address is dropped.
            val cart = mContentViewBinding.cart ?: return
            cart.newAddressData = typed
            cart.hasNewAddress = true
            chooseAddress(Address().apply {
                id = "new"
                type = "new"
                // The " <br/>" separators become commas so the address reads on one line; for
                // example, "1 Main St <br/>Springfield" becomes "1 Main St,Springfield".
                setValue(typed.getFormattedAddress().replace(" <br/>", ","))
            })
        }
    }
}
