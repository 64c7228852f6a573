/*
 * Order row that Gson fills from JSON and that can travel through a Parcel. writeToParcel writes
 * the id, increment id, product list, status and customer details, and the Parcel constructor
 * reads them back in the same order.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderEntry: Parcelable {

    @Expose
    @SerializedName("orderId")
    var orderId: String=""

    @Expose
    @SerializedName("incrementId")
    var incrementId: String=""

    @Expose
    @SerializedName("productNames")
    var productNames: ArrayList<OrderProductList> = ArrayList()

    @Expose
    @SerializedName("status")
    var status: String=""

    @Expose
    @SerializedName("customerDetails")
    var customerDetails: SalesSummary = SalesSummary()

    constructor() : super()

    /**
     * Reads must keep the write order, or later fields receive the wrong data; the !! checks hold
     * for parcels written here, since every field is non-null.
     */
    constructor(parcel: Parcel) : this() {
        orderId = parcel.readString()!!
        incrementId = parcel.readString()!!
        // Uses OrderProductList.CREATOR to match writeTypedList.
        productNames = parcel.createTypedArrayList(OrderProductList.CREATOR)!!
        status = parcel.readString()!!
        customerDetails = parcel.readParcelable(SalesSummary::class.java.classLoader)!!
    }

    override fun writeToParcel(parcel: Parcel, utils: Int) {
        parcel.writeString(orderId)
        parcel.writeString(incrementId)
        parcel.writeTypedList(productNames)
        parcel.writeString(status)
        parcel.writeParcelable(customerDetails, utils)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the factory.
     */
    companion object CREATOR : Parcelable.Creator<OrderEntry> {
        override fun createFromParcel(parcel: Parcel): OrderEntry {
            return OrderEntry(parcel)
        }

        override fun newArray(size: Int): Array<OrderEntry?> {
            return arrayOfNulls(size)
        }
    }

}
