/*
 * Delivers the rating-form request result to a ProductDetailFragment. Both the error path and the
 * reply path clear the view model's loading flag first. A reply flagged successful then opens the
 * form, while a failed call or an unsuccessful reply goes to its error display.
 */
package app.ui

import android.content.Context
import app.product.config.FormState
import network.logging.ApiSubscriber

class RatingFormSubscriber(private val owner: ProductDetailFragment, context: Context?, showProgress: Boolean) :
    ApiSubscriber<FormState>(context, showProgress) {
    public override fun onError(e: Throwable) {
        super.onError(e)
        owner.getViewModel().setLoading(false)
        showFormError(owner, e)
    }

    public override fun onNext(ratingFormDataResponseModel: FormState) {
        super.onNext(ratingFormDataResponseModel)
        owner.getViewModel().setLoading(false)
        if (ratingFormDataResponseModel.success) {
            ProductDetailFragment.showForm(owner, ratingFormDataResponseModel)
        } else {
            showFormResponseError(owner, ratingFormDataResponseModel)
        }
    }
}
