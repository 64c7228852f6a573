/*
 * Holds one product row from JSON: selection flag, id, thumbnail, name, attribute set, status,
 * type, SKU and price. @JvmField makes each one a plain public field for Java callers.
 */
package app.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductSummary() {
    /**
     * Defaults to false unless the JSON sets it, and can be toggled in code.
     */
    @JvmField
    @Expose
    @SerializedName("selected")
    var selected = false

    @JvmField
    @Expose
    @SerializedName("entity_id")
    var entityId: String? = null

    @JvmField
    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @JvmField
    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Filled only from the key "attrinuteSet" exactly as written. A response with any other key
     * leaves this null.
     */
    @JvmField
    @Expose
    @SerializedName("attrinuteSet")
    var attributeSet: String? = null

    @JvmField
    @Expose
    @SerializedName("status")
    var status: String? = null

    @JvmField
    @Expose
    @SerializedName("type")
    var type: String? = null

    @JvmField
    @Expose
    @SerializedName("sku")
    var sku: String? = null

    @JvmField
    @Expose
    @SerializedName("price")
    var price: String? = null
}
