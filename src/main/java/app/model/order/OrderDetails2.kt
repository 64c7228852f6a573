/*
 * Models one order's full detail as returned by the server: Gson-mapped text, nested order data,
 * invoice, shipment and credit-memo lists, and boolean display flags. It also passes between
 * Android components as a Parcelable. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so adding or moving a field means changing both together. Booleans
 * travel as single bytes, and the nested object and lists use their own Parcelable
 * implementations.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import app.checkout.model.Invoice
import app.checkout.model.OrderData
import app.checkout.model.OrderShipment
import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetails2() : ApiResponse(), Parcelable {

    @Expose
    @SerializedName("incrementId")
    var incrementId = ""

    @Expose
    @SerializedName("statusLabel")
    var statusLabel = ""

    /**
     * Nullable, unlike the other text fields, so a null date from JSON or from the parcel is kept
     * rather than rejected.
     */
    @Expose
    @SerializedName("orderDate")
    var orderDate: String? = ""

    @Expose
    @SerializedName("shippingAddress")
    var shippingAddress = ""

    @Expose
    @SerializedName("shippingMethod")
    var shippingMethod = ""

    @Expose
    @SerializedName("billingAddress")
    var billingAddress = ""

    @Expose
    @SerializedName("paymentMethod")
    var paymentMethod = ""

    @Expose
    @SerializedName("orderData")
    var orderData = OrderData()

    @Expose
    @SerializedName("state")
    var state = ""

    @Expose
    @SerializedName("buyerName")
    var buyerName = ""

    @Expose
    @SerializedName("buyerEmail")
    var buyerEmail = ""

    @Expose
    @SerializedName("invoiceList")
    var invoiceList = ArrayList<Invoice>()

    @Expose
    @SerializedName("shipmentList")
    var shipmentList = ArrayList<OrderShipment>()

    @Expose
    @SerializedName("creditMemoList")
    var creditMemoList = ArrayList<OrderSummary>()

    @Expose
    @SerializedName("invoiceId")
    var invoiceId = ""

    @Expose
    @SerializedName("shipmentId")
    var shipmentId = ""

    var sellerComment = ""

    var adminComment = ""

    @Expose
    @SerializedName("manageOrder")
    var manageOrder = false

    @Expose
    @SerializedName("sendEmailButton")
    var sendEmailButton = false

    @Expose
    @SerializedName("showBuyerInformation")
    var showBuyerInformation = false

    @Expose
    @SerializedName("creditMemoButton")
    var creditMemoButton = false

    @Expose
    @SerializedName("showAddressInformation")
    var showAddressInformation = false

    /** What the items-ordered page shows and offers (OrderDetailsBinding reads these as fields). */
    @Expose
    @SerializedName("total")
    @JvmField
    var total = ""

    @Expose
    @SerializedName("tax")
    @JvmField
    var tax = ""

    @Expose
    @SerializedName("carrier")
    @JvmField
    var carrier = ""

    @Expose
    @SerializedName("tracking")
    @JvmField
    var tracking = ""

    @Expose
    @SerializedName("cancelable")
    @JvmField
    var cancelable = false

    @Expose
    @SerializedName("noteVisible")
    @JvmField
    var noteVisible = false

    @Expose
    @SerializedName("helpVisible")
    @JvmField
    var helpVisible = false

    @Expose
    @SerializedName("trackVisible")
    @JvmField
    var trackVisible = false

    @Expose
    @SerializedName("commentStatus")
    @JvmField
    var commentStatus = ""

    @Expose
    @SerializedName("cancelStatus")
    @JvmField
    var cancelStatus = ""

    /**
     * Neither comment nor reason is written to the parcel, so an instance rebuilt from a Parcel
     * starts both as empty strings; neither is Gson-exposed.
     */
    @JvmField
    var comment = ""

    @JvmField
    var reason = ""


    /**
     * Reads every value in write order. Each !! turns an unexpected null into a
     * NullPointerException instead of storing it in a non-null field. readParcelable needs
     * OrderData's class loader to find the class.
     */
    constructor(parcel: Parcel) : this() {
        incrementId = parcel.readString()!!
        statusLabel = parcel.readString()!!
        orderDate = parcel.readString()
        shippingAddress = parcel.readString()!!
        shippingMethod = parcel.readString()!!
        billingAddress = parcel.readString()!!
        paymentMethod = parcel.readString()!!
        orderData = parcel.readParcelable(OrderData::class.java.classLoader)!!
        state = parcel.readString()!!
        buyerName = parcel.readString()!!
        buyerEmail = parcel.readString()!!
        invoiceList = parcel.createTypedArrayList(Invoice.CREATOR)!!
        shipmentList = parcel.createTypedArrayList(OrderShipment.CREATOR)!!
        creditMemoList = parcel.createTypedArrayList(OrderSummary.CREATOR)!!
        // A stored byte of 1 reads back as true and 0 as false; any other non-zero byte would also
        // count as true.
        manageOrder = parcel.readByte() != 0.toByte()
        sendEmailButton = parcel.readByte() != 0.toByte()
        showBuyerInformation = parcel.readByte() != 0.toByte()
        creditMemoButton = parcel.readByte() != 0.toByte()
        showAddressInformation = parcel.readByte() != 0.toByte()
        invoiceId = parcel.readString()!!
        shipmentId = parcel.readString()!!
        sellerComment = parcel.readString()!!
        adminComment = parcel.readString()!!
        // These six strings and the four flags below match the two loops at the end of
        // writeToParcel, which write total through cancelStatus, then cancelable through
        // trackVisible.
        total = parcel.readString()!!
        tax = parcel.readString()!!
        carrier = parcel.readString()!!
        tracking = parcel.readString()!!
        commentStatus = parcel.readString()!!
        cancelStatus = parcel.readString()!!
        cancelable = parcel.readByte() != 0.toByte()
        noteVisible = parcel.readByte() != 0.toByte()
        helpVisible = parcel.readByte() != 0.toByte()
        trackVisible = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes values in the fixed order the Parcel constructor reads them; flags is passed on to
     * the nested OrderData.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(incrementId)
        parcel.writeString(statusLabel)
        parcel.writeString(orderDate)
        parcel.writeString(shippingAddress)
        parcel.writeString(shippingMethod)
        parcel.writeString(billingAddress)
        parcel.writeString(paymentMethod)
        parcel.writeParcelable(orderData, flags)
        parcel.writeString(state)
        parcel.writeString(buyerName)
        parcel.writeString(buyerEmail)
        parcel.writeTypedList(invoiceList)
        parcel.writeTypedList(shipmentList)
        parcel.writeTypedList(creditMemoList)
        parcel.writeByte(if (manageOrder) 1 else 0)
        parcel.writeByte(if (sendEmailButton) 1 else 0)
        parcel.writeByte(if (showBuyerInformation) 1 else 0)
        parcel.writeByte(if (creditMemoButton) 1 else 0)
        parcel.writeByte(if (showAddressInformation) 1 else 0)
        parcel.writeString(invoiceId)
        parcel.writeString(shipmentId)
        parcel.writeString(sellerComment)
        parcel.writeString(adminComment)
        // Each loop writes in its listOf order, so reordering a list changes which field every
        // later read lands in.
        for (text in listOf(total, tax, carrier, tracking, commentStatus, cancelStatus)) parcel.writeString(text)
        for (flag in listOf(cancelable, noteVisible, helpVisible, trackVisible)) parcel.writeByte(if (flag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Declared as a companion named CREATOR so Java sees a static CREATOR field, which Android
     * uses to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetails2> {
        override fun createFromParcel(parcel: Parcel): OrderDetails2 {
            return OrderDetails2(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetails2?> {
            return arrayOfNulls(size)
        }
    }


}
