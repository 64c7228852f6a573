/*
 * When a bottom-sheet dialog shows, this listener sets its peek height to the screen height, so
 * even the collapsed sheet is as tall as the screen; the sheet view is found through the Material
 * library's design_bottom_sheet id.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import app.checkout.ValidationUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.setPeekHeight(ValidationUtils.helper.getScreenHeight())
    }
}
