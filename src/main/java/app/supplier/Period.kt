/*
 * Holds a from/to pair of strings that Gson fills from JSON and that passes through a Parcel, with
 * from first and then to.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Period() : Parcelable {
    /**
     * A null written by writeString comes back as null here.
     */
    constructor(parcel: Parcel) : this() {
        from = parcel.readString()
        to = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Expose
    @SerializedName("from")
    @JvmField var from: String? = null

    @Expose
    @SerializedName("to")
    @JvmField var to: String? = null

    companion object CREATOR : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel): Period {
            return Period(parcel)
        }

        override fun newArray(size: Int): Array<Period?> {
            return arrayOfNulls(size)
        }
    }

}
