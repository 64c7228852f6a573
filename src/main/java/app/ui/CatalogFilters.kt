/*
 * Rebuilds the filter sheet's views from two sources: the activity's selectedFilters map, which
 * maps an attribute code to an option id, and the layered data in the activity binding's view
 * model. Every change to the map is followed by updateFilters, which clears both containers and
 * lays them out again. refreshResults hands the result to the activity's callApi.
 */
package app.ui

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.databinding.StringResourceIds
import app.ui.binding.FilterLayoutBinding
import com.lorvilia.mobikul.activities.CatalogActivity

/**
 * Fills the filter sheet of a product list: a chip for each filter chosen (a tap takes it away), the
 * options of the other attributes with their counts (a tap chooses one), and Apply, which asks for
 * the list narrowed by the filters chosen.
 */
class CatalogFilters(val context: CatalogActivity, private val binding: FilterLayoutBinding, private val dialog: DialogFragment) {

    /** Shows the sheet for the filters chosen now. */
    fun updateFilters() {
        binding.selectedFiltersLayout.removeAllViews()
        for (entry in context.selectedFilters.entries) {
            // The chosen attribute's group comes from the layered data; a code that is no longer
            // there leaves group null.
            val group = context.mContentViewBinding.viewModel?.layeredData?.find { it.code == entry.key }
            val chip = TextView(context)
            // Falls back to the raw option id as text when either the group or the option is not
            // found.
            chip.text = group?.options?.find { it.id == entry.value }?.label ?: entry.value.toString()
            chip.setPadding(0, 0, 24, 0)
            chip.setOnClickListener(RemoveEntryClickListener(this, entry))
            binding.selectedFiltersLayout.addView(chip)
        }
        binding.filterContainer.removeAllViews()
        // Only attributes without a chosen option are offered, because the map holds one option id
        // per code.
        context.mContentViewBinding.viewModel?.layeredData?.filter { !context.selectedFilters.containsKey(it.code) }?.forEach { group ->
            val heading = TextView(context)
            heading.text = group.label
            binding.filterContainer.addView(heading)
            for (option in group.options) {
                val row = TextView(context)
                row.text = String.format("%s (%s)", option.label, option.count)
                row.setPadding(24, 8, 0, 8)
                row.setOnClickListener {
                    // Choosing an option replaces any earlier one for that code, and the redraw
                    // below moves it from the options to the chips.
                    context.selectedFilters[group.code] = option.id
                    updateFilters()
                }
                binding.filterContainer.addView(row)
            }
        }
        val apply = TextView(context)
        apply.setText(StringResourceIds.apply)
        apply.setOnClickListener(RefreshClickListener(this))
        binding.filterContainer.addView(apply)
    }

    /** Asks for the first page of the list narrowed by the filters chosen, and closes the sheet. */
    fun refreshResults() {
        // Goes back to page 1, since the narrowed list starts over.
        context.pageNumber = 1
        context.mContentViewBinding.setFilterApplied(context.selectedFilters.isNotEmpty())
        context.callApi()
        dialog.dismiss()
    }
}
