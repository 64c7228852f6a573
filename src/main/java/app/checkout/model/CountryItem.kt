package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A country of the forms' country lists, with its regions (states). The sign-up form reads it as
 * code/name, the supplier forms as countryId/countryName/countryCode: one code, one name.
 */
class CountryItem() : Parcelable {

    @Expose
    @SerializedName("code")
    var code: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("regions")
    var regions: ArrayList<Region> = ArrayList()

    val countryId: String get() = code

    val countryCode: String get() = code

    val countryName: String get() = name

    constructor(parcel: Parcel) : this() {
        code = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        regions = parcel.createTypedArrayList(Region.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeTypedList(regions)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CountryItem> {
        override fun createFromParcel(parcel: Parcel): CountryItem = CountryItem(parcel)

        override fun newArray(size: Int): Array<CountryItem?> = arrayOfNulls(size)
    }
}
