package app.model.order

/**
 * Has no Gson annotations. defaultOption starts as "select".
 */
class FieldGroup {
    val fields: ArrayList<FieldState> = ArrayList()
    var expanded: Boolean = false
    var title = ""
    var value = ""
    var defaultOption = "select"

}
