/*
 * Holds the review form's values as plain @JvmField fields that Java code and bindings read and
 * write directly; setting one does not notify observers.
 */
package app.model

import androidx.databinding.BaseObservable

/**
 * The review form's entries: three ratings (1 to 5 stars) and the nickname, summary and comment.
 */
class ProfileEditState : BaseObservable() {
    /** The price rating. */
    @JvmField
    var rating = 0

    /** The value rating. */
    @JvmField
    var summaryRating = 0

    /** The quality rating. */
    @JvmField
    var category = 0

    @JvmField
    var nickname = ""

    @JvmField
    var summary = ""

    @JvmField
    var comment = ""
}
