package app.model2

import androidx.databinding.BaseObservable

class RequestDetails : BaseObservable() {
    var title: String = ""
        set(value) {
            field = value
            // tell data binding observers that the title changed
            notifyPropertyChanged(4)
        }

    /**
     * Only title notifies binding observers. Assigning these fields does not refresh bound views.
     */
    var description: String = ""
    var name: String = ""
    var notes: String = ""
    var status: String = ""
    var totalCount: Int = 0
    var currentPage: Int = 0

    /**
     * The list reference never changes; its contents are changed in place.
     */
    val items = ArrayList<ImageData>()
    var supplierQuotes = ArrayList<Category>()

    /** The position picked in the sample spinner: 1 asks for a sample. */
    var supplierCountryPosition: Int = 0

    /** The product's id: given by the page that opened the form or picked from the search. */
    var productId: String
        get() = name
        set(value) { name = value }

    val quantity: String get() = status

    val price: String get() = notes

    val isSample: Int get() = supplierCountryPosition

    val sampleImages: ArrayList<ImageData> get() = items

    val categories: ArrayList<Category> get() = supplierQuotes
}
