/*
 * Holds a product name, product ID and quantity mapped by Gson, parceled as an Int followed by two
 * strings.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductRef(): Parcelable {

    @Expose
    @SerializedName("name")
    var name = ""
    @Expose
    @SerializedName("productId")
    var productId = ""
    /**
     * Stays 0 when the JSON omits qty.
     */
    @Expose
    @SerializedName("qty")
    var qty = 0

    /**
     * Reads qty first, then name and productId, matching writeToParcel; reordering either side
     * would shift every value read.
     */
    constructor(parcel: Parcel) : this() {
        qty = parcel.readInt()!!
        name = parcel.readString()!!
        productId = parcel.readString()!!
    }



    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(qty)
        dest.writeString(name)
        dest.writeString(productId)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ProductRef> {
        override fun createFromParcel(parcel: Parcel): ProductRef {
            return ProductRef(parcel)
        }

        override fun newArray(size: Int): Array<ProductRef?> {
            return arrayOfNulls(size)
        }
    }
}
