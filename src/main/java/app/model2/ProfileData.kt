/*
 * Holds the quote form's entries as plain @JvmField fields that Java code and bindings read
 * directly; nothing here notifies observers.
 */
package app.model2

/** The request-for-quote form: the quote's title and description, the buyer's contact, the attached files, the products' categories. */
class ProfileData {

    @JvmField var quoteTitle: String = ""

    @JvmField var quoteBrief: String = ""

    @JvmField var name: String = ""

    @JvmField var companyName: String = ""

    @JvmField var address: String = ""

    @JvmField var contactNumber: String = ""

    @JvmField var email: String = ""

    @JvmField var phone: String = ""

    @JvmField var company: String = ""

    @JvmField var message: String = ""

    /** The files attached to the quote, sent as its quoteAttachments. */
    @JvmField var attachments: ArrayList<ImageData> = ArrayList()

    /**
     * The same list as attachments, read-only through this type, so an added attachment shows here
     * at once.
     */
    val images: List<ImageData> get() = attachments

    /** The categories of the last product added, offered to the next one. */
    var categories: ArrayList<Category>? = null

    /**
     * Null until categories is assigned.
     */
    val selectedProducts: ArrayList<Category>? get() = categories
}
