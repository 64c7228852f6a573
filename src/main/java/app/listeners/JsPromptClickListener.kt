/*
 * Answers a page's JavaScript prompt from a dialog button: the id given at construction decides,
 * not which button was clicked, and a null result ignores the click.
 */
package app.listeners

import android.content.DialogInterface
import android.webkit.JsPromptResult

/** Answers a payment page's prompt: id 0 confirms it, id 1 cancels it. */
class JsPromptClickListener(val id: Int, val result: JsPromptResult?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (id == 0) result?.confirm() else result?.cancel()
    }
}
