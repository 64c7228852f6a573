/*
 * Models an address with Gson field names and a Parcelable round-trip, and extends BaseObservable
 * for data binding. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, so the two must change together or every later field is read into the wrong slot.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Address2() : BaseObservable(), Parcelable {

    constructor(parcel: Parcel) : this() {
        country = parcel.readString()
        city = parcel.readString()
        street = parcel.readString()
        postcode = parcel.readString()
        telephone = parcel.readString()
        regionId = parcel.readInt()
        // region is declared non-null, so writeToParcel never writes a null here and this !! holds
        // for parcels that writeToParcel produced.
        region = parcel.readString()!!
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
     * When the JSON has no regionId, this keeps its initial value of 0.
     */
    @Expose
    @SerializedName("regionId")
    var regionId: Int = 0

    @Expose
    @SerializedName("region")
    var region: String = ""

    /**
     * primary has no Gson annotations and is not parceled, so an address rebuilt from a parcel has
     * it back at false.
     */
    var primary: Boolean = false

    companion object CREATOR : Parcelable.Creator<Address2> {
        override fun createFromParcel(parcel: Parcel): Address2 {
            return Address2(parcel)
        }

        override fun newArray(size: Int): Array<Address2?> {
            return arrayOfNulls(size)
        }
    }

}
