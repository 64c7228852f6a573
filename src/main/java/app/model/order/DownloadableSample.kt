/*
 * Holds one downloadable sample of a product for Gson JSON mapping and data binding. sortOrder,
 * isEnabled and downloadType have no JSON key. title starts as "" rather than null.
 */
package app.model.order

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DownloadableSample : BaseObservable() {

    @Expose
    @SerializedName("sample_id")
    var sampleId: String? = null

    @Expose
    @SerializedName("sample_url")
    @JvmField
    var sampleUrl: String? = null

    @Bindable
    var isEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabled)
        }

    @JvmField
    var sortOrder: Int = 0

    @Bindable
    @Expose
    @SerializedName("title")
    @JvmField
    var title: String = ""

    /**
     * The getter falls back to "url" when the stored value is null. The setter notifies bindings
     * of the change.
     */
    @Bindable
    var downloadType: String? = "url"
        get() = field ?: "url"
        set(value) {
            field = value
            notifyPropertyChanged(BR.downloadType)
        }

    @Expose
    @SerializedName("file_save")
    var fileSave: Attachment? = null
}
