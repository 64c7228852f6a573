/*
 * When the email field loses focus holding a well-formed address, this shows loading and asks the
 * API whether a customer already has that email. The result goes to CustomerEmailCheckSubscriber.
 * The activity field is public so that subscriber can reach the activity's binding.
 */
package app.listeners

import android.util.Patterns
import android.view.View
import network.logging.ApiClient
import com.google.android.material.textfield.TextInputEditText
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EmailFocusListener(

        val activity: AddEditAddressActivity

) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        if (!hasFocus) {
            val input = v as TextInputEditText;
            // Blank input is skipped; the trim drops every leading and trailing char up to and
            // including a space.
            if (!input.text!!.toString().trim { it <= ' ' }.isEmpty()) {

                Patterns.EMAIL_ADDRESS.matcher(input.text!!.toString().trim { it <= ' ' }).matches().apply {
                    if (this) {

                        // The request runs on the io scheduler, and its result is delivered on the
                        // main thread, where the subscriber updates the UI.
                        activity.mContentViewBinding.setLoading(true)

                        // Check whether the entered email already belongs to a customer
                        ApiClient.checkCustomerByEmail(activity, input.text!!.toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(CustomerEmailCheckSubscriber(this@EmailFocusListener, activity, true))
                    }
                }
            }
        }
    }
}
