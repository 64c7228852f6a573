/*
 * Media attached to a quote: quote and supplier ids, summary, title, creation time and a media
 * URL, all nullable strings mapped from JSON. It moves as a Parcelable, and the constructor reads
 * the six strings in the order writeToParcel writes them, so a new field must go at the same
 * position in both.
 */
package app.quote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteMedia() : Parcelable {
    @Expose
    @SerializedName("quoteId")
    var quoteId: String? = null

    @Expose
    @SerializedName("supplierId")
    var supplierId: String? = null

    @Expose
    @SerializedName("quoteSummary")
    var quoteSummary: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = null

    @Expose
    @SerializedName("mediaUrl")
    var mediaUrl: String? = null

    /**
     * Every field is nullable, so a null from readString is stored without any check.
     */
    constructor(parcel: Parcel) : this() {
        quoteId = parcel.readString()
        supplierId = parcel.readString()
        quoteSummary = parcel.readString()
        title = parcel.readString()
        createdAt = parcel.readString()
        mediaUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quoteId)
        parcel.writeString(supplierId)
        parcel.writeString(quoteSummary)
        parcel.writeString(title)
        parcel.writeString(createdAt)
        parcel.writeString(mediaUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuoteMedia> {
        override fun createFromParcel(parcel: Parcel): QuoteMedia = QuoteMedia(parcel)
        override fun newArray(size: Int): Array<QuoteMedia?> = arrayOfNulls(size)
    }
}
