/*
 * Holds the response data for a product form. This covers the option lists for tax, categories,
 * types, visibility and inventory, the attributes, flags for adding products and linked products,
 * the product itself and its image roles. mapImageLabels joins the image roles with productData's
 * media gallery.
 */
package app.model.order

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductFormData : ApiResponse() {

    @Expose
    @SerializedName("skuType")
    var skuType: String? = null

    @Expose
    @SerializedName("taxOptions")
    var taxOptions: List<Option>? = null

    @Expose
    @SerializedName("categories")
    var categories: List<Option>? = null

    @Expose
    @SerializedName("assignedCategories")
    var assignedCategories: List<Option>? = null

    @Expose
    @SerializedName("weightUnit")
    var weightUnit: String? = null

    @Expose
    @SerializedName("allowedTypes")
    var allowedTypes: List<Option>? = null

    @Expose
    @SerializedName("allowedAttributes")
    val allowedAttributes: List<OptionValue> = ArrayList()

    @Expose
    @SerializedName("currencySymbol")
    var currencySymbol: String? = null

    @Expose
    @SerializedName("visibilityOptions")
    var visibilityOptions: List<Option>? = null

    @Expose
    @SerializedName("inventoryAvailabilityOptions")
    val inventoryAvailabilityOptions: List<Option> = ArrayList()

    @Expose
    @SerializedName("addProductLimitStatus")
    var addProductLimitStatus = false

    @Expose
    @SerializedName("addUpsellProductStatus")
    var addUpsellProductStatus: Boolean = false

    @Expose
    @SerializedName("addRelatedProductStatus")
    var addRelatedProductStatus: Boolean = false

    @Expose
    @SerializedName("addCrosssellProductStatus")
    var addCrosssellProductStatus: Boolean = false

    @Expose
    @SerializedName("productData")
    var productData: Product? = Product()

    @Expose
    @SerializedName("imageRole")
    var imageRole: List<ImageRole>? = ArrayList()

    /**
     * Maps each image role's value to the file of the gallery entry whose id equals the role's id.
     */
    fun mapImageLabels(): Map<String, String> {
        // Example: roles {value "image", id "5"} and {value "thumbnail", id ""} with gallery [{id
        // "5", file "/a.jpg"}] give {"image" to "/a.jpg", "thumbnail" to ""}.
        val imageData = HashMap<String, String>()

        // When productData, its mediaGallery or imageRole is null, the map stays empty.
        productData?.mediaGallery?.let { media ->
            imageRole?.forEachIndexed { _, imageRole ->
                // Check if imageRole.id is not null or empty before performing the match
                if (!imageRole.id.isNullOrEmpty()) {
                    // Scans the gallery in order and stops at the first entry whose id equals the
                    // role id exactly, case-sensitive. A role whose id matches nothing gets no key
                    // at all, unlike a role with no id.
                    for (k in media.indices) {
                        if (media[k].id.equals(imageRole.id, ignoreCase = false)) {
                            // A matched entry with a null file maps to "". A later role with the
                            // same value overwrites this key.
                            imageData[imageRole.value] = media[k].file ?: ""
                            break
                        }
                    }
                } else {
                    // Roles without an id get an empty file
                    imageData[imageRole.value] = ""
                }
            }
        }

        return imageData
    }
}
