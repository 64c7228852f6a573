/*
 * Turns the checked radio button back into a sort choice, writes it into the CatalogActivity's
 * sortData, restarts paging, reloads via callApi and closes the sheet.
 */
package app.ui

import android.view.View
import android.widget.RadioGroup
import com.lorvilia.mobikul.activities.CatalogActivity
import org.json.JSONArray

class SortRadioListener(private val sortSheet: SortBottomSheet) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val checkedRadioButton = radioGroup.findViewById<View>(checkedId)
        // Each sorting option has two buttons: ascending at the even index, descending at the odd one
        val checkedIndex = radioGroup.indexOfChild(checkedRadioButton)
        (sortSheet.context as CatalogActivity).sortData = JSONArray()
        (sortSheet.context as CatalogActivity).sortData.put(
            (sortSheet.context as CatalogActivity).mContentViewBinding.viewModel!!.sortingData[checkedIndex / 2].code
        )
        (sortSheet.context as CatalogActivity).sortData.put(checkedIndex % 2)
        (sortSheet.context as CatalogActivity).pageNumber = 1
        (sortSheet.context as CatalogActivity).mContentViewBinding.setSortApplied((sortSheet.context as CatalogActivity).sortData.length() > 0)
        (sortSheet.context as CatalogActivity).callApi()
        sortSheet.dismiss()
    }
}
