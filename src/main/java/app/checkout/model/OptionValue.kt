/*
 * Gson-mapped option entry with a code, label, raw value and formatted value. It is Parcelable so
 * it can travel in a Bundle or Intent. The parcel constructor must read the four strings in the
 * same order that writeToParcel writes them.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OptionValue() : Parcelable {


    @Expose
    @SerializedName(value = "code")
    var code: String = ""


    @Expose
    @SerializedName(value = "label")
    var label: String = ""


    @Expose
    @SerializedName(value = "value")
    var value: String = ""

    @Expose
    @SerializedName(value = "formattedValue")
    var formattedValue: String = ""

    constructor(parcel: Parcel) : this() {
        // A null read from the parcel becomes empty text, so every field stays non-null after a
        // round trip.
        code = parcel.readString() ?: ""
        label = parcel.readString() ?: ""
        value = parcel.readString() ?: ""
        formattedValue = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(formattedValue)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionValue> {
        override fun createFromParcel(parcel: Parcel): OptionValue {
            return OptionValue(parcel)
        }

        override fun newArray(size: Int): Array<OptionValue?> {
            return arrayOfNulls(size)
        }
    }
}
