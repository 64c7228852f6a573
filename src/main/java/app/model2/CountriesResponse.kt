/*
 * Carries the countryData array of a response as CountryItem objects; the field stays null when
 * that key is missing.
 */
package app.model2

import app.checkout.model.CountryItem
import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountriesResponse : ApiResponse() {

    @Expose
    @SerializedName("countryData")
    var countryData: List<CountryItem>? = null
}
