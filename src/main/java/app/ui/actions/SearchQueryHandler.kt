package app.ui.actions

import app.checkout.DeviceUtils
import app.search.MaterialSearchView
import com.lorvilia.mobikul.activities.BaseActivity

class SearchQueryHandler(val mMaterialSearchView: MaterialSearchView) {
    /**
     * Saves the query first so the reloaded recent list includes it.
     */
    fun submitQuery(query: String) {
        BaseActivity.mDataBaseHandler.addSearch(DeviceUtils.AlertHelper.getCustomerId(mMaterialSearchView.mContext), query)
        mMaterialSearchView.loadRecentSearches()
    }
}
