/*
 * Checks the quantity typed into a dialog's text field and, when it is not blank, writes it into
 * the qty of the list item at the given position, then dismisses the activity's custom dialog. The
 * target list is the wish list adapter when the context is MyWishListActivity; otherwise it is the
 * cart adapter of the CartBottomSheetFragment found by its class-name tag.
 */
package app.checkout

import android.content.Context
import android.view.View
import app.adapters.CartItemsRvAdapter
import app.adapters.MyWishListAdapter
import app.databinding.StringResourceIds
import app.ui.CartBottomSheetFragment
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity

/**
 * Click listener that applies the entered quantity,
 * used in MyWishListActivity and CartBottomSheetFragment
 *
 */
internal class QuantityEditClickListener(private val editTil: TextInputLayout, private val context: Context, private val position: Int) : View.OnClickListener {


    override fun onClick(v: View?) {
        // Only blank input is rejected; the text is stored exactly as entered, with no check that
        // it is a number.
        if (editTil.editText!!.text.isNullOrBlank()) {
            editTil.error = context.getString(app.databinding.StringResourceIds.enter_a_valid) + " " + context.getString(StringResourceIds.quantity)
            ValidationUtils.highlightError(context, editTil)
            editTil.requestFocus()
        } else {
            ValidationUtils.hideKeyboard((context as BaseActivity).mCustomDialog!!.currentFocus)

            if (context is MyWishListActivity) {
                ((context.mContentViewBinding.wishListRv.adapter as MyWishListAdapter).items[position]).qty = editTil.editText!!.text.toString()
            } else {
                // If no fragment carries that tag, the quantity is dropped but the dialog is still
                // dismissed below.
                val cartBottomSheet = context.supportFragmentManager.findFragmentByTag(CartBottomSheetFragment::class.java.simpleName)

                if (cartBottomSheet != null && cartBottomSheet is CartBottomSheetFragment) {
                    ((cartBottomSheet.mContentViewBinding.cartItemsRv.adapter as CartItemsRvAdapter).items[position]).qty = editTil.editText!!.text.toString()
                }
            }
            DialogHelper.dismissDialog(context as BaseActivity)
        }
    }
}
