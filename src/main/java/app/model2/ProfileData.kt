package app.model2

/** The request-for-quote form: the quote's title and description, the buyer's contact, the attached images. */
class ProfileData {

    var name: String = ""

    var email: String = ""

    var phone: String = ""

    var company: String = ""

    var address: String = ""

    var message: String = ""

    var images: MutableList<ImageData> = ArrayList()
}
