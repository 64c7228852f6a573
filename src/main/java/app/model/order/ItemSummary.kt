/*
 * Holds a title, subtitle, description and count for data binding and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor keep the same four-value
 * order, and CREATOR hands rebuilding to ItemSummaryCreator.
 */
package app.model.order

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

class ItemSummary : BaseObservable, Parcelable {

    var title = ""
    var subtitle = ""
    var description = ""
    var count: Int = 0

    constructor(parcel: Parcel) : super() {
        title = parcel.readString()!!
        subtitle = parcel.readString()!!
        description = parcel.readString()!!
        count = parcel.readInt()!!
    }

    /**
     * Fields keep their defaults here: empty strings and a count of 0.
     */
    constructor(context: Context) : super() {

    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSummary> = ItemSummaryCreator()
    }


}
