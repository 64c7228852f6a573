/*
 * One shipment: its id, increment id and the OrderItem entries it contains, read from JSON by Gson
 * and Parcelable for passing between components. Parcelling nests, so each item writes its own
 * strings and options in turn inside this parcel.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderShipment() : Parcelable {

    @Expose
    @SerializedName(value = "id")
    var id: String = ""

    @Expose
    @SerializedName(value = "incrementId")
    var incrementId: String = ""

    @Expose
    @SerializedName(value = "items")
    var items: ArrayList<OrderItem> = ArrayList()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        incrementId = parcel.readString() ?: ""
        // Uses OrderItem's CREATOR companion to rebuild each item. This must stay the third read,
        // because the items are written third.
        items = parcel.createTypedArrayList(OrderItem) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(incrementId)
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderShipment> {
        override fun createFromParcel(parcel: Parcel): OrderShipment {
            return OrderShipment(parcel)
        }

        override fun newArray(size: Int): Array<OrderShipment?> {
            return arrayOfNulls(size)
        }
    }
}
