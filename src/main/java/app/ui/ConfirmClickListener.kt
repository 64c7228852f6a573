/*
 * Confirms a dialog choice by closing the dialog, turning on the form's loading state and then
 * submitting the form.
 */
package app.ui

import android.content.DialogInterface

class ConfirmClickListener(private val fragment: FormFragment): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, item: Int) {
        dialogInterface.dismiss()
        fragment.viewModel().setLoading(true)
        fragment.submit()
    }
}
