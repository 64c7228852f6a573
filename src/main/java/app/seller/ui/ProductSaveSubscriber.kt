/*
 * Handles the reply to a product save. Errors go to ProductFormHost.handleError, and unsuccessful
 * replies go to the host's showResult. A successful save stores the returned product id, clears
 * the form data, retitles the screen as edit product and reloads it.
 */
package app.seller.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.checkout.ToastHelper
import app.model.order.ProductRef2
import com.shopywise.android.R
import network.logging.ApiSubscriber

class ProductSaveSubscriber  constructor(val presenter: ProductFormHost,context:Context,showProgress:Boolean) : ApiSubscriber<ProductRef2>(context,showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        ProductFormHost.handleError(presenter, e)
    }

    override fun onNext(data: ProductRef2) {
        super.onNext(data)
        presenter.activity.mContentViewBinding.isLoading = false

        if (data.success) {
            // RESULT_OK is set for the caller only when the launching intent carries a productId
            // extra.
            if (presenter.activity.intent.hasExtra("productId")) {
                presenter.activity.setResult(Activity.RESULT_OK, Intent())
            }
            ToastHelper.shower.showToast(presenter.activity, data.message, Toast.LENGTH_LONG)
            // The id from the reply is stored on the activity before reload() runs.
            presenter.activity.productId = data.productId

            presenter.activity.mContentViewBinding.formData = null
            presenter.activity.supportActionBar?.title = presenter.activity.getString(R.string.edit_product)
            presenter.activity.reload()
        } else {
            presenter.showResult(data)
        }
    }
}
