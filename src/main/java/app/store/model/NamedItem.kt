/*
 * Bindable id and name pair that Gson fills from JSON and that travels as a Parcelable, writing id
 * then name and reading them back in that order. A null string read from the parcel becomes empty
 * rather than throwing.
 */
package app.store.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NamedItem() : BaseObservable(), Parcelable {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
    }

    companion object CREATOR : Parcelable.Creator<NamedItem> {

        override fun newArray(size: Int): Array<NamedItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): NamedItem {
            return NamedItem(parcel)
        }
    }
}
