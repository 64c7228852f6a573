/*
 * Checks a product name with the server when its field loses focus. A non-blank name turns on the
 * activity's loading state and starts PaymentRepository.checkProductAvailability.
 * ProductSaveObserver handles the reply and reaches the activity through this listener.
 */
package app.seller.listeners

import android.view.View
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.google.android.material.textfield.TextInputEditText
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ProductNameFocusListener(val activity: SellerAddProductActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Check the entered name once the field loses focus
        if (!hasFocus) {
            // Empty or whitespace-only text skips the request, so loading is never switched on for
            // it.
            if (!(view as TextInputEditText).text!!.toString().trim { it <= ' ' }.isEmpty()) {
                activity.mContentViewBinding.loading = true
                // The untrimmed text is sent, not the trimmed copy used in the check above.
                PaymentRepository.checkProductAvailability(activity, view.text!!.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(ProductSaveObserver(this, activity, true))
            }
        }
    }
}
