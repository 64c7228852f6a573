package app.listeners

import android.content.Context
import app.seller.model.catalog.CategoryPage
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.SubCategoryActivity

/**
 * Kotlin class containing logic for results from SubCategoryActivity
 */
class SubCategoryObserver(val activity: SubCategoryActivity, context: Context, loader: Boolean) :
        ApiSubscriber<CategoryPage>(context, loader) {
    // Function to handle loader and error responses
    override fun onError(e: Throwable) {
        super.onError(e)
        // The loader is hidden on both the error and response paths before the activity reacts.
        activity.mContentViewBinding.setLoading(false)
        activity.onErrorResponse(e)
    }

    // Function to handle loader and success response
    override fun onNext(subCategoryResponseModel: CategoryPage) {
        super.onNext(subCategoryResponseModel)
        activity.mContentViewBinding.setLoading(false)
        // A delivered response can still carry success false, which goes to the failure handler.
        if (subCategoryResponseModel.success) {
            activity.onSuccessfulResponse(subCategoryResponseModel)
        } else {
            activity.onFailedResponse(subCategoryResponseModel)
        }

    }
}
