/*
 * Gson-mapped order line item holding its ids, name, price and quantity as text, plus its selected
 * product options. It is Parcelable so the whole item, options included, can pass between Android
 * components. Write order and read order must match: five strings, then the typed option list.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItem() : Parcelable {

    @Expose
    @SerializedName("productId")
    var productId: String = ""

    @Expose
    @SerializedName("name")
    var itemName: String = ""

    @Expose
    @SerializedName("sku")
    var sku: String = ""

    @Expose
    @SerializedName("price")
    var price: String = ""

    /**
     * Quantity and price stay as strings exactly as sent; nothing here converts them to numbers.
     */
    @Expose
    @SerializedName("qty")
    var quantity: String = ""

    @Expose
    @SerializedName("option")
    var options: ArrayList<ProductOption> = ArrayList()

    constructor(parcel: Parcel) : this() {
        productId = parcel.readString() ?: ""
        itemName = parcel.readString() ?: ""
        sku = parcel.readString() ?: ""
        price = parcel.readString() ?: ""
        quantity = parcel.readString() ?: ""
        // ProductOption's companion serves as the Creator that rebuilds each option; a null list
        // reads back as an empty one.
        options = parcel.createTypedArrayList(ProductOption) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(itemName)
        parcel.writeString(sku)
        parcel.writeString(price)
        parcel.writeString(quantity)
        parcel.writeTypedList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            return OrderItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
