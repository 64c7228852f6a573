/*
 * Builds AlertDialogs in the AlertDialogTheme style and stores each in the activity's
 * mCustomDialog field, which is how these helpers detect and dismiss a showing dialog. showDialog
 * gives up while another dialog is showing, whereas showQuantityDialog first dismisses it, then
 * wires its inflated save and cancel buttons to listener classes.
 */
package app.checkout

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import app.databinding.IdResources
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.databinding.StyleRes

class DialogHelper {

    companion object {

        fun showDialog(
            activity: BaseActivity?,
            title: String?,
            message: String?,
            cancelable: Boolean = true,
            posBtnText: String? = null,
            posBtnOnClickListener: DialogInterface.OnClickListener? = null,
            negBtnText: String? = null,
            negBtnOnClickListener: DialogInterface.OnClickListener? = null
        ) {
            // A missing activity, title or message makes the call a no-op rather than an error.
            if (activity == null || title == null || message == null) {
                return
            }

            // The dialog already on screen stays; the new one is dropped, not queued.
            if (activity.mCustomDialog != null && activity.mCustomDialog?.isShowing == true) {
                return
            }

            val builder = androidx.appcompat.app.AlertDialog.Builder(activity, StyleRes.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(cancelable)
            // A button needs both text and listener; otherwise the positive slot falls back to an
            // OK button with DismissDialogListener and the negative button is left out.
            if (posBtnText != null && posBtnOnClickListener != null) {
                builder.setPositiveButton(posBtnText, posBtnOnClickListener)
            } else {
                builder.setPositiveButton(activity.resources.getString(StringResourceIds.ok), DismissDialogListener)
            }
            if (negBtnText != null && negBtnOnClickListener != null) {
                builder.setNegativeButton(negBtnText, negBtnOnClickListener)
            }
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.run { show() }
        }

        fun showQuantityDialog(anContext: Context?, itemPosition: Int) {
            if (anContext == null) {
                return
            }
            // Throws ClassCastException if the context is not a BaseActivity.
            val activity = anContext as BaseActivity
            dismissDialog(activity)

            // build dialog
            val builder =
                androidx.appcompat.app.AlertDialog.Builder(anContext, StyleRes.AlertDialogTheme)
            builder.setTitle(anContext.getString(StringResourceIds.enter_quantity))

            val view = activity.layoutInflater.inflate(LayoutIds.dialog_enter_qty, null)

            builder.setView(view)
            // Back presses and outside touches do not close this dialog.
            builder.setCancelable(false)
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.run { show() }

            // Asks for the soft keyboard to open with the dialog for quantity entry.
            activity.mCustomDialog!!.window!!.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

            // These lookups follow show() because AlertDialog installs its content view when
            // shown; before that findViewById returns null and the cast would throw.
            val qtyET: TextInputLayout =
                activity.mCustomDialog!!.findViewById<View>(IdResources.qty_til) as TextInputLayout
            val saveBtn: AppCompatTextView =
                activity.mCustomDialog!!.findViewById<View>(IdResources.save_btn) as AppCompatTextView
            saveBtn.setOnClickListener(
                QuantityEditClickListener(
                    qtyET,
                    anContext,
                    itemPosition
                )
            )

            val cancelBtn: AppCompatTextView =
                activity.mCustomDialog!!.findViewById<View>(IdResources.cancel_btn) as AppCompatTextView
            cancelBtn.setOnClickListener(ActivityRefreshClickListener(anContext))
        }

        /**
         * Does nothing when no dialog is stored or it is already closed.
         */
        fun dismissDialog(activity: BaseActivity) {
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                activity.mCustomDialog?.run { dismiss() }
            }
        }

    }
}
