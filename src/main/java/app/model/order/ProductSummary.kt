package app.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductSummary() {
    /**
     * Stays false when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("selected")
    var selected = false

    @Expose
    @SerializedName("entity_id")
    var entityId: String? = null

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Gson matches this key string, not the property name. Renaming the key changes what is read.
     */
    @Expose
    @SerializedName("attrinuteSet")
    var attributeSet: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("sku")
    var sku: String? = null

    @Expose
    @SerializedName("price")
    var price: String? = null
}
