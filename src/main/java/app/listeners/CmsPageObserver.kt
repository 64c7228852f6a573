/*
 * Receives CMS page data and routes it to the page activity's static helpers. Errors go to
 * handleError, a successful response to showPage and an unsuccessful one to showFailure. The
 * superclass handler runs first in each path.
 */
package app.listeners

import android.content.Context
import app.seller.model.CmsPageData
import com.lorvilia.mobikul.activities.CmsPageActivity
import network.logging.ApiSubscriber

class CmsPageObserver(val activity: CmsPageActivity, context: Context, showProgress: Boolean) : ApiSubscriber<CmsPageData>(context, showProgress) {
    override fun onError(e: Throwable) {
        super.onError(e)
        CmsPageActivity.handleError(activity, e)
    }

    override fun onNext(cmsPageDataModel: CmsPageData) {
        super.onNext(cmsPageDataModel)
        if (cmsPageDataModel.success) {
            CmsPageActivity.showPage(activity, cmsPageDataModel)
        } else {
            CmsPageActivity.showFailure(activity, cmsPageDataModel)
        }
    }
}
