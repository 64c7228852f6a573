/*
 * Holds the click handlers of SellerAddProductActivity's product form. selectCategories turns the
 * form's flat category options into a TreeNode tree and hands it to ProductCategoriesFragment.
 * When the user is done, it writes the checked ids back into productData.categoryIds and the
 * activity redraws them. Dates, images and related-product pickers all act on the same activity,
 * and saving goes through a confirmation dialog to AddProductConfirmListener.
 */
package app.seller.ui

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding.StringResourceIds
import app.model.order.Product
import app.model.order.ProductRef2
import app.model.order.TreeNode
import app.seller.fragment.AssignedProductsFragment
import app.seller.fragment.ProductCategoriesFragment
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
        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        DatePickerDialog(activity, DobDateSetListener(calendar, view), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * The category tree of the form data (ProductCategoriesFragment over the form), the product's categories checked;
     * on done the checked ones become the product's.
     */
    fun selectCategories() {
        // If the form data, the product data or the category options are missing, nothing opens.
        val formData = activity.productFormData ?: return
        val product = formData.productData ?: return
        val options = formData.categories ?: return
        // First pass: one node per option, keyed by its value. A non-numeric value gets nodeId 0,
        // and a null value is keyed as the empty string.
        val nodes = options.associate { option ->
            (option.value ?: "") to TreeNode().apply {
                nodeId = option.value?.toIntOrNull() ?: 0
                label = option.label ?: ""
                selected = product.categoryIds.contains(option.value)
            }
        }
        val tree = ArrayList<TreeNode>()
        // Second pass: each node is linked under the node keyed by its parentId, or placed at top
        // level when that parent is absent. Because all nodes are built first, option order
        // doesn't matter; a child listed before its parent still lands under it.
        for (option in options) (nodes[option.parentId ?: ""]?.children ?: tree).add(nodes.getValue(option.value ?: ""))
        activity.categories = tree
        val fragment = ProductCategoriesFragment.newInstance(tree)
        fragment.listener = object : ProductCategoriesFragment.CategorySelectionListener {
            override fun onCategoriesSelected(categories: ArrayList<TreeNode>) {
                // Replaces the product's ids with those checked at any depth, as strings; a node
                // with nodeId 0 yields "0".
                product.categoryIds = ArrayList(flattenNodes(categories).filter { it.selected }.map { it.nodeId.toString() })
                activity.showCategories()
            }

            // Dismissing without done leaves the product's categories as they were.
            override fun onDismiss() {
            }
        }
        // The fragment is added over android.R.id.content with a back-stack entry, so Back removes
        // the tree and the form stays underneath.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
    }

    /** Picks an image (then the cropper) for the product's gallery. */
    fun addImage() {
        activity.setType(null)
        // The picked image comes back to the activity's onActivityResult.
        CropImage.startPickImageActivity(activity)
    }

    /** The seller's products to link to the product as its "related", "upsell" or "crosssell" ones, over the form. */
    fun openAssignedProductsFragment(kind: String) {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AssignedProductsFragment.newInstance(kind))
            .addToBackStack(null).commit()
    }

    /** Asks before saving the product. */
    fun saveProduct(product: Product?) {
        // A null product or an invalid form stops here without a dialog.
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

    /** Every node of the tree, at any depth. */
    private fun flattenNodes(nodes: List<TreeNode>): List<TreeNode> = nodes.flatMap { listOf(it) + flattenNodes(it.children) }

    companion object {
        fun handleError(host: ProductFormHost, e: Throwable) {
            // Loading is switched off before the activity handles the error.
            host.activity.mContentViewBinding.setLoading(false)
            host.activity.handleError(e)
        }
    }
}
