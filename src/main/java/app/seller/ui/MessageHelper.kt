package app.seller.ui

import android.content.Context

class MessageHelper {
    lateinit var context: Context

    fun showMessage(stringId: Int, color: String) {
        throw NullPointerException()
    }
}
