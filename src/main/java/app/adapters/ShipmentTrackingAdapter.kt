/*
 * Lists the TrackingInfo entries for a shipment as item_shipment_tracking_details rows; each row's
 * binding receives its entry through setInfo, and nothing else is set up.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.TrackingInfo
import app.databinding.LayoutIds
import app.ui.binding.ShipmentTrackingBinding

class ShipmentTrackingAdapter(val context: Context, val items: ArrayList<TrackingInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ShipmentTrackingHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ShipmentTrackingBinding? = DataBindingUtil.bind(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ShipmentTrackingHolder
        val data = items[position]

        // setInfo is called as a method rather than through a property assignment. With a null
        // binding, the safe call skips it and the row shows no data.
        itemHolder.binding?.setInfo(data)

        // executePendingBindings applies the info now, before the row is laid out.
        itemHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShipmentTrackingHolder(LayoutInflater.from(context).inflate(LayoutIds.item_shipment_tracking_details, group, false))
    }


}
