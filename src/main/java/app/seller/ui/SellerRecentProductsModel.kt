package app.seller.ui

import app.seller.fragment.SellerRecentlyAddedProductFragment

/**
 * The seller's recently added products tab, as its "view all" button reaches it.
 */
class SellerRecentProductsModel(val sellerRecentlyAddedProductFragment: SellerRecentlyAddedProductFragment)
