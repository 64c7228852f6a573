/*
 * Holds one sort choice, pairing the code sent for it with its display label.
 */
package app.seller.model.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SortingOption {

    @SerializedName("code")
    @Expose
    var code = ""

    @SerializedName("label")
    @Expose
    var label = ""

}
