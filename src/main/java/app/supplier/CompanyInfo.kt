/*
 * Holds seven company text fields, two nested addresses and a country list, filled by Gson and
 * passed as a Parcelable. findCountryIndex maps the corporate address country code to a position
 * in countryData. The Parcel holds the strings, then both addresses, then the country list;
 * logoFile, bannerFile and enabled do not cross it.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import app.checkout.model.CountryItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.File

class CompanyInfo : Parcelable {

    @Expose
    @SerializedName("sellerLogo")
    var sellerLogo: String? = ""

    /**
     * Transient, so Gson skips both files, and neither is parcelled; they live only on this
     * instance.
     */
    @Transient var logoFile: File? = null
    @Transient var bannerFile: File? = null

    @Expose
    @SerializedName("bannerPic")
    var bannerPic: String? = ""

    @Expose
    @SerializedName("companyName")
    var companyName: String? = ""

    @Expose
    @SerializedName("companyTagLine")
    var companyTagLine: String? = ""

    @Expose
    @SerializedName("registeredIn")
    var registeredIn: String? = ""

    @Expose
    @SerializedName("teamSize")
    var teamSize: String? = ""

    @Expose
    @SerializedName("certification")
    var certification: String? = ""

    @Expose
    @SerializedName("countryData")
    var countryData: ArrayList<CountryItem> = ArrayList()

    /**
     * Bound to the JSON key exactly as spelled in the annotation, which the JSON must use as
     * written.
     */
    @Expose
    @SerializedName("operatioanlAddress")
    var operationalAddress: Address2? = null

    @Expose
    @SerializedName("corporateAddress")
    var corporateAddress: CorporateAddress? = null
    /**
     * No annotations and not parcelled, so it is null on any instance rebuilt through CREATOR.
     */
    var enabled : Boolean? = null

    constructor()

    /**
     * Position of the corporate address country in [countryData], or 0 when not found.
     */
    fun findCountryIndex(): Int {
        // Example: with codes [IN, US] and corporate country US the loop returns 1; a country of
        // FR, null or empty returns 0, the same result as a match on the first entry.
        if (corporateAddress?.country.isNullOrEmpty())
            return 0
        val length = countryData.size
        for (i: Int in 0 until length) {
            if (countryData[i].code == corporateAddress?.country)
                return i
        }
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellerLogo)
        parcel.writeString(bannerPic)
        parcel.writeString(companyName)
        parcel.writeString(companyTagLine)
        parcel.writeString(registeredIn)
        parcel.writeString(teamSize)
        parcel.writeString(certification)
        // writeParcelable records the class name before the contents, so null addresses are
        // allowed and readParcelable restores them as null.
        parcel.writeParcelable(operationalAddress, flags)
        parcel.writeParcelable(corporateAddress, flags)
        parcel.writeTypedList(countryData)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel){
        sellerLogo = parcel.readString()
        bannerPic = parcel.readString()
        companyName = parcel.readString()
        companyTagLine = parcel.readString()
        registeredIn = parcel.readString()
        teamSize = parcel.readString()
        certification = parcel.readString()
        operationalAddress = parcel.readParcelable(Address2::class.java.classLoader)
        corporateAddress = parcel.readParcelable(CorporateAddress::class.java.classLoader)
        // The !! holds because writeToParcel always writes the non-null countryData list.
        countryData = parcel.createTypedArrayList(CountryItem.CREATOR)!!
    }

    companion object CREATOR : Parcelable.Creator<CompanyInfo> {
        override fun createFromParcel(parcel: Parcel): CompanyInfo {
            return CompanyInfo(parcel)
        }

        override fun newArray(size: Int): Array<CompanyInfo?> {
            return arrayOfNulls(size)
        }
    }


}
