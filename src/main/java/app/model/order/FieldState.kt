/*
 * Per-field form state; a new field starts hidden, enabled, and with empty text, hint and error.
 */
package app.model.order

import androidx.databinding.BaseObservable

class FieldState : BaseObservable() {
    var visible = false

    var text = ""
    var hint = ""
    var errorMessage = ""
    var enabled = true
}
