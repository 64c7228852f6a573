/*
 * Carries an order's items and totals between screens. It parcels the two lists in order, items
 * first, and reads them back the same way through each element type's creator. OrderItem2's
 * creator rebuilds each item from JSON text.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An order's items and its totals (subtotal, shipping, grand total...). */
class OrderData() : Parcelable {

    @Expose
    @SerializedName("items")
    var items: ArrayList<OrderItem2> = ArrayList()

    @Expose
    @SerializedName("totals")
    var totals: ArrayList<OptionValue> = ArrayList()

    constructor(parcel: Parcel) : this() {
        items = parcel.createTypedArrayList(OrderItem2.CREATOR) ?: ArrayList()
        // A null list read back from the parcel becomes an empty list.
        totals = parcel.createTypedArrayList(OptionValue.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(items)
        parcel.writeTypedList(totals)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderData> {
        override fun createFromParcel(parcel: Parcel): OrderData = OrderData(parcel)

        override fun newArray(size: Int): Array<OrderData?> = arrayOfNulls(size)
    }
}
