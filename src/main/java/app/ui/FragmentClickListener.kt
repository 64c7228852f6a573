/*
 * Click handler that opens the phone dialog on the given payment fragment.
 */
package app.ui

import android.view.View

class FragmentClickListener (val fragment: DuplicatePaymentFragment): View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.showPhoneDialog(fragment)
    }

}
