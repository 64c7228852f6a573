/*
 * Holds six nullable strings, filled by Gson from the annotated keys and passed between components
 * as a Parcelable. writeToParcel and the Parcel constructor use the same field order, id through
 * requestedData.
 */
package app.quotesummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteSummary : Parcelable {

    @Expose
    @SerializedName("id")
    var id: String? = null

    /**
     * Counts such as this and totalQty stay strings as received, so any arithmetic needs parsing
     * first.
     */
    @Expose
    @SerializedName("totalProducts")
    var totalProducts: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("customerName")
    var customerName: String? = null

    @Expose
    @SerializedName("totalQty")
    var totalQty: String? = null

    @Expose
    @SerializedName("requestedData")
    var requestedData: String? = null

    /**
     * No-arg constructor used by the Parcel constructor through this(); every field then starts
     * null.
     */
    constructor() {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(totalProducts)
        parcel.writeString(name)
        parcel.writeString(customerName)
        parcel.writeString(totalQty)
        parcel.writeString(requestedData)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading out of writeToParcel's order would shift each value into the wrong field without any
     * error.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        totalProducts = parcel.readString()
        name = parcel.readString()
        customerName = parcel.readString()
        totalQty = parcel.readString()
        requestedData = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<QuoteSummary> {
        override fun createFromParcel(parcel: Parcel): QuoteSummary {
            return QuoteSummary(parcel)
        }

        override fun newArray(size: Int): Array<QuoteSummary?> {
            return arrayOfNulls(size)
        }
    }
}
