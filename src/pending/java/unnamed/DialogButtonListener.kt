/*
 * Reacts to a checkout dialog button by dismissing the dialog, then either passing control to the
 * fragment's confirmation handler or, in mode 1, finishing the activity when getVirtualCart() is
 * true.
 */
package unnamed

import android.content.DialogInterface
import app.ui.CheckoutFragment2
import com.lorvilia.mobikul.activities.CheckoutActivity

// mode selects the button behaviour: 0 hands back to the fragment, 1 leaves the checkout step
class DialogButtonListener(val mode: Int, val fragment: Any) : DialogInterface.OnClickListener {

    /**
     * The which argument is ignored, so this listener acts the same for whichever button it is
     * attached to.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (this.mode) {
            0 -> {
                dialogInterface.dismiss()
                CheckoutFragment2.onDialogConfirmed(this.fragment as CheckoutFragment2)
            }
            1 -> {
                dialogInterface.dismiss()
                // The fragment must be a CheckoutFragment2 attached to a CheckoutActivity, or
                // these casts throw ClassCastException.
                if (((this.fragment as CheckoutFragment2).context as CheckoutActivity).getVirtualCart()) {
                    (this.fragment.getContext() as CheckoutActivity).finish()
                } else {
                    (this.fragment.getContext() as CheckoutActivity).supportFragmentManager.e()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
