/*
 * Holds one ordered product's name, SKU, quantity options and price figures as Gson-mapped
 * strings. It passes between components as a Parcelable whose constructor reads values in the
 * order writeToParcel writes them.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderProduct() : Parcelable {
    @Expose
    @SerializedName("productName")
    var productName: String = ""

    @Expose
    @SerializedName("sku")
    var sku: String = ""

    /**
     * Mapped from the JSON key qty, yet holds a list of Option objects, parceled through
     * Option.CREATOR.
     */
    @Expose
    @SerializedName("qty")
    var quantities: ArrayList<Option> = arrayListOf()

    @Expose
    @SerializedName("price")
    var price: String = ""

    @Expose
    @SerializedName("subTotal")
    var subTotal: String = ""

    @Expose
    @SerializedName("totalPrice")
    var totalPrice: String = ""

    /**
     * Read from the JSON key mpcodprice; like the other prices it stays as the server's string and
     * is not parsed here.
     */
    @Expose
    @SerializedName("mpcodprice")
    var mpcodPrice: String = ""

    @Expose
    @SerializedName("adminCommission")
    var adminCommission: String = ""

    @Expose
    @SerializedName("vendorTotal")
    var vendorTotal: String = ""

    /**
     * Each read falls back to an empty string or empty list with ?:. A null in the parcel
     * therefore yields a default value instead of a NullPointerException.
     */
    constructor(parcel: Parcel) : this() {
        productName = parcel.readString() ?: ""
        sku = parcel.readString() ?: ""
        quantities = parcel.createTypedArrayList(Option.CREATOR) ?: arrayListOf()
        price = parcel.readString() ?: ""
        subTotal = parcel.readString() ?: ""
        totalPrice = parcel.readString() ?: ""
        mpcodPrice = parcel.readString() ?: ""
        adminCommission = parcel.readString() ?: ""
        vendorTotal = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(sku)
        parcel.writeTypedList(quantities)
        parcel.writeString(price)
        parcel.writeString(subTotal)
        parcel.writeString(totalPrice)
        parcel.writeString(mpcodPrice)
        parcel.writeString(adminCommission)
        parcel.writeString(vendorTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderProduct> {
        override fun createFromParcel(parcel: Parcel): OrderProduct {
            return OrderProduct(parcel)
        }

        override fun newArray(size: Int): Array<OrderProduct?> {
            return arrayOfNulls(size)
        }
    }


}
