/*
 * One attribute value that Gson fills and that travels in a Parcel. It is written and read field
 * by field in the same order: id, label, swatchValue, products.
 */
package app.product.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One value of a configurable attribute: its id, label, swatch (a "#RRGGBB" colour, an image url or
 * the text shown) and the ids of the products that carry it.
 */
class AttributeOption() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("swatchValue")
    @Expose
    var swatchValue: String = ""

    @SerializedName("products")
    @Expose
    var products = ArrayList<String>()

    constructor(parcel: Parcel) : this() {
        // A null string reads back as "", which keeps the fields non-null.
        id = parcel.readString() ?: ""
        label = parcel.readString() ?: ""
        swatchValue = parcel.readString() ?: ""
        // Fills the products list the primary constructor has just created.
        parcel.readStringList(products)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(swatchValue)
        parcel.writeStringList(products)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so that Android finds the static CREATOR field Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<AttributeOption> {
        override fun createFromParcel(parcel: Parcel) = AttributeOption(parcel)
        override fun newArray(size: Int): Array<AttributeOption?> = arrayOfNulls(size)
    }
}
