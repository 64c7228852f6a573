/*
 * Result handler for an OrderDetails request made for a RefundFragment. Each outcome first runs
 * the base ApiSubscriber handling. Then, only while the fragment is still added, it clears the
 * fragment's loading flag and shows either the invoice or an error.
 */
package app.seller.fragment

import android.content.Context
import network.logging.ApiSubscriber
import app.model.order.OrderDetails

internal class SellerInvoiceDetailsSubscriber(val presenter: RefundFragment,
    context: Context, showProgress: Boolean) : ApiSubscriber<OrderDetails>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        if (!presenter.isAdded) return
        presenter.loading.set(false)
        showRequestError(presenter, e)
    }

    override fun onNext(details: OrderDetails) {
        super.onNext(details)
        if (!presenter.isAdded) return
        presenter.loading.set(false)
        // The response's success flag decides between showing the invoice and showing the order
        // error with these details.
        if (details.success) showInvoiceDetails(presenter, details)
        else showOrderError(presenter, details)
    }
}
