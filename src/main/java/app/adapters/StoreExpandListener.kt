/*
 * Click handler for expandable store rows: it records the row's current position as
 * expandedPosition and triggers a full rebind, which performs the toggle.
 */
package app.adapters

import android.view.View

class StoreExpandListener(val adapter: NavDrawerStoresAdapter, val holder: NavDrawerStoresAdapter.NavDrawerStoreHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.expandedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
    }
}
