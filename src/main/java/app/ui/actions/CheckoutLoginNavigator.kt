/*
 * Turns the guest checkout dialog's choices into activity launches. It can open checkout with the
 * cart's virtual flag, or open the login and sign-up screen on page 1 or page 2. Each method
 * dismisses the dialog after starting the activity.
 */
package app.ui.actions

import android.content.Intent
import app.ui.GuestCheckoutDialogFragment
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

class CheckoutLoginNavigator(val mFragmentContext: GuestCheckoutDialogFragment)
{
    fun openCheckout() {
        mFragmentContext.apply {
            val intent = Intent(context!!, CheckoutActivity::class.java)
            // Inside apply, context, isVirtualCart and dismiss all resolve against the dialog
            // fragment.
            intent.putExtra("isVirtualCart", isVirtualCart)
            mFragmentContext.activity!!.startActivity(intent)
           dismiss()
        }
    }

    fun openLogin() {
        mFragmentContext.apply {
            val subIntent = Intent(context!!, LoginAndSignUpActivity::class.java)
            subIntent.putExtra("loginOrRegisterPage", 1)
            // The activity starts this for a result with request code 1001, so the result goes to
            // the host activity and not to the dialog being dismissed.
            mFragmentContext.activity!!.startActivityForResult(subIntent, 1001)
            dismiss()
        }
    }

    fun openLoginRegister() {
        mFragmentContext.apply {
            val subIntent = Intent(context!!, LoginAndSignUpActivity::class.java)
            // Page 2 differs from openLogin only in this extra; both use request code 1001.
            subIntent.putExtra("loginOrRegisterPage", 2)
            mFragmentContext.activity!!.startActivityForResult(subIntent, 1001)
            dismiss()
        }
    }
}
