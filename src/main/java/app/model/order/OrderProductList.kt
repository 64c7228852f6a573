/*
 * One product line, parcelled by hand as name and then qty, and read back in the same order.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One product line of a seller's order: its name and quantity.
 */
class OrderProductList() : Parcelable {

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("qty")
    var qty: Int = 0

    constructor(parcel: Parcel) : this() {
        // The !! holds for parcels written by writeToParcel, which always writes a non-null name.
        // The two reads must stay in the order of the writes.
        name = parcel.readString()!!
        qty = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(qty)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android finds the static CREATOR field the Parcelable contract needs.
     */
    companion object CREATOR : Parcelable.Creator<OrderProductList> {
        override fun createFromParcel(parcel: Parcel): OrderProductList = OrderProductList(parcel)

        override fun newArray(size: Int): Array<OrderProductList?> = arrayOfNulls(size)
    }
}
