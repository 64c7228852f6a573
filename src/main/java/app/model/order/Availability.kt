package app.model.order

import app.seller.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class for the availability response
 */
class Availability : ApiModel() {

    /**
     * Stays false when the "availability" key is missing.
     */
    @SerializedName("availability")
    @Expose
    var available: Boolean = false

}
