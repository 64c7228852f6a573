/*
 * Observable holder for a search query and a sort key, both starting empty; assigning either sends
 * no change notice.
 */
package app.model2

import androidx.databinding.BaseObservable

class FilterState : BaseObservable() {
    var query: String = ""

    var sort: String = ""
}
