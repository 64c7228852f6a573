/*
 * Describes one gallery entry with Gson-filled URLs and an isVideo flag, which tells whether
 * videoUrl or the images apply, and passes it between screens as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the same field order, because a Parcel stores values
 * without names.
 */
package app.product.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One picture or video of the product's gallery, in its sizes. */
class ProductPage() : Parcelable {

    /**
     * The URL fields are nullable because Parcel.readString can return null when they are read
     * back.
     */
    @SerializedName("largeImage")
    @Expose
    @JvmField
    var largeImage: String? = ""

    @SerializedName("smallImage")
    @Expose
    @JvmField
    var smallImage: String? = ""

    @SerializedName("imageUrl")
    @Expose
    @JvmField
    var imageUrl: String? = ""

    @SerializedName("placeholderUrl")
    @Expose
    @JvmField
    var placeholderUrl: String? = ""

    @SerializedName("isVideo")
    @Expose
    @JvmField
    var isVideo = false

    @SerializedName("videoUrl")
    @Expose
    @JvmField
    var videoUrl: String? = ""

    constructor(parcel: Parcel) : this() {
        largeImage = parcel.readString()
        smallImage = parcel.readString()
        imageUrl = parcel.readString()
        placeholderUrl = parcel.readString()
        // isVideo travels as one byte, 1 for true and 0 for false, matching how writeToParcel
        // writes it.
        isVideo = parcel.readByte() != 0.toByte()
        videoUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(largeImage)
        parcel.writeString(smallImage)
        parcel.writeString(imageUrl)
        parcel.writeString(placeholderUrl)
        parcel.writeByte(if (isVideo) 1 else 0)
        parcel.writeString(videoUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductPage> {
        override fun createFromParcel(parcel: Parcel) = ProductPage(parcel)
        override fun newArray(size: Int): Array<ProductPage?> = arrayOfNulls(size)
    }
}
