/*
 * Dismisses the clicked dialog, then finishes the activity held by the given AttachmentUploader.
 */
package app.quote.ui

import android.content.DialogInterface

class FinishActivityOnClickListener(val presenter: AttachmentUploader)
	: DialogInterface.OnClickListener { override fun onClick(dialogInterface: DialogInterface, w: Int) { dialogInterface.dismiss(); presenter.activity.finish() }
}
