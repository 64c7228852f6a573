package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet to review a product of an order (its id, name, and sku or image). The review form itself (catalog job
 * 53) is not in the build yet: the sheet shows the product's name.
 */
class ProductDetailFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(productId: String, productName: String, extra: String): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            fragment.arguments = Bundle().apply {
                putString("productId", productId)
                putString("productName", productName)
                putString("extra", extra)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = arguments?.getString("productName") }
}
