/*
 * Quote line item from JSON whose values, quantity and price included, are kept as nullable
 * strings, along with an optional list of QuoteCategory entries. It is Parcelable so whole items
 * can travel in Bundles or Intents. writeToParcel and the Parcel constructor must keep the exact
 * same field order, because values are read back purely by position. @JvmField exposes every
 * property as a public Java field with no getters.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteItem : Parcelable {

    @Expose
    @SerializedName("id")
    @JvmField var id: String? = ""

    @Expose
    @SerializedName("quoteId")
    @JvmField var quoteId: String? = ""

    @Expose
    @SerializedName("quoteItemId")
    @JvmField var quoteItemId: String? = ""

    @Expose
    @SerializedName("itemCustomerId")
    @JvmField var itemCustomerId: String? = null

    @Expose
    @SerializedName("date")
    @JvmField var date: String? = null

    @Expose
    @SerializedName("name")
    @JvmField var name: String? = null

    @Expose
    @SerializedName("description")
    @JvmField var description: String? = null

    @Expose
    @SerializedName("qty")
    @JvmField var qty: String? = null

    @Expose
    @SerializedName("price")
    @JvmField var price: String? = null

    /**
     * Nullable; each entry is itself Parcelable, which lets the whole list be written with
     * writeTypedList.
     */
    @Expose
    @SerializedName("categories")
    @JvmField var categories: List<QuoteCategory>? = null

    @Expose
    @SerializedName("postedBy")
    @JvmField var postedBy: String? = null

    @Expose
    @SerializedName("location")
    @JvmField var location: String? = null

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.quoteId)
        parcel.writeString(this.quoteItemId)
        parcel.writeString(this.itemCustomerId)
        parcel.writeString(this.date)
        parcel.writeString(this.name)
        parcel.writeString(this.description)
        parcel.writeString(this.qty)
        parcel.writeString(this.price)
        // A null list is written as length -1, which createTypedArrayList reads back as null, so a
        // missing category list survives the round trip unchanged.
        parcel.writeTypedList(this.categories)
        parcel.writeString(this.postedBy)
        parcel.writeString(this.location)
    }

    companion object CREATOR : Parcelable.Creator<QuoteItem> {
        override fun createFromParcel(parcel: Parcel): QuoteItem {
            return QuoteItem(parcel)
        }

        override fun newArray(size: Int): Array<QuoteItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order writeToParcel writes; adding a field means inserting it at the
     * matching position in both methods.
     */
    private constructor(parcel: Parcel) {
        this.id = parcel.readString()
        this.quoteId = parcel.readString()
        this.quoteItemId = parcel.readString()
        this.itemCustomerId = parcel.readString()
        this.date = parcel.readString()
        this.name = parcel.readString()
        this.description = parcel.readString()
        this.qty = parcel.readString()
        this.price = parcel.readString()
        this.categories = parcel.createTypedArrayList(QuoteCategory.CREATOR)
        this.postedBy = parcel.readString()
        this.location = parcel.readString()
    }

    /**
     * No-argument constructor for Gson and for callers that build an item field by field.
     */
    constructor() {

    }
}
