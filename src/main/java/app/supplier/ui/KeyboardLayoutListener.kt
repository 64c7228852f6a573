package app.supplier.ui

import android.view.ViewTreeObserver
import app.checkout.ValidationUtils
import com.lorvilia.mobikulmpb2b.activities.AccountSettingActivity

class KeyboardLayoutListener(private val owner: CompanyOverviewFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs on every layout pass. Example: helper 900, root 600 gives 300, so the spacer becomes
     * 300; 150 would reset it to 0.
     */
    override fun onGlobalLayout() {
        val keyBoardSize = ValidationUtils.screenHeight()
        // The host must be AccountSettingActivity or this cast throws.
        val r = (this.owner.context as AccountSettingActivity).mContentViewBinding.root.height
        val heightDif = keyBoardSize - r
        val logMessage = "onShowKeyboard--->$heightDif"
        // Only a change is laid out again, or each layout would ask for the next one.
        if (this.owner.getContentViewBinding().divider.layoutParams.height == (if (heightDif < 200) 0 else heightDif)) return
        // A small difference means the keyboard is hidden
        if (heightDif < 200) {
            CompanyOverviewFragment.resetKeyboardHeight(this.owner)
        } else {
            CompanyOverviewFragment.setKeyboardHeight(this.owner, heightDif)
        }
    }
}
