/*
 * Holds the product details activity, an index, a selected flag and the swatch value list as one
 * value.
 */
package app.ui.actions

import app.product.config.ProductViewModel
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class SwatchParams(val mContext: ProductDetailsActivity, val index: Int, val selected: Boolean, val mCatalogAttributeSwatchValuesDatas: ArrayList<ProductViewModel>)
