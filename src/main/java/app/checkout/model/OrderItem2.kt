/*
 * One ordered product with its price and chosen options; qty is an OrderStatus object, not a
 * number. It crosses screens as a single JSON string written and parsed by Gson, which OrderData
 * relies on when it parcels its item list. Any field Gson can map survives the trip, with no
 * parcel order to maintain.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An item of an order: its product, price, quantities by state and chosen options. */
class OrderItem2() : Parcelable {

    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("productId")
    var productId: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("sku")
    var sku: String = ""

    @Expose
    @SerializedName("image")
    var image: String = ""

    @Expose
    @SerializedName("dominantColor")
    var dominantColor: String = ""

    @Expose
    @SerializedName("price")
    var price: String = ""

    @Expose
    @SerializedName("subTotal")
    var subTotal: String = ""

    /**
     * The JSON's "qty" value must be an object for Gson to fill this field.
     */
    @Expose
    @SerializedName("qty")
    var qty: OrderStatus = OrderStatus()

    @Expose
    @SerializedName("options")
    var options: ArrayList<ProductOption> = ArrayList()

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderItem2> {
        override fun createFromParcel(parcel: Parcel): OrderItem2 = Gson().fromJson(parcel.readString(), OrderItem2::class.java)

        override fun newArray(size: Int): Array<OrderItem2?> = arrayOfNulls(size)
    }
}
