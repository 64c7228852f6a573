/*
 * Expandable form group state: title, value, its FieldState list, and default option text
 * "select".
 */
package app.model.order

class FieldGroup {
    val fields: ArrayList<FieldState> = ArrayList()
    var expanded: Boolean = false
    @JvmField
    var title = ""
    @JvmField
    var value = ""
    var defaultOption = "select"

}
