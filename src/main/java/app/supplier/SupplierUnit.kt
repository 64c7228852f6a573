/*
 * Holds a label and a unit string from JSON and passes them through a Parcel, label first.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupplierUnit() : Parcelable {
    companion object CREATOR : Parcelable.Creator<SupplierUnit> {
        override fun createFromParcel(parcel: Parcel): SupplierUnit {
            return SupplierUnit(parcel)
        }

        override fun newArray(size: Int): Array<SupplierUnit?> {
            return arrayOfNulls(size)
        }
    }

    @Expose
    @SerializedName("label")
    @JvmField var label: String = ""

    @Expose
    @SerializedName("unit")
    @JvmField var unit: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {

        // Both fields are non-null, so writeToParcel never writes a null and these !! reads hold
        // for parcels that writeToParcel produced.
        label = parcel.readString()!!
        unit = parcel.readString()!!
    }
}
