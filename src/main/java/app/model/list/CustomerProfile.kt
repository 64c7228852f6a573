/*
 * Customer record that Gson reads: the two tokens, picture and email may be null, while name stays
 * empty when the JSON has none.
 */
package app.model.list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerProfile {
    @Expose
    @SerializedName("customerToken")
    var customerToken: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("profileImage")
    var profileImage: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("name")
    var name: String = ""
}
