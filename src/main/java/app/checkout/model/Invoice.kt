/*
 * Identifies one invoice of an order and crosses screens as a Parcelable. It writes id then
 * incrementId and reads them back in the same order.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An invoice of an order. */
class Invoice() : Parcelable {

    @Expose
    @SerializedName("id")
    @JvmField
    var id: String = ""

    @Expose
    @SerializedName("incrementId")
    var incrementId: String = ""

    constructor(parcel: Parcel) : this() {
        // A null string read back from the parcel becomes "".
        id = parcel.readString() ?: ""
        incrementId = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(incrementId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice = Invoice(parcel)

        override fun newArray(size: Int): Array<Invoice?> = arrayOfNulls(size)
    }
}
