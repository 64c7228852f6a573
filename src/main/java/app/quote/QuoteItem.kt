/*
 * One quoted item: id, name, description, quantity, raw, formatted and expected prices and totals,
 * a samples label, sample images, threads, plus an integer status and last quote id. Gson maps it
 * from JSON and accepts alternate key spellings for two fields. It moves between components as a
 * Parcelable whose constructor reads back exactly what writeToParcel wrote.
 */
package app.quote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteItem() : Parcelable {
    /**
     * Declared first but written and read last, after the two lists; the parcel order, not the
     * declaration order, is what both methods must share.
     */
    @Expose
    @SerializedName("quoteStatus")
    @JvmField var quoteStatus: Int = 0

    @Expose
    @SerializedName("lastQuoteId")
    @JvmField var lastQuoteId: Int = 0

    @Expose
    @SerializedName("itemId")
    @JvmField var itemId: String? = null

    @Expose
    @SerializedName("name")
    @JvmField var name: String? = null

    @Expose
    @SerializedName("description")
    @JvmField var description: String? = null

    @Expose
    @SerializedName("qty")
    @JvmField var quantity: String? = null

    @Expose
    @SerializedName("price")
    @JvmField var price: String? = null

    /**
     * formattedPrice, expectedPrice and expectedTotal start as empty strings while the other
     * strings start null; a parcel round-trip keeps whichever value was set.
     */
    @Expose
    @SerializedName("formattedPrice")
    @JvmField var formattedPrice: String? = ""

    @Expose
    @SerializedName("expectedPrice")
    @JvmField var expectedPrice: String? = ""

    @Expose
    @SerializedName("expectedTotal")
    @JvmField var expectedTotal: String? = ""

    @Expose
    @SerializedName(value = "formattedExpectedTotal", alternate = ["formattedExpectedTotalPrice"])
    @JvmField var formattedExpectedTotal: String? = null

    /**
     * Three spellings map to this field; when a payload holds several of them, Gson keeps the last
     * one it reads.
     */
    @Expose
    @SerializedName(value = "samplesRequestLabel", alternate = ["sampleRequiredLable", "sampleRequiredLabel"])
    @JvmField var samplesRequestLabel: String? = null

    /**
     * sampleImages and threads stay null when absent, and writeTypedList with null reads back
     * through createTypedArrayList as null.
     */
    @Expose
    @SerializedName("sampleImages")
    @JvmField var sampleImages: List<Attachment>? = null

    @Expose
    @SerializedName("threads")
    @JvmField var threads: List<QuoteLog>? = null

    constructor(parcel: Parcel) : this() {
        itemId = parcel.readString()
        name = parcel.readString()
        description = parcel.readString()
        quantity = parcel.readString()
        price = parcel.readString()
        formattedPrice = parcel.readString()
        expectedPrice = parcel.readString()
        expectedTotal = parcel.readString()
        formattedExpectedTotal = parcel.readString()
        samplesRequestLabel = parcel.readString()
        sampleImages = parcel.createTypedArrayList(Attachment.CREATOR)
        threads = parcel.createTypedArrayList(QuoteLog.CREATOR)
        // quoteStatus and lastQuoteId are plain Int, so writeInt and readInt suffice and neither
        // can come back null.
        quoteStatus = parcel.readInt()
        lastQuoteId = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(quantity)
        parcel.writeString(price)
        parcel.writeString(formattedPrice)
        parcel.writeString(expectedPrice)
        parcel.writeString(expectedTotal)
        parcel.writeString(formattedExpectedTotal)
        parcel.writeString(samplesRequestLabel)
        parcel.writeTypedList(sampleImages)
        parcel.writeTypedList(threads)
        parcel.writeInt(quoteStatus)
        parcel.writeInt(lastQuoteId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuoteItem> {
        override fun createFromParcel(parcel: Parcel): QuoteItem = QuoteItem(parcel)
        override fun newArray(size: Int): Array<QuoteItem?> = arrayOfNulls(size)
    }
}
