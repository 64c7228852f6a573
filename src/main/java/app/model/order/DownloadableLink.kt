/*
 * Holds one downloadable link of a product, read from and written to JSON by Gson, with
 * data-binding properties for its active state and for whether the main file and the sample come
 * from a URL or an uploaded file. Fields carrying @SerializedName map to JSON keys. sortOrder,
 * quantity, limit, isActive, downloadType and sampleType have no JSON key and are set only in
 * code.
 */
package app.model.order

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DownloadableLink : BaseObservable() {

    @Expose
    @SerializedName("link_id")
    var linkId: String? = null

    @Expose
    @SerializedName("title")
    @JvmField
    var title: String? = null

    @Expose
    @SerializedName("price")
    @JvmField
    var price: String? = null

    @Expose
    @SerializedName("link_url")
    @JvmField
    var linkUrl: String? = null

    @Bindable
    var isActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabled)
        }

    @JvmField
    var sortOrder: Int = 0

    @Expose
    @SerializedName("sample_url")
    @JvmField
    var sampleUrl: String? = null

    @JvmField
    var quantity: Int = 0

    @JvmField
    var limit: Int = 0

    @Expose
    @SerializedName("number_of_downloads")
    @JvmField
    var numberOfDownloads: String? = null

    @Expose
    @SerializedName("is_unlimited")
    @JvmField
    var unlimited: Boolean = false

    /**
     * The getter turns a stored null into "url", so bindings never read null. This holds even when
     * null is assigned, or when the field is written without going through this setter.
     */
    @Bindable
    var downloadType: String? = "url"
        get() = field ?: "url"
        set(value) {
            field = value
            notifyPropertyChanged(BR.downloadType)
        }

    @Bindable
    var sampleType: String? = "url"
        get() = field ?: "url"
        set(value) {
            field = value
            notifyPropertyChanged(BR.sampleType)
        }

    /**
     * The uploaded file for the link itself. sampleFileSave below holds the sample's file.
     */
    @Expose
    @SerializedName("file_save")
    @JvmField
    var fileSave: Attachment? = null

    @Expose
    @SerializedName("sample_file_save")
    var sampleFileSave: Attachment? = null

}
