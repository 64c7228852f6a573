/*
 * Puts a query into the search view with the flag set to true, then reloads its recent searches.
 */
package app.ui.actions

import app.search.MaterialSearchView

class SearchQueryHandler(val mMaterialSearchView: MaterialSearchView) {
    fun submitQuery(query: String) {
        mMaterialSearchView.setQuery(query, true)
        mMaterialSearchView.loadRecentSearches()
    }
}
