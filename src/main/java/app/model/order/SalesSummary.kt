/*
 * Parcelable sales summary row holding a name, a date and two total strings. Gson fills it from
 * JSON, and the object can be written to and rebuilt from a Parcel through CREATOR.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SalesSummary() : Parcelable {

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("date")
    @Expose
    var date: String = ""

    @SerializedName("baseTotal")
    @Expose
    var baseTotal: String = ""

    @SerializedName("purchaseTotal")
    @Expose
    var purchaseTotal: String = ""

    /**
     * Reads in the same order writeToParcel writes. The !! relies on each string being non-null,
     * which holds for parcels this class writes because all four properties are non-null.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()!!
        date = parcel.readString()!!
        baseTotal = parcel.readString()!!
        purchaseTotal = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeString(baseTotal)
        parcel.writeString(purchaseTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesSummary> {
        override fun createFromParcel(parcel: Parcel): SalesSummary {
            return SalesSummary(parcel)
        }

        override fun newArray(size: Int): Array<SalesSummary?> {
            return arrayOfNulls(size)
        }
    }
}
