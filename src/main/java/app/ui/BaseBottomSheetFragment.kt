package app.ui

import app.checkout.ValidationUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import network.logging.ApiClientHolder

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /** Forgets what the sheet kept of its views. */
    open fun clearState() {}

    override fun onDestroy() {
        super.onDestroy()

        (context as BaseActivity).mCompositeDisposable.clear()
        ApiClientHolder.provideApiService().cancelAll()

        ValidationUtils.helper.hideKeyboard(context!!)
    }
}
