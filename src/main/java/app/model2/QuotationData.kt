package app.model2

/** A supplier's quotation on one quoted item, in the order the request sends its fields. */
class QuotationData {

    var quoteId: String = ""

    var message: String = ""

    var price: String = ""

    var currency: String = ""

    var items: Int = 0

    var deliveryDate: String = ""

    var terms: Int = 0

    var tax: String = ""

    var notes: String = ""

    var attachment: String = ""
}
