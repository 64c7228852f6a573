/*
 * Id and value pair that Gson reads from JSON and that Android can pass between components as a
 * Parcelable. @JvmField exposes both as plain Java fields. The parcel stores id and then value,
 * and the Parcel constructor reads them back in that same order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteCategory : Parcelable {

    @Expose
    @SerializedName("id")
    @JvmField var id: String = ""

    @Expose
    @SerializedName("value")
    @JvmField var value: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.value)

    }

    companion object CREATOR : Parcelable.Creator<QuoteCategory> {
        override fun createFromParcel(parcel: Parcel): QuoteCategory {
            return QuoteCategory(parcel)
        }

        override fun newArray(size: Int): Array<QuoteCategory?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) {
        // The !! turns a null string read from the parcel into a NullPointerException instead of
        // storing null in these non-null fields.
        this.id = parcel.readString()!!
        this.value = parcel.readString()!!
    }

    constructor()
}
