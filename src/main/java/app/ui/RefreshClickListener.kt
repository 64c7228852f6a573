/*
 * Click handler that asks the catalog filters to refresh their results.
 */
package app.ui

import android.view.View

class RefreshClickListener(val catalogFilters: CatalogFilters): View.OnClickListener {
    override fun onClick(v: View?) {
        catalogFilters.refreshResults()
    }
}
