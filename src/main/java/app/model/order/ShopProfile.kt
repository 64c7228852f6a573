/*
 * ShopProfile is a seller's shop page as Gson decodes it, and it can also move between Android
 * components as a Parcelable. Gson fills the properties by their @SerializedName keys. The Parcel
 * constructor and writeToParcel instead follow one fixed sequence that differs from declaration
 * order, so both must list the same fields in the same order with matching types. Booleans travel
 * as single bytes, reviewList goes through Review's creator, and recentProductList travels as one
 * JSON string. Members inherited from ApiResponse are not written by writeToParcel.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import app.product.config.CatalogProduct
import app.seller.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShopProfile() : ApiResponse(), Parcelable {

    /**
     * This field is declared first but parceled near the end, just before email; the constructor
     * must match the parcel position, not the declaration position.
     */
    @SerializedName("averageRating")
    @Expose
    var averageRating: Double = 0.0

    /** The seller's contact address, shown on the profile. */
    @SerializedName("email")
    @Expose
    var email: String? = null

    /**
     * Nullable with an empty-string default: a missing key leaves "", while a parcel written with
     * null brings back null. The same holds for returnPolicy, shippingPolicy and backgroundColor.
     */
    @SerializedName("shopTitle")
    @Expose
    var shopTitle: String? = ""

    /**
     * Unlike the other text fields this one is non-null, and the Parcel constructor relies on that
     * with a !! when it reads the field back.
     */
    @SerializedName("description")
    @Expose
    var description: String = ""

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
     * Parceled last as a JSON array string; an empty list becomes "[]" and comes back as an empty
     * ArrayList.
     */
    @SerializedName("recentProductList")
    @Expose
    var recentProductList: ArrayList<CatalogProduct> = ArrayList()

    @SerializedName("shopUrl")
    @Expose
    var shopUrl: String? = null

    @SerializedName("vimeoId")
    @Expose
    var vimeoId: String? = null

    @SerializedName("sellerId")
    @Expose
    var sellerId: Int = 0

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
    var orderCount: Int = 0

    /**
     * The price, value and quality groups each hold five Floats from 5Star down to 1Star, and the
     * parcel keeps that descending order within each group.
     */
    @SerializedName("price5Star")
    @Expose
    var price5Star: Float = 0.toFloat()

    @SerializedName("price4Star")
    @Expose
    var price4Star: Float = 0.toFloat()

    @SerializedName("price3Star")
    @Expose
    var price3Star: Float = 0.toFloat()

    @SerializedName("price2Star")
    @Expose
    var price2Star: Float = 0.toFloat()

    @SerializedName("price1Star")
    @Expose
    var price1Star: Float = 0.toFloat()

    @SerializedName("value5Star")
    @Expose
    var value5Star: Float = 0.toFloat()

    @SerializedName("value4Star")
    @Expose
    var value4Star: Float = 0.toFloat()

    @SerializedName("value3Star")
    @Expose
    var value3Star: Float = 0.toFloat()

    @SerializedName("value2Star")
    @Expose
    var value2Star: Float = 0.toFloat()

    @SerializedName("value1Star")
    @Expose
    var value1Star: Float = 0.toFloat()

    /**
     * Elements are written with Review.writeToParcel and read back with Review.creator; a null
     * list round-trips as null.
     */
    @SerializedName("reviewList")
    @Expose
    var reviewList: List<Review>? = null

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
    var productCount: Int = 0

    @SerializedName("googleplusId")
    @Expose
    var googleplusId: String? = null

    @SerializedName("profileImage")
    @Expose
    var profileImage: String? = null

    @SerializedName("quality5Star")
    @Expose
    var quality5Star: Float = 0.toFloat()

    @SerializedName("quality4Star")
    @Expose
    var quality4Star: Float = 0.toFloat()

    @SerializedName("quality3Star")
    @Expose
    var quality3Star: Float = 0.toFloat()

    @SerializedName("quality2Star")
    @Expose
    var quality2Star: Float = 0.toFloat()

    @SerializedName("quality1Star")
    @Expose
    var quality1Star: Float = 0.toFloat()

    /**
     * Each *Active flag is stored in the parcel as one byte, 1 for true and 0 for false.
     */
    @SerializedName("isVimeoActive")
    @Expose
    var isVimeoActive: Boolean = false

    @SerializedName("feedbackCount")
    @Expose
    var feedbackCount: Int = 0

    @SerializedName("isYoutubeActive")
    @Expose
    var isYoutubeActive: Boolean = false

    @SerializedName("isTwitterActive")
    @Expose
    var isTwitterActive: Boolean = false

    @SerializedName("isFacebookActive")
    @Expose
    var isFacebookActive: Boolean = false

    @SerializedName("isInstagramActive")
    @Expose
    var isInstagramActive: Boolean = false

    @SerializedName("isPinterestActive")
    @Expose
    var isPinterestActive: Boolean = false

    @SerializedName("averagePriceRating")
    @Expose
    var averagePriceRating: Double = 0.0


    @SerializedName("isgoogleplusActive")
    @Expose
    var isgoogleplusActive: Boolean = false

    @SerializedName("averageValueRating")
    @Expose
    var averageValueRating: Double = 0.0

    @SerializedName("averageQualityRating")
    @Expose
    var averageQualityRating: Double = 0.0

    /**
     * Reads values in exactly the sequence writeToParcel wrote them. Swapping two readFloat calls
     * silently swaps two ratings, while swapping a readInt with a readString misreads every value
     * after it.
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
        // Uses Review.creator, the same instance as Review.CREATOR, so each review is rebuilt
        // through Review's Parcel constructor.
        reviewList = parcel.createTypedArrayList(Review.creator)
        pinterestId = parcel.readString()
        bannerImage = parcel.readString()
        instagramId = parcel.readString()
        // The !! holds for parcels written by writeToParcel, because description is non-null and
        // is always written as a real string.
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
        // Any non-zero byte counts as true; writeToParcel writes only 1 or 0, so a true flag reads
        // back as true.
        isVimeoActive = parcel.readByte() != 0.toByte()
        feedbackCount = parcel.readInt()
        shippingPolicy = parcel.readString()
        isYoutubeActive = parcel.readByte() != 0.toByte()
        backgroundColor = parcel.readString()
        isTwitterActive = parcel.readByte() != 0.toByte()
        isFacebookActive = parcel.readByte() != 0.toByte()
        isInstagramActive = parcel.readByte() != 0.toByte()
        isPinterestActive = parcel.readByte() != 0.toByte()
        averagePriceRating = parcel.readDouble()
        isgoogleplusActive = parcel.readByte() != 0.toByte()
        averageValueRating = parcel.readDouble()
        averageQualityRating = parcel.readDouble()
        averageRating = parcel.readDouble()
        // Read after averageRating because it was written after it; the recent-products string
        // follows as the final value.
        email = parcel.readString()
        // CatalogProduct is not Parcelable, so the recent products travel as their JSON.
        recentProductList = Gson().fromJson(parcel.readString(), Array<CatalogProduct>::class.java).toCollection(ArrayList())
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, so a new field must be
     * added at the same position in both.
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
        // Writes the list size and then each Review through its own writeToParcel, or a null
        // marker when reviewList is null.
        parcel.writeTypedList(reviewList)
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
        parcel.writeByte(if (isVimeoActive) 1 else 0)
        parcel.writeInt(feedbackCount)
        parcel.writeString(shippingPolicy)
        // Both byte forms write 1 or 0. The explicit toByte() here and the plain literal used for
        // isVimeoActive and isgoogleplusActive produce the same value.
        parcel.writeByte((if (isYoutubeActive) 1 else 0).toByte())
        parcel.writeString(backgroundColor)
        parcel.writeByte((if (isTwitterActive) 1 else 0).toByte())
        parcel.writeByte((if (isFacebookActive) 1 else 0).toByte())
        parcel.writeByte((if (isInstagramActive) 1 else 0).toByte())
        parcel.writeByte((if (isPinterestActive) 1 else 0).toByte())
        parcel.writeDouble(averagePriceRating)
        parcel.writeByte(if (isgoogleplusActive) 1 else 0)
        parcel.writeDouble(averageValueRating)
        parcel.writeDouble(averageQualityRating)
        parcel.writeDouble(averageRating)
        parcel.writeString(email)
        // Gson serialises the whole list to a JSON array string, the last value in the parcel. The
        // constructor parses it back into an Array<CatalogProduct> and copies that into a new
        // ArrayList.
        parcel.writeString(Gson().toJson(recentProductList))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel calls the Parcel constructor, and newArray returns an array of nulls of the
     * requested size.
     */
    class ShopProfileCreator : Parcelable.Creator<ShopProfile> {
        override fun createFromParcel(parcel: Parcel): ShopProfile {
            return ShopProfile(parcel)
        }

        override fun newArray(size: Int): Array<ShopProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = ShopProfileCreator()
    }
}
