/*
 * Holds four status strings that the JSON supplies under the capitalized keys Ordered, Shipped,
 * Canceled and Refunded, and can be parcelled. The parcel stores them in that same order and the
 * constructor reads them back by position. Reordering one side alone would swap values between
 * fields.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderStatus() : Parcelable {

    /**
     * Gson matches keys case-sensitively, so a lower-case ordered key in the JSON would leave this
     * field empty.
     */
    @Expose
    @SerializedName("Ordered")
    var ordered: String = ""

    @Expose
    @SerializedName("Shipped")
    var shipped: String = ""

    @Expose
    @SerializedName("Canceled")
    var canceled: String = ""

    @Expose
    @SerializedName("Refunded")
    var refunded: String = ""

    constructor(parcel: Parcel) : this() {
        ordered = parcel.readString() ?: ""
        shipped = parcel.readString() ?: ""
        canceled = parcel.readString() ?: ""
        refunded = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ordered)
        parcel.writeString(shipped)
        parcel.writeString(canceled)
        parcel.writeString(refunded)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderStatus> {
        override fun createFromParcel(parcel: Parcel): OrderStatus {
            return OrderStatus(parcel)
        }

        override fun newArray(size: Int): Array<OrderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
