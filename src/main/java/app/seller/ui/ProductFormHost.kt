package app.seller.ui

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding.StringResourceIds
import app.model.order.Product
import app.model.order.ProductRef2
import app.seller.listeners.AddProductConfirmListener
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.shopywise.android.R
import com.theartofdev.edmodo.cropper.CropImage
import java.util.Calendar

/**
 * The product form's handler: its dates, categories, images and save, on the form's activity.
 */
class ProductFormHost(val activity: SellerAddProductActivity) {

    /** The same activity, as the form's binding reaches it. */
    @JvmField
    val mContext: SellerAddProductActivity = activity

    /** A special-price date field was tapped: a date picker writes the chosen day into it. */
    fun pickDate(view: View) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(activity, DobDateSetListener(calendar, view), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** The categories of the form data, those of the product checked; the checked ones become the product's. */
    fun selectCategories() {
        val formData = activity.productFormData ?: return
        val product = formData.productData ?: return
        val categories = formData.categories ?: return
        val checked = BooleanArray(categories.size) { product.categoryIds.contains(categories[it].value) }
        AlertDialog.Builder(activity)
            .setTitle(R.string.categories)
            .setMultiChoiceItems(categories.map { it.label }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(StringResourceIds.ok) { _, _ ->
                product.categoryIds = ArrayList(categories.filterIndexed { i, _ -> checked[i] }.map { it.value ?: "" })
                activity.showCategories()
            }
            .setNegativeButton(StringResourceIds.cancel, null)
            .show()
    }

    /** Picks an image (then the cropper) for the product's gallery. */
    fun addImage() {
        activity.setType(null)
        CropImage.startPickImageActivity(activity)
    }

    /** Related, up-sell and cross-sell products are not offered by the form data (their sections stay hidden). */
    fun openAssignedProductsFragment(kind: String) {
    }

    /** Asks before saving the product. */
    fun saveProduct(product: Product?) {
        if (product == null || !activity.isFormValid()) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.save_product)
            .setMessage(R.string.are_you_sure_you_want_to_save_this_product)
            .setPositiveButton(StringResourceIds.ok, AddProductConfirmListener(activity))
            .setNegativeButton(StringResourceIds.cancel, null)
            .show()
    }

    /** The server refused the product: its message. */
    fun showResult(data: ProductRef2) {
        activity.onFailureResponse(data)
    }

    companion object {
        fun handleError(host: ProductFormHost, e: Throwable) {
            host.activity.mContentViewBinding.setLoading(false)
            host.activity.handleError(e)
        }
    }
}
