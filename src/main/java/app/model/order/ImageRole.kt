/*
 * Holds one image role of a product (value, id and label), read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the parcel constructor must keep
 * the same field order: id, value, label.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImageRole : Parcelable {
    @Expose
    @SerializedName("value")
    var value: String = ""

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageRole> {
            override fun createFromParcel(parcel: Parcel): ImageRole {
                return ImageRole(parcel)
            }

            override fun newArray(size: Int): Array<ImageRole?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor()

    /**
     * Reads in the order writeToParcel writes. value is a non-null String, so a parcel written by
     * this class always has a string in that slot and the !! holds.
     */
    constructor(parcel: Parcel) {
        id = parcel.readString()
        value = parcel.readString()!!
        label = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(label)
    }


}
