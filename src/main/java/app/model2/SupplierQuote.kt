/*
 * One supplier's quote on a request: supplier name, quoted quantity, raw and formatted quoted
 * price, thread count and creation time, all as strings. It is mapped from JSON and moved as a
 * Parcelable. Every field is nullable, so a parcel round-trip never fails on a null value.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupplierQuote() : Parcelable {
    /**
     * id and requestId start as empty strings while the other six start null, and a missing JSON
     * key keeps these defaults, so callers can see both "" and null for absent data.
     */
    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("requestId")
    var requestId: String? = ""

    @Expose
    @SerializedName("supplierName")
    var supplierName: String? = null

    @Expose
    @SerializedName("quotedQty")
    var quotedQty: String? = null

    @Expose
    @SerializedName("quotedPrice")
    var quotedPrice: String? = null

    @Expose
    @SerializedName("formattedQuotedPrice")
    var formattedQuotedPrice: String? = null

    @Expose
    @SerializedName("threadCount")
    var threadCount: String? = null

    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        requestId = parcel.readString()
        supplierName = parcel.readString()
        quotedQty = parcel.readString()
        quotedPrice = parcel.readString()
        formattedQuotedPrice = parcel.readString()
        threadCount = parcel.readString()
        createdAt = parcel.readString()
    }

    /**
     * Writes eight strings in the order the parcel constructor reads them; adding a field means
     * appending it at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(requestId)
        parcel.writeString(supplierName)
        parcel.writeString(quotedQty)
        parcel.writeString(quotedPrice)
        parcel.writeString(formattedQuotedPrice)
        parcel.writeString(threadCount)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SupplierQuote> {
        override fun createFromParcel(parcel: Parcel): SupplierQuote = SupplierQuote(parcel)
        override fun newArray(size: Int): Array<SupplierQuote?> = arrayOfNulls(size)
    }
}
