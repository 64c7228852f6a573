/*
 * Serves an ordered item's row: one click lists the item's chosen options in a dialog, and the
 * other opens the product's detail sheet.
 */
package app.ui.actions

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.checkout.model.ProductOption
import app.ui.ProductDetailFragment
import com.lorvilia.mobikul.activities.BaseActivity

/** The clicks of an ordered item's row: its chosen options, and the review form of its product. */
class OrderItemHandler(val mContext: Context) {

    /**
     * Each option becomes one line of the form "key: v1, v2", and the null listener means tapping
     * a line does nothing.
     */
    fun onClickOptions(options: ArrayList<ProductOption>) {
        AlertDialog.Builder(mContext)
            .setItems(options.map { it.key + ": " + it.value.joinToString(", ") }.toTypedArray(), null)
            .show()
    }

    fun onClickDetails(id: String, name: String, image: String) {
        // mContext must be a BaseActivity, because the sheet needs its fragment manager.
        ProductDetailFragment.newInstance(id, name, image)
            .show((mContext as BaseActivity).supportFragmentManager, ProductDetailFragment::class.java.simpleName)
    }
}
