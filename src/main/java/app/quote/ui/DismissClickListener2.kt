/*
 * Closes whichever dialog its button was clicked in, as one shared stateless listener.
 */
package app.quote.ui

import android.content.DialogInterface

object DismissClickListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
