/*
 * Holds one product gallery entry, an image or a video, as JSON fields mapped by Gson and as a
 * Parcelable. Each field ending in Default pairs with the field of the same name without that
 * suffix. It is read from the JSON key with a _default suffix. The parcel constructor and
 * writeToParcel must handle the same fields in the same order, and MediaEntryCreator builds
 * instances from a parcel through that constructor.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaEntry : Parcelable {

    /**
     * Starts as "0" for entries built in code. Gson or the parcel constructor may replace it,
     * including with null.
     */
    @Expose
    @SerializedName("disabled")
    @JvmField
    var disabled: String? = "0"

    @Expose
    @SerializedName("value_id")
    var valueId: String? = null

    @Expose
    @SerializedName("file")
    var file: String? = null

    @Expose
    @SerializedName("media_type")
    var mediaType: String? = null

    @Expose
    @SerializedName("entity_id")
    var entityId: String? = null

    @Expose
    @SerializedName("label")
    @JvmField
    var label: String? = null

    /**
     * The only Int among the parcelled fields. It is read with readInt between label and disabled,
     * while positionDefault stays a String.
     */
    @Expose
    @SerializedName("position")
    var position: Int = 0

    @Expose
    @SerializedName("label_default")
    var labelDefault: String? = null

    @Expose
    @SerializedName("position_default")
    var positionDefault: String? = null

    @Expose
    @SerializedName("disabled_default")
    var disabledDefault: String? = null

    /**
     * gridX, gridY and gridZ have no JSON key and are not written to the parcel. After a parcel
     * round trip they are back at 0.
     */
    var gridX: Int = 0

    var gridY: Int = 0

    var gridZ: Int = 0

    @Expose
    @SerializedName("video_provider")
    var videoProvider: String? = null

    @Expose
    @SerializedName("video_url")
    var videoUrl: String? = null

    @Expose
    @SerializedName("video_title")
    var videoTitle: String? = null

    @Expose
    @SerializedName("video_description")
    var videoDescription: String? = null

    @Expose
    @SerializedName("video_metadata")
    var videoMetadata: String? = null

    @Expose
    @SerializedName("video_provider_default")
    var videoProviderDefault: String? = null

    @Expose
    @SerializedName("video_url_default")
    var videoUrlDefault: String? = null

    @Expose
    @SerializedName("video_title_default")
    var videoTitleDefault: String? = null

    @Expose
    @SerializedName("video_description_default")
    var videoDescriptionDefault: String? = null

    @Expose
    @SerializedName("video_metadata_default")
    var videoMetadataDefault: String? = null

    @Expose
    @SerializedName("url")
    @JvmField
    var url: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("path")
    var path: String? = null

    /**
     * Reads the 23 values in the exact order writeToParcel writes them. Adding, removing or
     * reordering a field must change both methods together, or every later field is read from the
     * wrong slot.
     */
    constructor(parcel: Parcel) {
        valueId = parcel.readString()
        file = parcel.readString()
        mediaType = parcel.readString()
        entityId = parcel.readString()
        label = parcel.readString()
        position = parcel.readInt()
        disabled = parcel.readString()
        labelDefault = parcel.readString()
        positionDefault = parcel.readString()
        disabledDefault = parcel.readString()
        videoProvider = parcel.readString()
        videoUrl = parcel.readString()
        videoTitle = parcel.readString()
        videoDescription = parcel.readString()
        videoMetadata = parcel.readString()
        videoProviderDefault = parcel.readString()
        videoUrlDefault = parcel.readString()
        videoTitleDefault = parcel.readString()
        videoDescriptionDefault = parcel.readString()
        videoMetadataDefault = parcel.readString()
        url = parcel.readString()
        id = parcel.readString()
        path = parcel.readString()
    }

    /**
     * Writes 22 strings and one int (position, sixth). Nulls are allowed in every string slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valueId)
        parcel.writeString(file)
        parcel.writeString(mediaType)
        parcel.writeString(entityId)
        parcel.writeString(label)
        parcel.writeInt(position)
        parcel.writeString(disabled)
        parcel.writeString(labelDefault)
        parcel.writeString(positionDefault)
        parcel.writeString(disabledDefault)
        parcel.writeString(videoProvider)
        parcel.writeString(videoUrl)
        parcel.writeString(videoTitle)
        parcel.writeString(videoDescription)
        parcel.writeString(videoMetadata)
        parcel.writeString(videoProviderDefault)
        parcel.writeString(videoUrlDefault)
        parcel.writeString(videoTitleDefault)
        parcel.writeString(videoDescriptionDefault)
        parcel.writeString(videoMetadataDefault)
        parcel.writeString(url)
        parcel.writeString(id)
        parcel.writeString(path)
    }

    /**
     * The no-arg constructor leaves every field at its declared default.
     */
    constructor()

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = MediaEntryCreator()
    }

}
