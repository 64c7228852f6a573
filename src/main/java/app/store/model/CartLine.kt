/*
 * Gson model of a featured category with its picture, colour and child flag; keys absent from the
 * JSON keep the empty string or false.
 */
package app.store.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A featured category of the home page.
 */
class CartLine {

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

    @SerializedName("hasChildren")
    @Expose
    var hasChildren = false
}
