/*
 * Review holds one rating entry that Gson fills from either of two key spellings and that Android
 * can parcel. Its only constructor takes a Parcel. The property initializers run first, and then
 * the init block overwrites each property in the order writeToParcel wrote them.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Review(parcel: Parcel) : Parcelable {

    /**
     * Gson reads either "name" or "userName" into this property and writes it back as "name". The
     * comment and rating properties below follow the same pattern, so {"feedPrice": 4} sets
     * priceRating to 4.
     */
    @SerializedName(value = "name", alternate = ["userName"])
    @Expose
    var userName: String? = null

    @SerializedName("summary")
    @Expose
    var summary: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName(value = "comment", alternate = ["description"])
    @Expose
    var comment: String? = null


    @SerializedName(value = "priceRating", alternate = ["feedPrice"])
    @Expose
    var priceRating: Int = 0

    @SerializedName(value = "valueRating", alternate = ["feedValue"])
    @Expose
    var valueRating: Int = 0

    @SerializedName(value = "qualityRating", alternate = ["feedQuality"])
    @Expose
    var qualityRating: Int = 0

    init {
        userName = parcel.readString()
        summary = parcel.readString()
        date = parcel.readString()
        comment = parcel.readString()
        priceRating = parcel.readInt()
        valueRating = parcel.readInt()
        qualityRating = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(summary)
        parcel.writeString(date)
        parcel.writeString(comment)
        parcel.writeInt(priceRating)
        parcel.writeInt(valueRating)
        parcel.writeInt(qualityRating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Review> = ReviewCreator()

        /**
         * Gives ShopProfile's parcel constructor the same creator instance as CREATOR, reachable
         * from Java as a static getter.
         */
        @JvmStatic
        val creator: Parcelable.Creator<Review>
            get() = CREATOR
    }
}
