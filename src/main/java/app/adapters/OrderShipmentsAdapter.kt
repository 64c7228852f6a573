/*
 * Renders a fragment's shipments as RecyclerView rows, each bound to its OrderShipment and to a
 * ShipmentPresenter built around the owning fragment.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.OrderShipment
import app.ui.ShipmentFragment
import app.databinding.LayoutIds
import app.ui.actions.ShipmentPresenter
import app.ui.binding.ItemSelectionBinding

class OrderShipmentsAdapter(private val fragment: ShipmentFragment, private val listData: ArrayList<OrderShipment>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        binding?.setItem(listData[position])
        // A new presenter is created per bind, and all of them point at the same fragment.
        binding?.setSelection(ShipmentPresenter(fragment))
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the fragment's context, so rows can only be created while the fragment is attached;
        // a null context here would make the inflation fail.
        val view = LayoutInflater.from(fragment.context).inflate(LayoutIds.item_order_shipments, parent, false)
        return OrderShipmentsAdapter.ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemSelectionBinding? = DataBindingUtil.bind(view)
    }
}
