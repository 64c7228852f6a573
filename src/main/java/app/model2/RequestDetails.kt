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
}
