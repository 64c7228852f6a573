package app.model.order

import androidx.databinding.BaseObservable

/**
 * Plain fields with no notifyPropertyChanged calls, so bound views are not told about changes.
 */
class TextFields : BaseObservable() {

    var primaryText = ""

    @JvmField
    var secondaryText = ""

    var tertiaryText = ""

    var quaternaryText = ""
}
