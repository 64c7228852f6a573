/*
 * Models one shop's profile as Gson reads it from JSON, and carries it between Android components
 * as a Parcelable. writeToParcel flattens the class's own fields in one fixed sequence, and the
 * Parcel constructor, which CREATOR calls, reads them back in that same sequence. The inherited
 * ApiResponse status fields are not part of that sequence, so a copy rebuilt from a parcel holds
 * their defaults. Booleans travel as single bytes, and the rating figures travel as floats and
 * doubles.
 */
package app.seller.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor is the starting point for both Gson and the Parcel constructor, so
 * every field first takes the default written beside it.
 */
class ShopInfo() : ApiResponse(), Parcelable {

    /**
     * This is a Double, as are the three per-category averages further down, while the per-star
     * figures are Float.
     */
    @SerializedName("averageRating")
    @Expose
    var averageRating = 0.0

    @SerializedName("shopTitle")
    @Expose
    var shopTitle: String? = ""

    @SerializedName("description")
    @Expose
    var description = ""

    @SerializedName("returnPolicy")
    @Expose
    var returnPolicy: String? = ""

    @SerializedName("shippingPolicy")
    @Expose
    var shippingPolicy: String? = ""

    @SerializedName("backgroundColor")
    @Expose
    var backgroundColor: String? = ""

    /**
     * Link and social fields start as null rather than empty text, and a null survives a parcel
     * round trip because writeString and readString both carry null.
     */
    @SerializedName("shopUrl")
    @Expose
    var shopUrl: String? = null

    @SerializedName("vimeoId")
    @Expose
    var vimeoId: String? = null

    @SerializedName("sellerId")
    @Expose
    var sellerId = 0

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("twitterId")
    @Expose
    var twitterId: String? = null

    @SerializedName("youtubeId")
    @Expose
    var youtubeId: String? = null

    @SerializedName("facebookId")
    @Expose
    var facebookId: String? = null

    @SerializedName("orderCount")
    @Expose
    var orderCount = 0

    /**
     * There are five per-star figures each for price, value and quality, all 0f by default; within
     * each group the parcel keeps them in 5-to-1 order.
     */
    @SerializedName("price5Star")
    @Expose
    var price5Star = 0f

    @SerializedName("price4Star")
    @Expose
    var price4Star = 0f

    @SerializedName("price3Star")
    @Expose
    var price3Star = 0f

    @SerializedName("price2Star")
    @Expose
    var price2Star = 0f

    @SerializedName("price1Star")
    @Expose
    var price1Star = 0f

    @SerializedName("value5Star")
    @Expose
    var value5Star = 0f

    @SerializedName("value4Star")
    @Expose
    var value4Star = 0f

    @SerializedName("value3Star")
    @Expose
    var value3Star = 0f

    @SerializedName("value2Star")
    @Expose
    var value2Star = 0f

    @SerializedName("value1Star")
    @Expose
    var value1Star = 0f

    @SerializedName("pinterestId")
    @Expose
    var pinterestId: String? = null

    @SerializedName("bannerImage")
    @Expose
    var bannerImage: String? = null

    @SerializedName("instagramId")
    @Expose
    var instagramId: String? = null

    @SerializedName("productCount")
    @Expose
    var productCount = 0

    @SerializedName("googleplusId")
    @Expose
    var googleplusId: String? = null

    @SerializedName("profileImage")
    @Expose
    var profileImage: String? = null

    @SerializedName("quality5Star")
    @Expose
    var quality5Star = 0f

    @SerializedName("quality4Star")
    @Expose
    var quality4Star = 0f

    @SerializedName("quality3Star")
    @Expose
    var quality3Star = 0f

    @SerializedName("quality2Star")
    @Expose
    var quality2Star = 0f

    @SerializedName("quality1Star")
    @Expose
    var quality1Star = 0f

    /**
     * Each is-active flag maps a JSON boolean; in a parcel it becomes the byte 1 or 0.
     */
    @SerializedName("isVimeoActive")
    @Expose
    var isVimeoActive = false

    @SerializedName("feedbackCount")
    @Expose
    var feedbackCount = 0

    @SerializedName("isYoutubeActive")
    @Expose
    var isYoutubeActive = false

    @SerializedName("isTwitterActive")
    @Expose
    var isTwitterActive = false

    @SerializedName("isFacebookActive")
    @Expose
    var isFacebookActive = false

    @SerializedName("isInstagramActive")
    @Expose
    var isInstagramActive = false

    @SerializedName("isPinterestActive")
    @Expose
    var isPinterestActive = false

    @SerializedName("averagePriceRating")
    @Expose
    var averagePriceRating = 0.0

    /**
     * The JSON key is spelled isgoogleplusActive, with a lower-case g, unlike the property name.
     */
    @SerializedName("isgoogleplusActive")
    @Expose
    var isGoogleplusActive = false

    @SerializedName("averageValueRating")
    @Expose
    var averageValueRating = 0.0

    @SerializedName("averageQualityRating")
    @Expose
    var averageQualityRating = 0.0

