/*
 * An option label with its chosen values. Gson fills it from "label" and "value", and it is
 * parcelled as the label followed by the list.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An option chosen for a wishlist or cart item: its label and the values chosen.
 */
class ProductOption() : Parcelable {

    /**
     * The JSON's "label" lands in key, and the label property returns the same text.
     */
    @Expose
    @SerializedName("label")
    var key: String = ""

    @Expose
    @SerializedName("value")
    var value: ArrayList<String> = ArrayList()

    /** The option's label, as an invoice's item rows read it. */
    val label: String get() = key

    constructor(parcel: Parcel) : this() {
        key = parcel.readString() ?: ""
        // readStringList fills the existing list in place, so value must already be the empty list
        // the constructor made.
        parcel.readStringList(value)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeStringList(value)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductOption> {
        override fun createFromParcel(parcel: Parcel) = ProductOption(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ProductOption>(size)
    }
}
