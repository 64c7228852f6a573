/*
 * Shows CreditMemoFragment for one refund, keyed by the order's incrementId from the detail
 * fragment's arguments and by the refund's entityId.
 */
package app.seller.ui

import app.model.order.OrderSummary
import app.seller.fragment.CreditMemoFragment
import app.seller.fragment.OrderDetailFragment

/** The clicks of an order's refunds rows: a row opens its credit memo's sheet. */
class RefundItemHandler(val fragment: OrderDetailFragment) {

    fun viewCreditMemo(refund: OrderSummary) {
        // A missing incrementId is passed as an empty string.
        CreditMemoFragment.newInstance(fragment.requireArguments().getString("incrementId") ?: "", refund.entityId)
            .show(fragment.childFragmentManager, CreditMemoFragment::class.java.simpleName)
    }
}
