/*
 * Holds a corporate address as nullable strings plus a non-null region and an int regionId, filled
 * by Gson, bindable through BaseObservable and passed as a Parcelable. Its Parcel order puts
 * regionId and region last, after telephone, and the Parcel constructor mirrors that order;
 * defaultAddress is not parcelled.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CorporateAddress : BaseObservable,Parcelable {

    @Expose
    @SerializedName("region")
    var region: String = ""

    @Expose
    @SerializedName("country")
    var country: String? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("street")
    var street: String? = null

    @Expose
    @SerializedName("postcode")
    var postcode: String? = null

    @Expose
    @SerializedName("telephone")
    var telephone: String? = null

    /**
     * Read from the JSON key regionId and stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("regionId")
    var regionId: Int = 0

    /**
     * Not annotated and not parcelled, so a copy rebuilt through CREATOR always has false.
     */
    var defaultAddress: Boolean = false

    constructor() : super()
    fun isDefaultAddress(): Boolean {
        return defaultAddress
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(postcode)
        parcel.writeString(telephone)
        parcel.writeInt(regionId)
        parcel.writeString(region)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        country = parcel.readString()
        city = parcel.readString()
        street = parcel.readString()
        postcode = parcel.readString()
        telephone = parcel.readString()
        regionId = parcel.readInt()
        // The !! throws if the Parcel holds null for region.
        region = parcel.readString()!!
    }

    companion object CREATOR : Parcelable.Creator<CorporateAddress> {
        override fun createFromParcel(parcel: Parcel): CorporateAddress {
            return CorporateAddress(parcel)
        }

        override fun newArray(size: Int): Array<CorporateAddress?> {
            return arrayOfNulls(size)
        }
    }
}
