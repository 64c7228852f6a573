/*
 * Sends a credit memo for the order shown in CreateCreditMemoActivity, using the binding's data
 * and incrementId. It hands the result to CreateCreditMemoObserver, which clears the loading flag
 * set here.
 */
package app.seller.ui

import com.lorvilia.mobikulmp.network.PaymentRepository
import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateCreditMemoPresenter(activity: CreateCreditMemoActivity) {
    val activity = activity

    fun submitCreditMemo(creditAmount: Int) {
        activity.mContentViewBinding.loading = true
        // The network call runs on the io scheduler and the observer runs on the main thread.
        PaymentRepository.createCreditMemo(activity, activity.mContentViewBinding.data!!, activity.mContentViewBinding.incrementId!!, creditAmount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CreateCreditMemoObserver(this, activity, false))
    }
}
