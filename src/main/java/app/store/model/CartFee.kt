/*
 * Gson model of one home-page banner. Its fields are read from JSON keys of the same names, and
 * any absent key leaves an empty string.
 */
package app.store.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A banner of the home page: its image opens a category or a product.
 */
class CartFee {

    @SerializedName("type")
    @Expose
    var type = ""

    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("url")
    @Expose
    var url = ""

    @SerializedName("dominantColor")
    @Expose
    var dominantColor = ""
}
