package app.helpers

/**
 * The app's fixed settings the forms follow.
 */
object AppSettings {

    /** The least number of characters a new password needs; the sign-up sheet's rule panel shows it. */
    @JvmField
    val layoutConfig = 6
}
