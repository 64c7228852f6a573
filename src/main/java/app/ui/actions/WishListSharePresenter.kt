/*
 * Validates the wishlist-share form, sends it, then reacts to the outcome reported by
 * ShareWishListSubscriber. share() checks the email field, puts the error and focus on the first
 * problem, and only sends the request when every check passes. The subscriber then calls back into
 * finishAfterShare, showShareFailure or showShareError. The error dialog's retry runs share()
 * again, so the form is validated afresh before resending.
 */
package app.ui.actions

import android.content.DialogInterface
import android.util.Patterns
import app.databinding.StringResourceIds
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiClient
import com.lorvilia.mobikul.activities.WishListSharingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WishListSharePresenter(val mContext: WishListSharingActivity) {
    fun share() {
        var isValid = true
        val wishListForm = mContext.mContentViewBinding.data!!
        // A blank field fails here and also fails the loop below, since splitting it yields one
        // empty piece, so the later "enter a valid" message replaces this one.
        if (wishListForm.code.isBlank()) {
            mContext.mContentViewBinding.email.error = "${mContext.getString(StringResourceIds.email)} ${mContext.getString(StringResourceIds.is_required)}"
            DeviceUtils.hideKeyboard(mContext, mContext.mContentViewBinding.email)
            mContext.mContentViewBinding.email.requestFocus()
            isValid = false
        } else {
            mContext.mContentViewBinding.email.isErrorEnabled = false
            mContext.mContentViewBinding.email.error = null
        }

        // the field may hold several comma separated addresses
        for (value in wishListForm.code.split(",")) {
            if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                mContext.mContentViewBinding.email.error = "${mContext.getString(StringResourceIds.enter_a_valid)} ${mContext.getString(StringResourceIds.email)}"
                DeviceUtils.hideKeyboard(mContext, mContext.mContentViewBinding.email)
                mContext.mContentViewBinding.email.requestFocus()
                isValid = false
                // Stopping at the first bad address keeps its error shown.
                break
            }
        }

        if (isValid) {
            mContext.mContentViewBinding.setLoading(true)
            // Sends the raw field text, commas included, along with the label.
            ApiClient.shareWishList(mContext, mContext.mContentViewBinding.data!!.code, mContext.mContentViewBinding.data!!.label)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ShareWishListSubscriber(this, mContext, true))
        }
    }

    fun finishAfterShare(result: ApiResponse) {
        ToastHelper.showToast(mContext, result.message)
        mContext.finish()
    }

    fun showShareFailure(result: ApiResponse) {
        DialogHelper.showDialog(
                mContext,
                mContext.getString(StringResourceIds.error),
                result.message, false,
                mContext.getString(StringResourceIds.dismiss),
                DismissClickListener, null, null
        )
    }

    fun showShareError(e: Throwable) {
        DialogHelper.showDialog(
                mContext,
                mContext.getString(StringResourceIds.error),
                NetworkUtils.getErrorMessage(mContext, e), false,
                mContext.getString(StringResourceIds.try_again),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // Retrying re-runs full validation before resending.
                    share()
                },
                mContext.getString(StringResourceIds.dismiss),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // Dismissing gives up and closes the sharing screen.
                    mContext.finish()
                }
        )
    }
}
