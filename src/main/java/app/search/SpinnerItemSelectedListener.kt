/*
 * Handles selections in the search view's spinner. Position 0 is ignored. Position 1 opens
 * SellerSearch, empties the list given to this listener and gives the spinner a new adapter over
 * the owner's list1. Any other position does nothing. The current adapter is kept in a Ref holder
 * that starts as the adapter passed in and is overwritten on that switch.
 */
package app.search

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.lorvilia.mobikul.activities.SellerSearch
import app.databinding.LayoutIds
import kotlin.jvm.internal.Ref

class SpinnerItemSelectedListener(private val owner: MaterialSearchView, private val list:ArrayList<String>, adapter: ArrayAdapter<String>) : AdapterView.OnItemSelectedListener {

    private val holder = Ref.ObjectRef<Any?>().apply { element = adapter }

    override fun onItemSelected(parent: AdapterView<*>, arg1: View, position: Int, id: Long) {
        if (position == 0) {
            return
        }

        when (position) {
            0 -> return
            1 ->  {
                val sellerSearchIntent = Intent(owner.mContext, SellerSearch::class.java)
                owner.mContext.startActivity(sellerSearchIntent)
                list.clear()
                holder.element = ArrayAdapter(owner.mContext, LayoutIds.search1_spinner_item, owner.list1)
                (holder.element as ArrayAdapter<*>).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) // The drop down view
                // The spinner must not be null here, or the non-null assertion throws.
                owner.spinner!!.adapter = holder.element as ArrayAdapter<*> // Set the ArrayAdapter data on the Spinner which binds data to spinner
            }
        }
    }

    override fun onNothingSelected(arg0: AdapterView<*>) {
        //Nothing to do.
    }
}
