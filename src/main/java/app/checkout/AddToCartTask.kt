/*
 * Reads the offline cart of the current customer token, turns each row into an add-to-cart request
 * and pairs each answer with the row's local id, then consumes the results as its own Observer on
 * the main thread. Each execute subscribes anew and reads the cart again.
 */
package app.checkout

import app.shop.core.model.cart.AddToCartResponse
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * Sends the products added to the cart while offline (kept in the local database) to the server's cart, one after the
 * other; a guest's cart id the first answer gives is kept (ApiClient.addToCart) before the next is sent, so all go to
 * one cart. A product leaves the local cart once the server has answered for it; what a failed request did not send stays.
 */
class AddToCartTask(private val activity: BaseActivity) : Observer<Pair<Long, AddToCartResponse>> {

    /**
     * The database read happens here on the calling thread; concatMap waits for each request to
     * finish before starting the next, which keeps them in order, and the work is subscribed on
     * the io scheduler.
     */
    fun execute() {
        val items = BaseActivity.mDataBaseHandler.getOfflineCart(DeviceUtils.getCustomerToken(activity))
        Observable.fromIterable(items)
            .concatMap { item -> ApiClient.addToCart(activity, item.productId, item.qty, item.params).map { Pair(item.rowId, it) } }
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(this)
    }

    override fun onSubscribe(d: Disposable) {
        // Ties the subscription to the activity's composite, so disposing that stops the requests
        // still waiting.
        activity.mCompositeDisposable.add(d)
    }

    /** A product the server refused (out of stock, say) is dropped with the server's message. */
    override fun onNext(answer: Pair<Long, AddToCartResponse>) {
        // Removed by the local row id paired in execute, so two rows of one product are each
        // removed once answered.
        BaseActivity.mDataBaseHandler.removeFromOfflineCart(answer.first)
        if (answer.second.success) {
            activity.updateCartCount(answer.second.cartCount)
        } else {
            ToastHelper.showToast(activity, answer.second.message)
        }
    }

    override fun onError(e: Throwable) {
        // The message depends only on connectivity: offline gives the offline text, otherwise a
        // general one; the stream ends here.
        ToastHelper.showToast(activity, NetworkUtils.getErrorMessage(activity, e))
    }

    override fun onComplete() {}
}
