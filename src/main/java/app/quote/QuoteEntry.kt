/*
 * One quote entry: id, name, count, buyer quantity and prices, an update flag, the last quote id,
 * threads and a nested QuoteItem and QuoteMedia, all mapped from JSON. As a Parcelable it writes
 * the nullable Int fields with writeValue so null survives, the threads as a typed list and the
 * two nested objects with writeParcelable. The parcel constructor reads everything back in the
 * identical order.
 */
package app.quote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteEntry() : Parcelable {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("buyerQty")
    var buyerQty: String? = null

    @Expose
    @SerializedName("buyerPrice")
    var buyerPrice: String? = null

    @Expose
    @SerializedName("formattedBuyerPrice")
    var formattedBuyerPrice: String? = null

    /**
     * Defaults to 0, but a JSON null sets null, and that null survives a parcel round-trip.
     */
    @Expose
    @SerializedName("canUpdateQuote")
    var canUpdateQuote: Int? = 0

    @Expose
    @SerializedName("lastQuoteId")
    var lastQuoteId: Int? = 0

    @Expose
    @SerializedName("threads")
    var threads: List<QuoteLog>? = null

    @Expose
    @SerializedName("items")
    var items: QuoteItem? = null

    @Expose
    @SerializedName("quoteData")
    var quoteData: QuoteMedia? = null

    constructor(parcel: Parcel) : this() {
        // readValue with a safe cast returns null for a written null. For example, lastQuoteId
        // written as null comes back null, not as its default 0.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        buyerQty = parcel.readString()
        buyerPrice = parcel.readString()
        formattedBuyerPrice = parcel.readString()
        canUpdateQuote = parcel.readValue(Int::class.java.classLoader) as? Int
        lastQuoteId = parcel.readValue(Int::class.java.classLoader) as? Int
        threads = parcel.createTypedArrayList(QuoteLog.CREATOR)
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored; an object written as null reads back as null.
        items = parcel.readParcelable(QuoteItem::class.java.classLoader)
        quoteData = parcel.readParcelable(QuoteMedia::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(count)
        parcel.writeString(buyerQty)
        parcel.writeString(buyerPrice)
        parcel.writeString(formattedBuyerPrice)
        parcel.writeValue(canUpdateQuote)
        parcel.writeValue(lastQuoteId)
        parcel.writeTypedList(threads)
        // flags is passed through to the nested writes, so both nested objects see the same write
        // flags as this entry.
        parcel.writeParcelable(items, flags)
        parcel.writeParcelable(quoteData, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuoteEntry> {
        override fun createFromParcel(parcel: Parcel): QuoteEntry = QuoteEntry(parcel)
        override fun newArray(size: Int): Array<QuoteEntry?> = arrayOfNulls(size)
    }
}
