/*
 * Gson model of one home-page carousel, exposed to Java as plain fields. It can carry products in
 * productList and items, and banners as CartFee entries, all nested in the same JSON.
 */
package app.store.model

import app.product.config.CatalogProduct
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A carousel of the home page.
 */
class CartPromo {

    @SerializedName("id")
    @Expose
    @JvmField
    var id = ""

    @SerializedName("type")
    @Expose
    @JvmField
    var type = ""

    @SerializedName("title")
    @Expose
    @JvmField
    var title = ""

    @SerializedName("name")
    @Expose
    @JvmField
    var name = ""

    @SerializedName("description")
    @Expose
    @JvmField
    var description = ""

    @SerializedName("groupName")
    @Expose
    @JvmField
    var groupName = ""

    @SerializedName("image")
    @Expose
    @JvmField
    var image = ""

    @SerializedName("imageUrl")
    @Expose
    @JvmField
    var imageUrl = ""

    @SerializedName("link")
    @Expose
    @JvmField
    var link = ""

    @SerializedName("url")
    @Expose
    @JvmField
    var url = ""

    @SerializedName("backgroundColor")
    @Expose
    @JvmField
    var backgroundColor = ""

    /**
     * Absent keys leave these lists empty rather than null, though an explicit JSON null still
     * sets the field to null.
     */
    @SerializedName("productList")
    @Expose
    @JvmField
    var productList = ArrayList<CatalogProduct>()

    @SerializedName("items")
    @Expose
    @JvmField
    var items = ArrayList<CatalogProduct>()

    /**
     * Each banner is parsed with CartFee's own key mapping.
     */
    @SerializedName("banners")
    @Expose
    @JvmField
    var banners = ArrayList<CartFee>()
}
