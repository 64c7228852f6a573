/*
 * Describes one configurable attribute: its options list, position, swatch type and a flag for
 * updating the preview image. Gson builds it from JSON, and it travels between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order,
 * because values are read back by position and not by name.
 */
package app.product.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductAttribute() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("code")
    @Expose
    var code: String = ""

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("options")
    @Expose
    var options = ArrayList<AttributeOption>()

    @SerializedName("position")
    @Expose
    var position: String = ""

    @SerializedName("swatchType")
    @Expose
    var swatchType: String = ""

    @SerializedName("updateProductPreviewImage")
    @Expose
    var updateProductPreviewImage = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(label)
        parcel.writeTypedList(options)
        parcel.writeString(position)
        parcel.writeString(swatchType)
        // The Boolean is stored as a byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (updateProductPreviewImage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // Each read here uses !!, so a null string in the parcel throws instead of falling back to
        // empty.
        id = parcel.readString()!!
        code = parcel.readString()!!
        label = parcel.readString()!!
        options = parcel.createTypedArrayList(AttributeOption.CREATOR)!!
        position = parcel.readString()!!
        swatchType = parcel.readString()!!
        updateProductPreviewImage = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<ProductAttribute> {

        override fun newArray(size: Int): Array<ProductAttribute?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ProductAttribute {
            return ProductAttribute(parcel)
        }
    }
}
