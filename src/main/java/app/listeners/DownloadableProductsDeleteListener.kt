/*
 * Dialog handler run after a downloadable product is deleted: it dismisses the dialog, lowers the
 * stored product count by one, then reloads the list.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

internal class DownloadableProductsDeleteListener(

        private val activity: MyDownloadableProductsActivity

) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        MyDownloadableProductsActivity.setProductCount(activity, MyDownloadableProductsActivity.getProductCount(activity) - 1)
        MyDownloadableProductsActivity.loadProducts(activity)
    }
}
