package app.checkout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A country of the address form: its regions to choose from (none when the state is typed), and
 * whether a state is required.
 */
class CountryItem {

    @Expose
    @SerializedName("country_id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("required")
    var required: Boolean = false

    @Expose
    @SerializedName("isStateRequired")
    var isStateRequired: Boolean = false

    @Expose
    @SerializedName("regions")
    var regions: ArrayList<Region> = ArrayList()

    /** The id findCountryIndex matches against. */
    val value: String
        get() = id

    /** The spinner shows the country's name. */
    override fun toString(): String = name
}
