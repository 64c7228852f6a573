/*
 * Receives the home page data as a CartState and stops the pull-to-refresh spinner on every
 * outcome before passing the result on. A thrown error goes to the activity's handleError. A
 * response with success true is shown through setHomePageData, and one with success false goes to
 * onFailureResponse.
 */
package app.listeners

import android.content.Context
import app.store.model.CartState
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.HomeActivity

class HomePageObserver(private val activity: HomeActivity, mContext: Context, showProgressDialog: Boolean)
    : ApiSubscriber<CartState>(mContext,showProgressDialog){

    override fun onError(t: Throwable) {
        super.onError(t)
        val swipeRefreshLayout = activity.mContentViewBinding.refreshLayout
        swipeRefreshLayout.isRefreshing = false
        activity.handleError(t)
    }

    override fun onNext(homePageDataModel: CartState) {
        super.onNext(homePageDataModel)
        val swipeRefreshLayout = activity.mContentViewBinding.refreshLayout
        swipeRefreshLayout.isRefreshing = false
        if(homePageDataModel.success) {
            activity.setHomePageData(homePageDataModel)
        }else{
            activity.onFailureResponse(homePageDataModel)
        }
    }


}
