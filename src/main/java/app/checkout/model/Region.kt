/*
 * Region entry from JSON with a code, a name and a numeric region_id, Parcelable for passing
 * between components. The parcel puts the id first, then the code, then the name, which is not the
 * declaration order, and the parcel constructor mirrors exactly that order.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Region() : Parcelable {

    @Expose
    @SerializedName("code")
    var regionCode: String = ""

    @Expose
    @SerializedName("name")
    var regionName: String = ""

    @Expose
    @SerializedName("region_id")
    var regionId: Int = 0

    constructor(parcel: Parcel) : this() {
        // The Int must be read first; reading a string first would misalign every later field.
        regionId = parcel.readInt()
        regionCode = parcel.readString()!!
        regionName = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(regionId)
        parcel.writeString(regionCode)
        parcel.writeString(regionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            return Region(parcel)
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
