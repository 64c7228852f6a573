/*
 * One tracking record with an id, carrier, title and tracking number, mapped from the JSON keys
 * id, carrier, title and number. It is Parcelable so it can be passed between components. The four
 * strings are written and read in one fixed order.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrackingInfo() : Parcelable {

    @Expose
    @SerializedName(value = "id")
    var trackingId: String = ""

    @Expose
    @SerializedName(value = "carrier")
    var carrier: String = ""

    @Expose
    @SerializedName(value = "title")
    var title: String = ""

    @Expose
    @SerializedName(value = "number")
    var trackingNumber: String = ""

    constructor(parcel: Parcel) : this() {
        // Null strings from the parcel become empty, which keeps every field non-null.
        trackingId = parcel.readString() ?: ""
        carrier = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        trackingNumber = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackingId)
        parcel.writeString(carrier)
        parcel.writeString(title)
        parcel.writeString(trackingNumber)
    }

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackingInfo> {
        override fun createFromParcel(parcel: Parcel): TrackingInfo {
            return TrackingInfo(parcel)
        }

        override fun newArray(size: Int): Array<TrackingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
