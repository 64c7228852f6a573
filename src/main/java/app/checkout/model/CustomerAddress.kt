/*
 * Represents one customer address, read from and written to JSON by Gson and passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel walk the same
 * fields in the same order, including countryName, regionName and saveAddress, which Gson does not
 * map. getFormattedAddress renders the address as text broken with <br/> tags.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import app.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerAddress() : ApiModel(), Parcelable {

    @Expose
    @SerializedName("entity_id")
    var entityId: String = ""

    @Expose
    @SerializedName("entity_type_id")
    var entityTypeId: String = ""

    @Expose
    @SerializedName("attribute_set_id")
    var attributeSetId: String = ""

    @Expose
    @SerializedName("increment_id")
    var incrementId: String = ""

    @Expose
    @SerializedName("parent_id")
    var parentId: String = ""

    @Expose
    @SerializedName("created_at")
    var createdAt: String = ""

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String = ""

    @Expose
    @SerializedName("is_active")
    var active: String = ""

    @Expose
    @SerializedName("prefix")
    var prefix: String = ""

    /**
     * Reads either "firstname" or "firstName" from JSON, but Gson writes "firstname"; the next two
     * fields follow the same rule.
     */
    @Expose
    @SerializedName(value = "firstname", alternate = ["firstName"])
    var firstName: String = ""

    @Expose
    @SerializedName(value = "middlename", alternate = ["middleName"])
    var middleName: String = ""

    @Expose
    @SerializedName(value = "lastname", alternate = ["lastName"])
    var lastName: String = ""

    @Expose
    @SerializedName("suffix")
    var suffix: String = ""

    @Expose
    @SerializedName("company")
    var company: String = ""

    @Expose
    @SerializedName("email")
    var email: String = ""

    @Expose
    @SerializedName("city")
    var city: String = ""

    @Expose
    @SerializedName("country_id")
    var countryId: String = ""

    /**
     * No Gson mapping; it travels through the Parcel and is printed by getFormattedAddress.
     */
    var countryName: String = ""

    @Expose
    @SerializedName("region")
    var region: String = ""
        set(value) {
            field = value
            // data-binding property id
            notifyPropertyChanged(28)
        }

    @Expose
    @SerializedName("postcode")
    var postcode: String = ""

    @Expose
    @SerializedName("telephone")
    var telephone: String = ""

    @Expose
    @SerializedName("fax")
    var fax: String = ""

    /**
     * Starts empty, since 4 is only the initial capacity; each non-blank line prints on its own
     * row in getFormattedAddress.
     */
    @Expose
    @SerializedName("street")
    var street: ArrayList<String> = ArrayList(4)

    /**
     * Printed by getFormattedAddress only when region is blank.
     */
    var regionName: String = ""

    @Expose
    @SerializedName("isDefaultBilling")
    @JvmField
    var isDefaultBilling: Boolean = false

    @Expose
    @SerializedName("isDefaultShipping")
    @JvmField
    var isDefaultShipping: Boolean = false

    @Expose
    @SerializedName("region_id")
    var regionId: Int = 0

    @JvmField
    var saveAddress: Boolean = false

    /**
     * Android looks up this companion through the static CREATOR field that Parcelable requires;
     * newArray only allocates empty slots.
     */
    companion object CREATOR : Parcelable.Creator<CustomerAddress> {
        override fun createFromParcel(parcel: Parcel): CustomerAddress {
            return CustomerAddress(parcel)
        }

        override fun newArray(size: Int): Array<CustomerAddress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order: two flag bytes, twenty-two
     * strings, regionId, the street list, regionName, then saveAddress. A change on one side has
     * to be mirrored on the other, or every later field is read from the wrong place.
     */
    constructor(parcel: Parcel) : this() {
        isDefaultBilling = parcel.readByte() != 0.toByte()
        isDefaultShipping = parcel.readByte() != 0.toByte()
        // A null string in the parcel makes !! throw NullPointerException, so each string written
        // must be non-null.
        entityId = parcel.readString()!!
        entityTypeId = parcel.readString()!!
        attributeSetId = parcel.readString()!!
        incrementId = parcel.readString()!!
        parentId = parcel.readString()!!
        createdAt = parcel.readString()!!
        updatedAt = parcel.readString()!!
        active = parcel.readString()!!
        prefix = parcel.readString()!!
        firstName = parcel.readString()!!
        middleName = parcel.readString()!!
        lastName = parcel.readString()!!
        suffix = parcel.readString()!!
        company = parcel.readString()!!
        email = parcel.readString()!!
        city = parcel.readString()!!
        countryId = parcel.readString()!!
        countryName = parcel.readString()!!
        // Goes through the region setter, so unparcelling also fires notifyPropertyChanged(28).
        region = parcel.readString()!!
        postcode = parcel.readString()!!
        telephone = parcel.readString()!!
        fax = parcel.readString()!!
        regionId = parcel.readInt()
        street = parcel.createStringArrayList()!!
        regionName = parcel.readString()!!
        saveAddress = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isDefaultBilling) 1 else 0)
        parcel.writeByte(if (isDefaultShipping) 1 else 0)
        parcel.writeString(entityId)
        parcel.writeString(entityTypeId)
        parcel.writeString(attributeSetId)
        parcel.writeString(incrementId)
        parcel.writeString(parentId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(active)
        parcel.writeString(prefix)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(suffix)
        parcel.writeString(company)
        parcel.writeString(email)
        parcel.writeString(city)
        parcel.writeString(countryId)
        parcel.writeString(countryName)
        parcel.writeString(region)
        parcel.writeString(postcode)
        parcel.writeString(telephone)
        parcel.writeString(fax)
        parcel.writeInt(regionId)
        parcel.writeStringList(street)
        parcel.writeString(regionName)
        parcel.writeByte(if (saveAddress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getFormattedAddress(): String {
        val formattedAddress = StringBuilder()

        // Returns an empty string when firstName is blank, whatever the other fields hold.
        if(!firstName.isBlank())
        {
            // Blank name parts still leave their spaces: with first name A, last name B and the
            // rest empty this gives " A  B  <br/>", whose leading space the final trim removes.
            formattedAddress.append("$prefix $firstName $middleName $lastName $suffix <br/>")

            for(s in street)
            {
                if(!s.isBlank())
                {
                    formattedAddress.append(s + " <br/>")
                }
            }

            if(!city.isBlank())
                formattedAddress.append(city + ", ")
            // Region text comes first and regionName is the fallback; with both blank nothing is
            // added.
            if(!region.isBlank())
                formattedAddress.append(region + ", ")
            else if(!regionName.isBlank())
            {
                formattedAddress.append(regionName + ", ")
            }
            // Postcode and country name are added even when blank, each ending a line.
            formattedAddress.append(postcode + " <br/>")
            formattedAddress.append(countryName + " <br/>")

            if(!telephone.isBlank()) {
                formattedAddress.append("T: " + telephone)
            }

        }

        val formatted = formattedAddress.toString().trim()
        return formatted
    }
}
