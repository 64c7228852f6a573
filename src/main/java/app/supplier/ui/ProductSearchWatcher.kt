/*
 * Starts a product search as the user types, and only onTextChanged acts. Each text change first
 * clears the activity's composite disposable. Text that is long enough and new then sets the
 * sheet's isEditable flag and sends searchProducts with the seller title. ProductSearchSubscriber
 * later clears that flag and hands the results back to the sheet.
 */
package app.supplier.ui

import android.text.Editable
import android.text.TextWatcher
import com.lorvilia.mobikul.activities.BaseActivity
import app.b2b.api.searchProducts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductSearchWatcher(
    val sheet: QuoteAddProductSheet,
    val productName: String?,
    val sellerTitle: String?
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            // For example, "ab" has length 2 and only clears, while "abc" starts a search unless
            // it equals lastSearchQuery or the preset productName.
            when {
                // Too short, unchanged or still the preset product name: only cancel running searches
                s.toString().isNullOrEmpty() || s.length < 3 || sheet.lastSearchQuery == s.toString() || s.toString() == productName -> {
                    (sheet.activity as BaseActivity).mCompositeDisposable.clear()
                    sheet.contentBinding.isEditable = false
                }
                else -> {
                    (sheet.activity as BaseActivity).mCompositeDisposable.clear()
                    sheet.contentBinding.isEditable = true
                    // The search runs on the io scheduler and is delivered on the main thread,
                    // with the subscriber's loader turned off.
                    searchProducts(
                        sheet.context!!,
                        s.toString(),
                        sellerTitle
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            ProductSearchSubscriber(
                                this@ProductSearchWatcher,
                                sheet.context!!,
                                false
                            )
                        )
                }
            }
        } catch (e: Exception) {
            // Any exception, such as the NullPointerException from context!! once the sheet is
            // detached, is printed and dropped, so typing never throws.
            e.printStackTrace()
        }
    }

}
