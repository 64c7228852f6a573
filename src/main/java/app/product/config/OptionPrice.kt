/*
 * Pairs a child product's id with its formatted price; Gson can fill it, and it can pass between
 * screens as a Parcelable.
 */
package app.product.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The price of one product of a configurable product, by its id. */
class OptionPrice() : Parcelable {

    @SerializedName("product")
    @Expose
    var product: String = ""

    @SerializedName("formattedPrice")
    @Expose
    var formattedPrice: String = ""

    /**
     * Reads in the order writeToParcel writes, product first and then formattedPrice; a null
     * string read back becomes "".
     */
    constructor(parcel: Parcel) : this() {
        product = parcel.readString() ?: ""
        formattedPrice = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        parcel.writeString(formattedPrice)
    }

    override fun describeContents() = 0

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OptionPrice> {
        override fun createFromParcel(parcel: Parcel) = OptionPrice(parcel)
        override fun newArray(size: Int): Array<OptionPrice?> = arrayOfNulls(size)
    }
}
