/*
 * Checks whether a shop name is free once its field loses focus. The trimmed text goes to
 * verifySupplierCompanyUrl, and the reply goes to a ShopNameObserver. The request runs on the io
 * scheduler, and results arrive on the main thread because the observer changes views.
 */
package app.supplier.ui

import android.view.View
import app.b2b.api.verifySupplierCompanyUrl
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShopNameFocusListener(internal val fragment: SupplierRegistrationFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focus: Boolean) {
        // Check the shop name's availability once the field loses focus
        if (!focus) {
            // The cast throws if this listener is attached to anything but a TextInputEditText.
            with(view as TextInputEditText) {
                // Blank or whitespace-only text sends no request, so any earlier error stays on
                // the field.
                if (text!!.toString().trim().isNotEmpty()) {
                    val activity = fragment.activity!!
                    verifySupplierCompanyUrl(
                        activity,
                        text!!.toString().trim()
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(ShopNameObserver(this@ShopNameFocusListener, fragment.activity!!, true))
                }
            }
        }
    }
}
