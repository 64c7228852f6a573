/*
 * Pairs a status code with its display label, mapped from JSON by Gson and passed between
 * components as a Parcelable. Both strings start as "" and are never null in Kotlin. writeToParcel
 * and the parcel constructor use the same order: status, then label.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StatusLabel(): Parcelable {

    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("label")
    var label: String = ""

    /**
     * Reads status then label, matching writeToParcel. The !! holds for parcels written by this
     * class, because both fields are non-null.
     */
    constructor(parcel: Parcel) : this() {
        status = parcel.readString()!!
        label= parcel.readString()!!
    }


    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(status)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatusLabel> {
            // Declared nullable but always returns a new StatusLabel.
            override fun createFromParcel(parcel: Parcel): StatusLabel? {
                return StatusLabel(parcel)
            }

            override fun newArray(size: Int): Array<StatusLabel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
