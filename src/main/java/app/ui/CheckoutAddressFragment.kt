/*
 * Builds a scrolling radio list of the checkout's addresses, plus a trailing blank Address for a
 * new one. Whether a DuplicatePaymentFragment sits in the same fragment manager decides the mode.
 * If it does, the list sets the billing address for payment; if not, it sets the shipping address
 * for CheckoutFragment. A tap pops this fragment and passes the choice on.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import app.model.checkout.Address
import app.model.checkout.CheckoutAddressData
import app.ui.actions.AddressNavigator
import com.lorvilia.mobikul.R

/**
 * The checkout's address list: the addresses the cart can ship to, then "New address" (the address form). Opened from
 * the shipping step, the one tapped becomes the shipping address; opened from the payment step, the billing address.
 * The list closes.
 */
class CheckoutAddressFragment : Fragment() {

    lateinit var data: CheckoutAddressData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // data is held only in memory, so a fragment the system recreates without newInstance has
        // none; it then removes itself and returns an empty view.
        if (!::data.isInitialized) {
            parentFragmentManager.popBackStack()
            return View(context)
        }
        // Its presence decides both which address starts ticked and where a tap is sent.
        val payment = parentFragmentManager.findFragmentByTag(DuplicatePaymentFragment::class.java.simpleName) as DuplicatePaymentFragment?
        val chosen = if (payment != null) data.billingAddress else data.address
        val list = RadioGroup(context)
        list.setPadding(32, 32, 32, 32)
        for (address in data.addressData + Address()) {
            val row = RadioButton(context)
            row.id = View.generateViewId()
            row.text = if (address.id == "0") getString(R.string.new_address) else address.text
            // Rows with id "0" read New address and are never ticked; any other row is ticked when
            // its id matches the current choice.
            row.isChecked = address.id != "0" && address.id == chosen.id
            row.setOnClickListener {
                // The target is looked up before the pop, and in every branch the list leaves the
                // back stack before the choice is handed on.
                val checkout = parentFragmentManager.findFragmentByTag(CheckoutFragment::class.java.simpleName) as CheckoutFragment?
                parentFragmentManager.popBackStack()
                when {
                    payment != null && address.id == "0" -> payment.getContentBinding().handler?.openAddEditAddress()
                    payment != null -> payment.setBillingAddress(address)
                    address.id == "0" -> AddressNavigator(checkout!!).openAddressEditor()
                    else -> checkout!!.chooseAddress(address)
                }
            }
            list.addView(row)
        }
        val view = ScrollView(context)
        view.setBackgroundColor(Color.WHITE)
        view.addView(list)
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(data: CheckoutAddressData): Fragment = CheckoutAddressFragment().apply { this.data = data }
    }
}