    /**
     * Runs this() first so every field has its default, then overwrites the fields in exactly the
     * order writeToParcel wrote them. Parcel data has no field names, so each read must match the
     * type and position of its write: an Int read where a Float was written, or one step out of
     * place, shifts every later value. A new field needs a write and a read at the same position
     * in both methods.
     */
    constructor(parcel: Parcel) : this() {
        shopUrl = parcel.readString()
        vimeoId = parcel.readString()
        sellerId = parcel.readInt()
        location = parcel.readString()
        shopTitle = parcel.readString()
        twitterId = parcel.readString()
        youtubeId = parcel.readString()
        facebookId = parcel.readString()
        orderCount = parcel.readInt()
        price5Star = parcel.readFloat()
        price4Star = parcel.readFloat()
        price3Star = parcel.readFloat()
        price2Star = parcel.readFloat()
        price1Star = parcel.readFloat()
        value5Star = parcel.readFloat()
        value4Star = parcel.readFloat()
        value3Star = parcel.readFloat()
        value2Star = parcel.readFloat()
        value1Star = parcel.readFloat()
        pinterestId = parcel.readString()
        bannerImage = parcel.readString()
        instagramId = parcel.readString()
        // writeToParcel always writes the non-null description, so a parcel produced by it yields
        // a non-null string here and the !! holds.
        description = parcel.readString()!!
        productCount = parcel.readInt()
        googleplusId = parcel.readString()
        profileImage = parcel.readString()
        returnPolicy = parcel.readString()
        quality5Star = parcel.readFloat()
        quality4Star = parcel.readFloat()
        quality3Star = parcel.readFloat()
        quality2Star = parcel.readFloat()
        quality1Star = parcel.readFloat()
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isVimeoActive = parcel.readByte().toInt() != 0
        feedbackCount = parcel.readInt()
        shippingPolicy = parcel.readString()
        isYoutubeActive = parcel.readByte().toInt() != 0
        backgroundColor = parcel.readString()
        isTwitterActive = parcel.readByte().toInt() != 0
        isFacebookActive = parcel.readByte().toInt() != 0
        isInstagramActive = parcel.readByte().toInt() != 0
        isPinterestActive = parcel.readByte().toInt() != 0
        averagePriceRating = parcel.readDouble()
        isGoogleplusActive = parcel.readByte().toInt() != 0
        averageValueRating = parcel.readDouble()
        averageQualityRating = parcel.readDouble()
    }

    /**
     * Writes strings, ints, floats, bytes and doubles in the sequence the Parcel constructor
     * expects. The flags argument is not consulted, and averageRating is not among the values
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopUrl)
        parcel.writeString(vimeoId)
        parcel.writeInt(sellerId)
        parcel.writeString(location)
        parcel.writeString(shopTitle)
        parcel.writeString(twitterId)
        parcel.writeString(youtubeId)
        parcel.writeString(facebookId)
        parcel.writeInt(orderCount)
        parcel.writeFloat(price5Star)
        parcel.writeFloat(price4Star)
        parcel.writeFloat(price3Star)
        parcel.writeFloat(price2Star)
        parcel.writeFloat(price1Star)
        parcel.writeFloat(value5Star)
        parcel.writeFloat(value4Star)
        parcel.writeFloat(value3Star)
        parcel.writeFloat(value2Star)
        parcel.writeFloat(value1Star)
        parcel.writeString(pinterestId)
        parcel.writeString(bannerImage)
        parcel.writeString(instagramId)
        parcel.writeString(description)
        parcel.writeInt(productCount)
        parcel.writeString(googleplusId)
        parcel.writeString(profileImage)
        parcel.writeString(returnPolicy)
        parcel.writeFloat(quality5Star)
        parcel.writeFloat(quality4Star)
        parcel.writeFloat(quality3Star)
        parcel.writeFloat(quality2Star)
        parcel.writeFloat(quality1Star)
        // The Boolean becomes a byte, for example true becomes 1, because the constructor reads
        // each flag back with readByte.
        parcel.writeByte((if (isVimeoActive) 1 else 0).toByte())
        parcel.writeInt(feedbackCount)
        parcel.writeString(shippingPolicy)
        parcel.writeByte((if (isYoutubeActive) 1 else 0).toByte())
        parcel.writeString(backgroundColor)
        parcel.writeByte((if (isTwitterActive) 1 else 0).toByte())
        parcel.writeByte((if (isFacebookActive) 1 else 0).toByte())
        parcel.writeByte((if (isInstagramActive) 1 else 0).toByte())
        parcel.writeByte((if (isPinterestActive) 1 else 0).toByte())
        parcel.writeDouble(averagePriceRating)
        parcel.writeByte((if (isGoogleplusActive) 1 else 0).toByte())
        parcel.writeDouble(averageValueRating)
        parcel.writeDouble(averageQualityRating)
    }

    /**
     * Returns 0 because the written content holds only plain values and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives ShopInfo the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<ShopInfo> {
        override fun createFromParcel(parcel: Parcel): ShopInfo {
            return ShopInfo(parcel)
        }

        /**
         * Parcel uses this to size typed arrays; every slot starts as null until it is filled.
         */
        override fun newArray(size: Int): Array<ShopInfo?> {
            return arrayOfNulls(size)
        }
    }

}
