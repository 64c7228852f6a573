/*
 * Dialog button handler that dismisses the dialog and then finishes the CheckoutActivity hosting
 * the fragment, which closes checkout.
 */
package app.ui

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.CheckoutActivity

class CheckoutFinishListener(val fragment: CheckoutFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        (fragment.context as CheckoutActivity).finish()
    }
}
