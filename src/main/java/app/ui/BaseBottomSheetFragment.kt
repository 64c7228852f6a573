/*
 * A base bottom-sheet fragment whose visibility setters all lead to dismissInternal and close the
 * sheet only when passed false. When the fragment is destroyed, it clears the host activity's
 * composite disposable, calls cancelAll on the service from ApiClientHolder and hides the
 * keyboard, so the host must be a BaseActivity.
 */
package app.ui

import android.content.DialogInterface
import app.checkout.ValidationUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import network.logging.ApiClientHolder

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /** Opens a sheet at its full height when it shows. */
    object BottomSheetShowListener : DialogInterface.OnShowListener {
        /**
         * The cast requires a BottomSheetDialog; STATE_EXPANDED replaces the default collapsed
         * state at peek height.
         */
        override fun onShow(dialog: DialogInterface) {
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Forgets what the sheet kept of its views. */
    open fun clearState() {}

    /** Closes the sheet, as its callers ask with dismissInternal(false) or setProgressVisible(false). */
    fun dismissInternal(allowStateLoss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    fun setProgressVisible(visible: Boolean) {
        // Passing true does nothing, so setActive and setShowing can only close the sheet, and
        // never with state loss allowed.
        if (!visible) dismissInternal(false)
    }

    fun setActive(visible: Boolean) = setProgressVisible(visible)

    fun setShowing(visible: Boolean) = setProgressVisible(visible)

    fun close(allowStateLoss: Boolean) = dismissInternal(allowStateLoss)

    override fun onDestroy() {
        super.onDestroy()

        (context as BaseActivity).mCompositeDisposable.clear()
        ApiClientHolder.provideApiService().cancelAll()

        // context!! throws if the fragment no longer has a context at this point.
        ValidationUtils.helper.hideKeyboard(context!!)
    }
}
