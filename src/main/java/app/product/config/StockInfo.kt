/*
 * Gson model of a stock entry: availability and range flags, name and id, special price, default
 * quantity and formatted price as Strings, and a thumbnail.
 */
package app.product.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockInfo() {

    @SerializedName("isAvailable")
    @Expose
    var isAvailable: Boolean = false

    @SerializedName("isInRange")
    @Expose
    var isInRange: Boolean = false

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("specialPrice")
    @Expose
    var specialPrice: String = ""

    @SerializedName("defaultQty")
    @Expose
    var defaultQty: String = ""

    /**
     * Gson fills this from the key "foramtedPrice" exactly as written, so changing the annotation
     * would stop the value from being read.
     */
    @SerializedName("foramtedPrice")
    @Expose
    var formattedPrice: String = ""

    @SerializedName("thumbNail")
    @Expose
    var thumbNail: String = ""
}
