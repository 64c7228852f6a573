/*
 * A product with id, name, SKU and raw and formatted prices, mapped from JSON by Gson and passed
 * between Android components as a Parcelable. The parcel constructor reads the five strings in
 * exactly the order writeToParcel writes them, so reordering either side shifts every later field.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Product() : Parcelable {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("sku")
    var sku: String? = ""

    @Expose
    @SerializedName("price")
    var price: String? = ""

    @Expose
    @SerializedName("formattedPrice")
    var formattedPrice: String? = ""

    constructor(parcel: Parcel) : this() {
        // id and name are non-null Kotlin types, so a null string in either of the first two slots
        // throws NullPointerException here; the other three accept null.
        id = parcel.readString()!!
        name = parcel.readString()!!
        sku = parcel.readString()
        price = parcel.readString()
        formattedPrice = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(price)
        parcel.writeString(formattedPrice)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)
        /**
         * Used by Parcel when reading Product arrays; each slot starts null.
         */
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
