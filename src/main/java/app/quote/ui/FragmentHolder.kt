/*
 * Wraps a ProductSearchBottomSheet reference and has no behaviour of its own.
 */
package app.quote.ui

import app.supplier.ui.ProductSearchBottomSheet

class FragmentHolder(val fragment: ProductSearchBottomSheet)
