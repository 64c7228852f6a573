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
import app.model.checkout.CheckoutAddressData

/**
 * The checkout's address list: the addresses the cart can ship to; the one tapped becomes the
 * shipping address of the checkout fragment, and the list closes.
 */
class CheckoutAddressFragment : Fragment() {

    lateinit var data: CheckoutAddressData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RadioGroup(context)
        list.setPadding(32, 32, 32, 32)
        for (address in data.addressData) {
            val row = RadioButton(context)
            row.id = View.generateViewId()
            row.text = address.text
            row.isChecked = address.id == data.address.id
            row.setOnClickListener {
                val checkout = parentFragmentManager.findFragmentByTag(CheckoutFragment::class.java.simpleName) as CheckoutFragment
                parentFragmentManager.popBackStack()
                checkout.chooseAddress(address)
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
