package app.model.list

/**
 * pincode is only a constructor parameter and is not stored as a property.
 */
class Address(
    var line1: String?,
    var line2: String?,
    var line3: String?,
    var line4: String?,
    pincode: String?
) {
    /** A chat message row's sender, text, time and sender's picture (MessageItemBindingImpl). */
    @JvmField var title: String? = null
    @JvmField var message: String? = null
    @JvmField var action: String? = null
    @JvmField var icon: String? = null
}
