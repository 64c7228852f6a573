/*
 * Quote details for a buyer item: buyer quantity and price, sample count, unit and charges,
 * shipping days, total, status, last quote id and a QuoteLog threads list. Gson maps it from JSON
 * and it moves between components as a Parcelable. The only constructor takes a Parcel, so the
 * init block fills every field from it. writeToParcel must write the same fifteen values in the
 * same order.
 */
package app.quote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor and no InstanceCreator, Gson allocates instances without running
 * any constructor. The initial values below, such as lastQuoteId "" and quoteStatus 0, are then
 * not applied during JSON parsing, and absent keys leave fields at JVM defaults: null or 0.
 */
class QuoteDetails(parcel: Parcel) : Parcelable {
    /**
     * Accepts either buyerQty or qty; if a payload carries both keys, Gson keeps whichever it
     * reads last.
     */
    @Expose
    @SerializedName(value = "buyerQty", alternate = ["qty"])
    @JvmField var buyerQty: String? = null

    @Expose
    @SerializedName(value = "buyerPrice", alternate = ["formattedPrice"])
    @JvmField var buyerPrice: String? = null

    @Expose
    @SerializedName("formattedBuyerPrice")
    @JvmField var formattedBuyerPrice: String? = null

    @Expose
    @SerializedName("samples")
    @JvmField var samples: String? = null

    @Expose
    @SerializedName("sampleUnit")
    @JvmField var sampleUnit: String? = null

    @Expose
    @SerializedName("sampleCharges")
    @JvmField var sampleCharges: String? = null

    @Expose
    @SerializedName("formattedSampleCharges")
    @JvmField var formattedSampleCharges: String? = null

    @Expose
    @SerializedName("sampleChargePerUnit")
    @JvmField var sampleChargePerUnit: String? = null

    @Expose
    @SerializedName("formattedSampleChargePerUnit")
    @JvmField var formattedSampleChargePerUnit: String? = null

    @Expose
    @SerializedName("shippingDays")
    @JvmField var shippingDays: String? = null

    /**
     * total is the only nullable Int here; writeValue and readValue keep its null, which writeInt
     * could not.
     */
    @Expose
    @SerializedName("total")
    @JvmField var total: Int? = null

    @Expose
    @SerializedName(value = "formattedTotal", alternate = ["formattedExpectedTotal"])
    @JvmField var formattedTotal: String? = null

    @Expose
    @SerializedName("lastQuoteId")
    @JvmField var lastQuoteId: String? = ""

    @Expose
    @SerializedName("quoteStatus")
    @JvmField var quoteStatus: Int = 0

    @Expose
    @SerializedName("threads")
    @JvmField var threads: List<QuoteLog>? = null

    /**
     * The property initializers above run first, then this block overwrites each field, reading in
     * the same order that writeToParcel writes.
     */
    init {
        buyerQty = parcel.readString()
        buyerPrice = parcel.readString()
        formattedBuyerPrice = parcel.readString()
        samples = parcel.readString()
        sampleUnit = parcel.readString()
        sampleCharges = parcel.readString()
        formattedSampleCharges = parcel.readString()
        sampleChargePerUnit = parcel.readString()
        formattedSampleChargePerUnit = parcel.readString()
        shippingDays = parcel.readString()
        // readValue returns the boxed Integer written by writeValue, or null; the safe cast yields
        // null for any other type instead of throwing.
        total = parcel.readValue(Int::class.java.classLoader) as? Int
        formattedTotal = parcel.readString()
        lastQuoteId = parcel.readString()
        quoteStatus = parcel.readInt()
        // createTypedArrayList returns null when writeTypedList was given null, so a null threads
        // list round-trips as null.
        threads = parcel.createTypedArrayList(QuoteLog.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buyerQty)
        parcel.writeString(buyerPrice)
        parcel.writeString(formattedBuyerPrice)
        parcel.writeString(samples)
        parcel.writeString(sampleUnit)
        parcel.writeString(sampleCharges)
        parcel.writeString(formattedSampleCharges)
        parcel.writeString(sampleChargePerUnit)
        parcel.writeString(formattedSampleChargePerUnit)
        parcel.writeString(shippingDays)
        parcel.writeValue(total)
        parcel.writeString(formattedTotal)
        parcel.writeString(lastQuoteId)
        parcel.writeInt(quoteStatus)
        parcel.writeTypedList(threads)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuoteDetails> {
        override fun createFromParcel(parcel: Parcel): QuoteDetails {
            return QuoteDetails(parcel)
        }

        override fun newArray(size: Int): Array<QuoteDetails?> {
            return arrayOfNulls(size)
        }
    }
}
