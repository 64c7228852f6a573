package app.ui.actions

import android.content.Context
import app.product.config.CatalogProduct
import com.lorvilia.mobikul.helpers.MobikulApplication

class CatalogProductGridViewModel(
    val context: Context,
    val productList: ArrayList<CatalogProduct>
) {
    /** Opens the product page of the product with this id. */
    fun openProduct(id: String, name: String, thumbNail: String, dominantColor: String) {
        val intent = (context.applicationContext as MobikulApplication).getProductIntent(context)
        intent.putExtra("productId", id)
        intent.putExtra("productName", name)
        intent.putExtra("productDominantColor", dominantColor)
        context.startActivity(intent)
    }
}
