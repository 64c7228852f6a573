package app.ui.actions

import android.content.DialogInterface
import app.ui.CartBottomSheetFragment

/**
 * Dismisses the dialog and shows [CartBottomSheetFragment] in the owner
 * fragment's child fragment manager.
 */
class OpenFilterDialogListener(val owner: CouponOwner) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // Each click creates a new sheet, tagged with its class simple name, in the owner
        // fragment's child manager.
        CartBottomSheetFragment().show(
            owner.fragment.childFragmentManager,
            CartBottomSheetFragment::class.java.simpleName
        )
    }
}
