/*
 * Pairs an attribute name with a list of string values.
 */
package app.seller.model.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AttributeValue {

    @SerializedName("attributeName")
    @Expose
    var attributeName = ""

    /**
     * The JSON key is the singular value, though it holds a list of strings.
     */
    @SerializedName("value")
    @Expose
    var values = ArrayList<String>()

}
