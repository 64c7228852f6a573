/*
 * Holds a label and value pair that Gson fills from the JSON keys "label" and "value". It can pass
 * between Android components as a Parcelable, writing both strings and reading them back in the
 * same order.
 */
package app.product.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LabelValue() : Parcelable {

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("value")
    @Expose
    var value: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes an empty string, so label and value never
        // hold null.
        label = parcel.readString() ?: ""
        value = parcel.readString() ?: ""
    }

    companion object CREATOR : Parcelable.Creator<LabelValue> {

        override fun newArray(size: Int): Array<LabelValue?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): LabelValue {
            return LabelValue(parcel)
        }
    }
}
