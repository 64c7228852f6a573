/*
 * Shows the address list of an AddressBookActivity in a RecyclerView, with one
 * item_additional_address row for each AddressEntry. onCreateViewHolder inflates the rows.
 * onBindViewHolder puts the entry, plus an AddressActions built on the activity, into the row's
 * data binding and applies them at once.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.AddressEntry
import app.databinding.LayoutIds
import app.ui.actions.AddressActions
import app.ui.binding.ReviewBinding2
import com.lorvilia.mobikul.activities.AddressBookActivity

class AddressBookAdapter(val context: AddressBookActivity, val items: ArrayList<AddressEntry>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AddressHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is nullable, so every use below is a safe call, and a null binding leaves
         * the row blank instead of throwing.
         */
        val binding: ReviewBinding2? = DataBindingUtil.bind(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and only ever creates
        // AddressHolder.
        val itemHolder = holder as AddressHolder
        val address = items[position]
        itemHolder.binding?.model = address

        itemHolder.binding?.listener = AddressActions(context)
        itemHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AddressHolder(LayoutInflater.from(context).inflate(LayoutIds.item_additional_address, group, false))
    }
}
