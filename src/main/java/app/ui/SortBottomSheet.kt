/*
 * Builds a bottom sheet of sort radio buttons from the hosting CatalogActivity's sortingData, two
 * per option, pre-checks the one matching the activity's saved sortData, and then hands changes to
 * SortRadioListener. The binding is created in onCreateView and filled in onActivityCreated, which
 * runs afterwards. The host context must be a CatalogActivity with a non-null viewModel, or the
 * casts and !! throw.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.databinding.AppColors
import app.ui.binding.SortBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.CatalogActivity
import org.json.JSONException
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class SortBottomSheet : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: SortBottomSheetBinding

    private val positionKey = "position"
    private val nameKey = "name"
    private val priceKey = "price"
    /**
     * These two values only feed getSortSuffix; the order flag stored in sortData is 0 for
     * ascending and 1 for descending.
     */
    private val orderDescending = 1
    private val orderAscending = 2

    /**
     * Picks the label suffix from the code and order: name gets a2z/z2a, every other code gets
     * l2h/h2l, and any order other than orderAscending yields the descending text; e.g. ("price",
     * 2) gives sort_by_suffix_l2h.
     */
    private fun getSortSuffix(key: String, order: Int): String {
        return if (key == nameKey) {
            if (order == orderAscending) {
                getString(StringResourceIds.sort_by_suffix_a2z)
            } else {
                getString(StringResourceIds.sort_by_suffix_z2a)
            }
        } else if (key == positionKey || key == priceKey) {
            if (order == orderAscending) {
                getString(StringResourceIds.sort_by_suffix_l2h)
            } else {
                getString(StringResourceIds.sort_by_suffix_h2l)
            }
        } else {
            if (order == orderAscending) {
                getString(StringResourceIds.sort_by_suffix_l2h)
            } else {
                getString(StringResourceIds.sort_by_suffix_h2l)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (context as CatalogActivity).mContentViewBinding.viewModel!!.sortingData.forEach {
            val radioButton = RadioButton(context)
            radioButton.text = String.format("%s %s", it.label, getSortSuffix(it.code, orderAscending))
            radioButton.textSize = 14f
            radioButton.typeface =
                TypefaceUtils.load(context!!.assets, "fonts/Montserrat-Regular.ttf")
            radioButton.setTextColor(ContextCompat.getColor(context!!, AppColors.text_color_primary))
            mContentViewBinding.sortRadioGroup.addView(radioButton)

            val radioButton1 = RadioButton(context)
            radioButton1.text = String.format("%s %s", it.label, getSortSuffix(it.code, orderDescending))
            radioButton1.textSize = 14f
            radioButton1.typeface =
                TypefaceUtils.load(context!!.assets, "fonts/Montserrat-Regular.ttf")
            radioButton1.setTextColor(ContextCompat.getColor(context!!, AppColors.text_color_primary))
            mContentViewBinding.sortRadioGroup.addView(radioButton1)
            try {
                // sortData holds [code, flag]; flag 0 checks the ascending button, anything else
                // the descending one. A sortData with fewer than two entries throws JSONException,
                // leaving this option's buttons unchecked.
                if ((context as CatalogActivity).sortData.getString(0) == it.code) {
                    if ((context as CatalogActivity).sortData.getInt(1) == 0) {
                        radioButton.isChecked = true
                    } else {
                        radioButton1.isChecked = true
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Attached only after the pre-check, so restoring the saved selection does not fire a new
        // sort request.
        mContentViewBinding.sortRadioGroup.setOnCheckedChangeListener(SortRadioListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_sort_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
