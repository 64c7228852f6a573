/*
 * Order summary that Gson fills from JSON and that can be written to a Parcel, its six annotated
 * strings going out and coming back in one fixed order.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderSummary : Parcelable {

    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel always has 0 here.
     */
    var version = 0

    @Expose
    @SerializedName("entityId")
    var entityId: String = ""


    @Expose
    @SerializedName("incrementId")
    var incrementId: String = ""


    @Expose
    @SerializedName("billToName")
    var billToName: String = ""


    @Expose
    @SerializedName("createdAt")
    var createdAt: String = ""

    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("amount")
    var amount: String = ""


    constructor() : super()

    /**
     * Must read in writeToParcel's order; since all six are strings, swapping two lines would
     * silently swap those values.
     */
    constructor(parcel: Parcel) : this() {
        entityId = parcel.readString()!!
        incrementId = parcel.readString()!!
        billToName = parcel.readString()!!
        createdAt = parcel.readString()!!
        status = parcel.readString()!!
        amount = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityId)
        parcel.writeString(incrementId)
        parcel.writeString(billToName)
        parcel.writeString(createdAt)
        parcel.writeString(status)
        parcel.writeString(amount)
    }

    /**
     * 0 since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the factory.
     */
    companion object CREATOR : Parcelable.Creator<OrderSummary> {
        override fun createFromParcel(parcel: Parcel): OrderSummary {
            return OrderSummary(parcel)
        }

        override fun newArray(size: Int): Array<OrderSummary?> {
            return arrayOfNulls(size)
        }
    }


}
