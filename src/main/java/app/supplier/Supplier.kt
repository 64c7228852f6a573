/*
 * Describes a supplier: name, role, default address, response timing, units and a country list,
 * all filled by Gson and passed through a Parcel. getDefaultCountryIndex links the address to
 * countryData by finding the address's country code in that list. The parcel constructor reads the
 * eight values in the order that writeToParcel writes them.
 */
package app.supplier

import android.os.Parcel
import android.os.Parcelable
import app.checkout.model.CountryItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Supplier Model
 *
 */
class Supplier : Parcelable {
  @Expose
  @SerializedName("defaultAddress")
  @JvmField var defaultAddress: Address? = null
  /**
   * selectedIndex has no Gson annotations and is not parceled, so it is 0 after rebuilding from a
   * parcel.
   */
  @JvmField var selectedIndex: Int = 0

  @Expose
  @SerializedName("responseDetails")
  @JvmField var responseDetails: Period? = null

  @Expose
  @SerializedName("supplierResponseTimeUnit")
  @JvmField var responseTimeUnit: String? = ""

  @Expose
  @SerializedName("units")
  @JvmField var units: ArrayList<SupplierUnit>? = ArrayList()

  @Expose
  @SerializedName("firstName")
  @JvmField var firstName: String? = ""

  @Expose
  @SerializedName("lastName")
  @JvmField var lastName: String? = ""

  @Expose
  @SerializedName("supplierRole")
  @JvmField var role: String? = ""

  @Expose
  @SerializedName("countryData")
  @JvmField var countryData = ArrayList<CountryItem>()

  constructor()

  /**
   * Returns the index of the first entry whose countryCode equals the address's country. For
   * example, codes [A, B, C] with country B give 1. A null or empty country, or no match, gives 0,
   * which is the same result as a match on the first entry.
   */
  fun getDefaultCountryIndex() : Int{
    if(defaultAddress?.country.isNullOrEmpty().not()){
      countryData.forEachIndexed { index, countryItem ->
        if(countryItem.countryCode == defaultAddress?.country){
          return index
        }
      }
    }

    return 0;
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {

    parcel.writeParcelable(defaultAddress, flags)
    parcel.writeParcelable(responseDetails, flags)
    parcel.writeString(responseTimeUnit)
    // writeTypedList writes -1 for a null list, so a null units comes back as null from
    // createTypedArrayList.
    parcel.writeTypedList(units)
    parcel.writeString(firstName)
    parcel.writeString(lastName)
    parcel.writeString(role)
    parcel.writeTypedList(countryData)
  }

  override fun describeContents(): Int {
    return 0
  }

  constructor(parcel: Parcel) : this() {
    defaultAddress = parcel.readParcelable(Address::class.java.classLoader)
    responseDetails = parcel.readParcelable(Period::class.java.classLoader)
    responseTimeUnit = parcel.readString()
    units = parcel.createTypedArrayList(SupplierUnit.CREATOR)
    firstName = parcel.readString()
    lastName = parcel.readString()
    role = parcel.readString()
    // countryData is never null when written, so the list read back is non-null and this !! holds.
    countryData = parcel.createTypedArrayList(CountryItem.CREATOR)!!
  }

  companion object CREATOR : Parcelable.Creator<Supplier> {
    override fun createFromParcel(parcel: Parcel): Supplier {
      return Supplier(parcel)
    }

    override fun newArray(size: Int): Array<Supplier?> {
      return arrayOfNulls(size)
    }
  }
}
