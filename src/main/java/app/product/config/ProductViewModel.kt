/*
 * Bindable holder of a product's display text, image URL, visibility, count and availability; only
 * isAvailable notifies observers when it is set.
 */
package app.product.config

import androidx.databinding.BaseObservable

class ProductViewModel : BaseObservable() {
    var title = ""

    var subtitle = ""

    var imageUrl = ""

    var visible = true

    var count = 0

    var isAvailable = false
        set(value) {
            field = value
            // refresh the bindings that observe the availability
            notifyPropertyChanged(11)
        }
}
