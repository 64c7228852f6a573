/*
 * Inflates the filter bottom sheet and hands its binding to a CatalogFilters tied to the host
 * activity, which must be a CatalogActivity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.ui.binding.FilterLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.CatalogActivity

/**
 * The filter sheet of a product list (layered navigation), filled by CatalogFilters.
 */
class CustomFilterDialogFragment : BottomSheetDialogFragment() {

    lateinit var catalogFilters: CatalogFilters

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FilterLayoutBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_filter_bottom_sheet, container, false)
        catalogFilters = CatalogFilters(requireActivity() as CatalogActivity, binding, this)
        // Clear all empties the chosen filters and redraws the sheet; the list is requested again
        // only when Apply is tapped.
        binding.clearAll.setOnClickListener {
            catalogFilters.context.selectedFilters.clear()
            catalogFilters.updateFilters()
        }
        catalogFilters.updateFilters()
        return binding.root
    }
}
