/*
 * A dialog click listener that dismisses the dialog, then shows a new cart bottom sheet on the
 * owner's activity under its class name.
 */
package app.ui.actions

import android.content.DialogInterface
import app.ui.CartBottomSheetFragment
import com.lorvilia.mobikul.activities.BaseActivity

class OpenFragmentListener(val owner: OrderActionsPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {

        dialogInterface.dismiss()


        val bottomSheet: androidx.fragment.app.DialogFragment = CartBottomSheetFragment();
        // This throws unless owner.mContext is a BaseActivity.
        val cartFragmentManager = (owner.mContext as BaseActivity).supportFragmentManager

        val TAG = CartBottomSheetFragment::class.java.simpleName
        bottomSheet.show(cartFragmentManager, TAG)
    }
}
