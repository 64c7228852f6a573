/*
 * Click handler that removes one entry from the CatalogActivity's selected filters, then updates
 * the filters view.
 */
package app.ui

import android.view.View
import com.lorvilia.mobikul.activities.CatalogActivity

class RemoveEntryClickListener(val catalogFilters: CatalogFilters, val entry: MutableMap.MutableEntry<String, Any>): View.OnClickListener{
    override fun onClick(v: View?) {
        (catalogFilters.context as CatalogActivity).selectedFilters.entries.remove(entry)
        catalogFilters.updateFilters()
    }
}
