/*
 * Submits the become-seller form from the keyboard. When the IME reports the Done action, the
 * activity's bound presenter receives the bound store, and the event counts as handled.
 */
package app.seller.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lorvilia.mobikulmp.activities.BecomeSellerActivity

class BecomeSellerEditorActionListener(private val activity: BecomeSellerActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for any other action lets the system apply its default handling, such as
        // moving focus to the next field.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.mContentViewBinding.presenter!!.submitBecomeSeller(activity.mContentViewBinding.store!!)
            true
        } else {
            false
        }
    }
}
