/*
 * Posts a review built from a ProfileEditState through PaymentRepository.saveReview on an IO
 * thread. The result is observed on the main thread by an UploadSubscriber that holds this
 * callback. The sheet's binding is set editable(true) while the request is out, and the two
 * handlers below show a refused reply or an error through the sheet's activity.
 */
package app.seller.ui

import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.model.ProfileEditState
import app.seller.fragment.SellerMakeReviewFragment
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends the review form of the sheet for the seller.
 */
class MakeReviewCallback(@JvmField val fragment: SellerMakeReviewFragment, val sellerId: Int, val shopUrl: String?) {

    /** The sheet the result goes back to. */
    val owner: SellerMakeReviewFragment
        get() = fragment

    fun submit(state: ProfileEditState) {
        fragment.binding.setEditable(true)
        // A null shopUrl is sent as an empty string.
        PaymentRepository.saveReview(fragment.requireContext(), sellerId, shopUrl ?: "", state.nickname, state.summary, state.comment,
            state.rating, state.summaryRating, state.category)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(UploadSubscriber(this, fragment.requireContext(), false))
    }

    /**
     * The sheet must be attached to a BaseActivity; requireActivity throws when it is detached.
     */
    fun handleFailureResponse(response: ApiResponse) {
        (fragment.requireActivity() as BaseActivity).onFailureResponse(response)
    }

    fun handleError(error: Throwable) {
        ToastHelper.showToast(fragment.requireActivity(), NetworkUtils.getErrorMessage(fragment.requireContext(), error))
    }
}
