/*
 * Gson fills it from the order-details answer, including the fields inherited from ApiResponse. To
 * cross screens it writes itself to the parcel as one JSON string made by a fresh Gson, and it is
 * rebuilt by parsing that string. The parcel therefore holds exactly what Gson writes and reads,
 * nested lists included, with no field-by-field order to keep in step.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import app.seller.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One order: its items and totals, addresses, methods, and its invoices, shipments and refunds. */
class OrderDetailModel() : ApiResponse(), Parcelable {

    @Expose
    @SerializedName("incrementId")
    var incrementId: String = ""

    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("statusLabel")
    var statusLabel: String = ""

    @Expose
    @SerializedName("deliveryBoyName")
    var deliveryBoyName: String = ""

    @Expose
    @SerializedName("grandTotal")
    var grandTotal: String = ""

    @Expose
    @SerializedName("shippingAddress")
    var shippingAddress: String = ""

    @Expose
    @SerializedName("billingAddress")
    var billingAddress: String = ""

    @Expose
    @SerializedName("shippingMethod")
    var shippingMethod: String = ""

    @Expose
    @SerializedName("paymentMethod")
    var paymentMethod: String = ""

    /**
     * Unlike OrderData, the items and totals arrive nested inside one "items" object, not as two
     * top-level lists.
     */
    @Expose
    @SerializedName("items")
    var items: OrderItems = OrderItems()

    @Expose
    @SerializedName("invoices")
    @JvmField
    var invoices: ArrayList<Invoice> = ArrayList()

    @Expose
    @SerializedName("shipments")
    @JvmField
    var shipments: ArrayList<OrderShipment> = ArrayList()

    @Expose
    @SerializedName("refunds")
    @JvmField
    var refunds: ArrayList<Refund> = ArrayList()

    @Expose
    @SerializedName("productGroups")
    var productGroups: ArrayList<ProductGroup> = ArrayList()

    /** The items ordered and the order's totals. */
    class OrderItems {
        @Expose
        @SerializedName("orderItems")
        var orderItems: ArrayList<OrderItem2> = ArrayList()

        @Expose
        @SerializedName("totals")
        var totals: ArrayList<OptionValue> = ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderDetailModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailModel = Gson().fromJson(parcel.readString(), OrderDetailModel::class.java)

        override fun newArray(size: Int): Array<OrderDetailModel?> = arrayOfNulls(size)
    }
}
