/*
 * Carries a country from the server to the country spinners and between screens. Gson fills it
 * from JSON, and the Parcelable methods write and read its five fields in one fixed order. Every
 * code alias returns the same id, and every name alias returns the same name.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A country of the forms' country lists, with its regions (states; none when the state is typed) and
 * whether a state is required. The address form reads it as id/value/name, the sign-up form as
 * code/name, the supplier forms as countryId/countryName/countryCode: one code, one name.
 */
class CountryItem() : Parcelable {

    /**
     * The JSON may carry the id under either "country_id" or "code"; either key fills id.
     */
    @Expose
    @SerializedName(value = "country_id", alternate = ["code"])
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("required")
    var required: Boolean = false

    @Expose
    @SerializedName("isStateRequired")
    var isStateRequired: Boolean = false

    @Expose
    @SerializedName("regions")
    var regions: ArrayList<Region> = ArrayList()

    /** The id findCountryIndex matches against. */
    val value: String get() = id

    val code: String get() = id

    val countryId: String get() = id

    val countryCode: String get() = id

    val countryName: String get() = name

    /**
     * Reads must follow writeToParcel's order exactly: id, name, required, isStateRequired, then
     * regions. A missing string becomes "".
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        // Each boolean travels as one byte, 1 for true and 0 for false.
        required = parcel.readByte() != 0.toByte()
        isStateRequired = parcel.readByte() != 0.toByte()
        // A null list is replaced with an empty one, so regions is never null after unparcelling.
        regions = parcel.createTypedArrayList(Region.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeByte(if (required) 1 else 0)
        parcel.writeByte(if (isStateRequired) 1 else 0)
        parcel.writeTypedList(regions)
    }

    override fun describeContents(): Int = 0

    /** The spinner shows the country's name. */
    override fun toString(): String = name

    /**
     * Android finds the creator through the static CREATOR field that this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<CountryItem> {
        override fun createFromParcel(parcel: Parcel): CountryItem = CountryItem(parcel)

        override fun newArray(size: Int): Array<CountryItem?> = arrayOfNulls(size)
    }
}
