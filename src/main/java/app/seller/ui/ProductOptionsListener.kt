/*
 * Single-method callback with no arguments and no result.
 */
package app.seller.ui

/** The product picker's done button (fragment_seller_select_products): the checked products are taken. */
interface ProductOptionsListener {
    fun onClick()
}
