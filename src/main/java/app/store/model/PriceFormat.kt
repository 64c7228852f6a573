/*
 * Describes how prices are formatted: a pattern, decimal and group symbols, precision values and
 * group length, as Gson reads them from JSON. It is Parcelable, and the parcel layout follows its
 * own order rather than the order of the properties.
 */
package app.store.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PriceFormat() : Parcelable {

    @SerializedName("pattern")
    @Expose
    var pattern: String = ""

    @SerializedName("decimalSymbol")
    @Expose
    var decimalSymbol: String = ""

    @SerializedName("groupSymbol")
    @Expose
    var groupSymbol: String = ""

    @SerializedName("precision")
    @Expose
    var precision: Int = 0

    @SerializedName("requiredPrecision")
    @Expose
    var requiredPrecision: Int = 0

    @SerializedName("groupLength")
    @Expose
    var groupLength: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order pattern, precision, requiredPrecision, decimalSymbol, groupSymbol,
        // groupLength must match the constructor's reads exactly. Swapping two Int writes would
        // silently swap their values instead of failing.
        parcel.writeString(pattern)
        parcel.writeInt(precision)
        parcel.writeInt(requiredPrecision)
        parcel.writeString(decimalSymbol)
        parcel.writeString(groupSymbol)
        parcel.writeInt(groupLength)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // Missing strings fall back to empty, while Ints are read exactly as stored.
        pattern = parcel.readString() ?: ""
        precision = parcel.readInt()
        requiredPrecision = parcel.readInt()
        decimalSymbol = parcel.readString() ?: ""
        groupSymbol = parcel.readString() ?: ""
        groupLength = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<PriceFormat> {

        override fun newArray(size: Int): Array<PriceFormat?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PriceFormat {
            return PriceFormat(parcel)
        }
    }
}
