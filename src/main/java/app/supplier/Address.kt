/*
 * Holds a postal address with telephone and email, filled by Gson, usable as a data-binding source
 * through BaseObservable and passed as a Parcelable. Its Parcel order differs from declaration
 * order, placing regionId right after country, and the Parcel constructor mirrors that order
 * exactly. defaultAddress has no JSON annotations and is not parcelled.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Address : BaseObservable,Parcelable {

    @Expose
    @SerializedName("country")
    @JvmField var country: String? = ""

    @Expose
    @SerializedName("region")
    @JvmField var region: String = ""

    @Expose
    @SerializedName("city")
    @JvmField var city: String? = ""

    @Expose
    @SerializedName("postcode")
    @JvmField var postcode: String? = ""

    @Expose
    @SerializedName("street")
    @JvmField var street: String? = ""

    @Expose
    @SerializedName("telephone")
    @JvmField var telephone: String? = ""

    @Expose
    @SerializedName("email")
    @JvmField var email: String? = ""
    /**
     * Read from the JSON key region_id and stays 0 when the JSON omits it.
     */
    @Expose
    @SerializedName("region_id")
    @JvmField var regionId: Int = 0

    /**
     * Not parcelled, so a copy rebuilt through CREATOR always has false; isDefaultAddress returns
     * it as a method.
     */
    @JvmField var defaultAddress: Boolean = false

    constructor() : super()
    fun isDefaultAddress(): Boolean {
        return defaultAddress
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeInt(regionId)
        parcel.writeString(region)
        parcel.writeString(city)
        parcel.writeString(postcode)
        parcel.writeString(street)
        parcel.writeString(telephone)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        country = parcel.readString()
        regionId = parcel.readInt()
        // region is non-null, so the !! throws if the Parcel holds null here.
        region = parcel.readString()!!
        city = parcel.readString()
        postcode = parcel.readString()
        street = parcel.readString()
        telephone = parcel.readString()
        email = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
