/*
 * Receives the advanced search field list for an AdvancedSearchActivity. After the ApiSubscriber
 * base sees each event, the empty flag is cleared and the result fills the form, shows a form
 * failure, or goes to handleError on a thrown error.
 */
package app.listeners

import android.content.Context
import app.seller.model.catalog.FieldListResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.AdvancedSearchActivity

internal class AdvancedSearchSubscriber(

        private val activity: AdvancedSearchActivity,
        context: Context,
        showProgress: Boolean

) : ApiSubscriber<FieldListResponse>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        // The empty state is cleared on the error path too, before handleError runs.
        activity.mContentViewBinding.setEmpty(false)
        AdvancedSearchActivity.handleError(activity, e)
    }

    override fun onNext(advancedSearchFormModel: FieldListResponse) {
        super.onNext(advancedSearchFormModel)
        activity.mContentViewBinding.setEmpty(false)
        if (advancedSearchFormModel.success) {
            AdvancedSearchActivity.populateForm(activity, advancedSearchFormModel)
        } else {
            AdvancedSearchActivity.showFormFailure(activity, advancedSearchFormModel)
        }
    }
}
