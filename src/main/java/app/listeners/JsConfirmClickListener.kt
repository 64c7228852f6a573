package app.listeners

import android.content.DialogInterface
import android.webkit.JsResult

/**
 * Kotlin class for js confirm click listener.
 */

class JsConfirmClickListener(val result : JsResult) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Resolves the pending JavaScript dialog as confirmed so the page can continue.
        result.confirm()
    }
}
