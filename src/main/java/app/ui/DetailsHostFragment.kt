package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.checkout.model.OrderDetailModel

/** The "invoices" tab of an order: the numbers of its invoices (their details sheet is not in the build yet). */
class DetailsHostFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, orderDetails: OrderDetailModel): DetailsHostFragment {
            val fragment = DetailsHostFragment()
            fragment.arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putParcelable("orderDetails", orderDetails)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val order = requireArguments().getParcelable<OrderDetailModel>("orderDetails")!!
        return ListView(inflater.context).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, order.invoices.map { "#" + it.incrementId })
        }
    }
}
