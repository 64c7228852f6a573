/*
 * Holds the review form's texts: title and imageUrl are fixed at creation, and the three fields
 * below start empty and take what the customer types.
 */
package app.product.config

/** What the review form shows and the customer writes. */
class FormData(@JvmField var title: String, @JvmField var imageUrl: String) {
    @JvmField
    var nickname = ""

    @JvmField
    var summary = ""

    @JvmField
    var comment = ""
}
