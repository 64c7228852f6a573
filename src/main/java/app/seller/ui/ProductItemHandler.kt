/*
 * Handles actions on the seller's product list rows: viewing a product, editing it and deleting
 * it. Deleting goes through the companion's loadSellerProducts, which sets loading on the
 * SellerProductsListActivity and hands this handler and the row position to ProductDeleteObserver.
 * Errors reach showErrorDialog, whose retry button is wired to RetryClickListener with this
 * handler. Delete and edit need the context to be a SellerProductsListActivity, and the dialogs
 * need a BaseActivity.
 */
package app.seller.ui

import android.content.Context
import android.content.Intent
import android.view.View
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.seller.model.ApiResponse
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ProductItemHandler(val context: Context) {

    var page = 0

    /** The row and the product a delete was asked for, kept for a retry. */
    var index = 0
    var count = 0
    var pageSize = 0

    fun openProductDetail(productId: Int, name: String, isAdd: Boolean) {
        // When isAdd is true nothing is opened.
        if (!isAdd) {
            // The product screen intent comes from the application; the image and colour extras
            // are sent empty.
            val intent =
                (context.applicationContext as MobikulApplication).getProductIntent(
                    context
                )
                        .putExtra("productId", productId.toString())
                        .putExtra("productName", name)
                        .putExtra("productImage", "")
                        .putExtra("productDominantColor", "")
            context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Sends the delete request for productId; the cast throws ClassCastException if the
         * handler's context is not a SellerProductsListActivity.
         */
        fun loadSellerProducts(handler: ProductItemHandler, productId: Int, position: Int) {
            (handler.context as SellerProductsListActivity).mContentViewBinding.setLoading(true)

            // Runs on the io scheduler and delivers to ProductDeleteObserver on the main thread,
            // along with the row position.
            PaymentRepository.deleteProduct(handler.context, productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ProductDeleteObserver(handler,position, handler.context, true))
        }

    }

    fun showResponseMessage(response: Any) {

        // response must be an ApiResponse; its message is shown under an error title with one OK
        // button that only dismisses.
        DialogHelper.Companion.showDialog((context as BaseActivity),
            context.getString(R.string.error),
            (response as ApiResponse).message,
            false,
            context.getString(R.string.ok),
            DismissListener2,
            "",
            null)

    }

    /** Deletes the product, then takes its row out of the list. */
    fun deleteProduct(productId: Int, position: Int) = loadSellerProducts(this, productId, position)

    /**
     * Any response passed here is shown through the error dialog above.
     */
    fun handleResponse(response: Any) = showResponseMessage(response)

    fun handleError(e: Throwable) = showErrorDialog(e)

    fun showErrorDialog(e: Throwable) {
        // No dialog when offline or for an HTTP 304; any other error while online gets a dialog
        // with retry and close buttons.
        if (NetworkUtils.isNetworkAvailable(context) && (e !is HttpException || e.code() != 304)) {
            DialogHelper.Companion.showDialog((context as BaseActivity),
                context.getString(R.string.oops),
                NetworkUtils.getErrorMessage(context, e),
                false,
                context.getString(R.string.try_again),
                RetryClickListener(this),
                context.getString(R.string.close),
                DialogCloseListener)
        }
    }

    /**
     * Request code 1011 lets the list activity recognise the edit screen's result.
     */
    fun openEditProduct(view: View, productId: Int) {
        val intent = Intent(context, SellerAddProductActivity::class.java)
        intent.putExtra("productId", productId.toString())
        (context as SellerProductsListActivity).startActivityForResult(intent, 1011)
    }
}
