package app.ui.actions

import android.content.Context
import android.content.Intent
import app.databinding.StringResourceIds
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.seller.model.ApiResponse
import app.checkout.model.OrderDetailModel
import network.logging.ApiClient
import app.ui.OrderItemsBottomSheet
import app.ui.ProductDetailFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * This class is used as a presenter for the actions on an order
 */
class OrderActionsPresenter(val mContext: Context, private val mIncrementId: String) {

    var lastMessage = ""

    /**
     * This method fetches updated information of an order and does next actions accordingly
     */
    fun reloadOrders() {
        // Only MyOrdersActivity shows a loader here; other hosts reload without one.
        if (mContext is MyOrdersActivity) {
            mContext.mContentViewBinding.loading = true
        }
        // The request runs on the io scheduler and results arrive on the main thread, where
        // ReorderObserver can touch views.
        ApiClient.getOrder(mContext, mIncrementId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReorderObserver(this, mContext, true))
    }

    /**
     * This method is used to open the details of the current order
     */
    fun openOrderDetails() {
        val intent = Intent(mContext, OrderDetailsActivity::class.java)
        intent.putExtra("incrementId", mIncrementId)
        mContext.startActivity(intent)
    }

    /**
     * This method is used to show product details for all products in order.
     * If a single item is there it shows a product detail page
     * In case multiple items are present it shows a list of all items
     */
    fun showOrderFragment(completeOrderDetailModel: OrderDetailModel) {
        val list = completeOrderDetailModel.items.orderItems
        // Exactly one item opens its product detail; zero or several items open the item list
        // sheet, so an empty order gets an empty sheet.
        if (list.isNotEmpty() && list.size == 1) {
            ProductDetailFragment.newInstance(list[0].productId, list[0].name, list[0].sku).show((mContext as BaseActivity).supportFragmentManager, ProductDetailFragment::class.java.simpleName)
        } else {
            OrderItemsBottomSheet.newInstance(list).let { it.show((mContext as BaseActivity).supportFragmentManager, it.tag) }
        }
    }

    /**
     * Error dialogs need mContext to be a BaseActivity, or the cast throws.
     */
    fun showResponseError(apiResponse: ApiResponse) {
        DialogHelper.showDialog((mContext as BaseActivity),
                mContext.getString(StringResourceIds.error),
                apiResponse.message,
                false,
                mContext.getString(StringResourceIds.try_again),
                RetryOnClickListener(this),
                mContext.getString(StringResourceIds.dismiss),
                DismissListener)
    }

    /**
     * Network failures use the reload listeners, while response errors use RetryOnClickListener
     * and DismissListener.
     */
    fun showThrowableError(throwable: Throwable) {
        DialogHelper.showDialog((mContext as BaseActivity),
                mContext.getString(StringResourceIds.error),
                NetworkUtils.getErrorMessage(mContext, throwable),
                false,
                mContext.getString(StringResourceIds.try_again),
                ReloadOnClickListener(this),
                mContext.getString(StringResourceIds.dismiss),
                DismissListener)
    }
}
